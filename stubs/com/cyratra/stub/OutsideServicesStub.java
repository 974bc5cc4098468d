/*
 * Stand-in for the outside HTTP services the code calls: the SMS gateway (SmsUtil) and the WeChat
 * official-account API (AccessTokenUtil). One small JDK HTTP server on the loopback port(s) of
 * sms.gateway.url and weixin.api.url in system_config.properties; tests and the example start it.
 * It answers from the request and records every request it gets.
 */
package com.cyratra.stub;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.common.core.config.SystemConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * SMS gateway: a form post with rec_num (one mobile number, 11 digits starting with 1) gets
 * {"alibaba_aliqin_fc_sms_num_send_response":{"result":{"err_code":"0","model":"<message id>",
 * "success":true}}}; a missing or malformed number gets {"error_response":{...}}.
 * <p>
 * WeChat API: GET /cgi-bin/token with appid and secret issues a token for that pair (the same
 * one each time); POST /cgi-bin/message/template/send?access_token=... with an issued token gets
 * {"errcode":0,"errmsg":"ok","msgid":...}, with any other token errcode 40001.
 */
public class OutsideServicesStub {

	private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

	private static final List<Received> RECEIVED = new CopyOnWriteArrayList<Received>();

	/** "appid\nsecret" to the token issued for it. */
	private static final Map<String, String> TOKENS = new ConcurrentHashMap<String, String>();

	/** Token to the app id it was issued for. */
	private static final Map<String, String> TOKEN_APP_IDS = new ConcurrentHashMap<String, String>();

	private static final AtomicLong MESSAGE_IDS = new AtomicLong(100000L);

	private static final List<HttpServer> SERVERS = new ArrayList<HttpServer>();

	private OutsideServicesStub() {
	}

	/** Starts listening on the loopback ports of the two addresses; does nothing when running. */
	public static synchronized void start() throws IOException {
		if (!SERVERS.isEmpty()) {
			return;
		}
		Set<Integer> ports = new LinkedHashSet<Integer>();
		ports.add(URI.create(SystemConfig.SMS_GATEWAY_URL).getPort());
		ports.add(URI.create(SystemConfig.WEIXIN_API_URL).getPort());
		try {
			for (int port : ports) {
				HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
				server.createContext("/", OutsideServicesStub::handle);
				server.start();
				SERVERS.add(server);
			}
		} catch (IOException e) {
			stop();
			throw e;
		}
	}

	/** Stops listening; does nothing when stopped. What was received is kept. */
	public static synchronized void stop() {
		for (HttpServer server : SERVERS) {
			server.stop(0);
		}
		SERVERS.clear();
	}

	/** The requests received so far, oldest first. */
	public static List<Received> received() {
		return Collections.unmodifiableList(new ArrayList<Received>(RECEIVED));
	}

	/** Forgets the requests received so far (issued tokens stay valid). */
	public static void clear() {
		RECEIVED.clear();
	}

	/** The app id a token was issued for, or null for a token never issued. */
	public static String appIdOf(String accessToken) {
		return accessToken == null ? null : TOKEN_APP_IDS.get(accessToken);
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			String body = readBody(exchange.getRequestBody());
			Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
			String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
			if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
				params.putAll(parseForm(body));
			}
			RECEIVED.add(new Received(path, params, body));

			JSONObject reply;
			if (path.equals(URI.create(SystemConfig.SMS_GATEWAY_URL).getPath())) {
				reply = sms(params);
			} else if (path.equals(weixinPath("/cgi-bin/token"))) {
				reply = token(params);
			} else if (path.equals(weixinPath("/cgi-bin/message/template/send"))) {
				reply = templateMessage(params);
			} else {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		} finally {
			exchange.close();
		}
	}

	private static String weixinPath(String apiPath) {
		return URI.create(SystemConfig.WEIXIN_API_URL).getPath().replaceAll("/$", "") + apiPath;
	}

	private static JSONObject sms(Map<String, String> params) {
		String mobile = params.get("rec_num");
		if (mobile == null || !MOBILE.matcher(mobile).matches()) {
			JSONObject error = new JSONObject(true);
			error.put("code", 15);
			error.put("msg", "Remote service error");
			error.put("sub_code", "isv.MOBILE_NUMBER_ILLEGAL");
			error.put("sub_msg", "号码格式错误:" + mobile);
			JSONObject reply = new JSONObject();
			reply.put("error_response", error);
			return reply;
		}
		JSONObject result = new JSONObject(true);
		result.put("err_code", "0");
		result.put("model", String.valueOf(MESSAGE_IDS.incrementAndGet()));
		result.put("success", true);
		JSONObject response = new JSONObject(true);
		response.put("result", result);
		response.put("request_id", UUID.randomUUID().toString().replace("-", ""));
		JSONObject reply = new JSONObject();
		reply.put("alibaba_aliqin_fc_sms_num_send_response", response);
		return reply;
	}

	private static JSONObject token(Map<String, String> params) {
		String appId = params.get("appid");
		String secret = params.get("secret");
		JSONObject reply = new JSONObject(true);
		if (appId == null || appId.isEmpty()) {
			reply.put("errcode", 41002);
			reply.put("errmsg", "appid missing");
			return reply;
		}
		if (secret == null || secret.isEmpty()) {
			reply.put("errcode", 41004);
			reply.put("errmsg", "appsecret missing");
			return reply;
		}
		// Issued tokens never expire here, although the reply gives expires_in 7200; WeChat's own
		// tokens lapse after that many seconds.
		String token = TOKENS.computeIfAbsent(appId + "\n" + secret, key -> UUID.randomUUID().toString().replace("-", ""));
		TOKEN_APP_IDS.put(token, appId);
		reply.put("access_token", token);
		reply.put("expires_in", 7200);
		return reply;
	}

	private static JSONObject templateMessage(Map<String, String> params) {
		JSONObject reply = new JSONObject(true);
		if (appIdOf(params.get("access_token")) == null) {
			reply.put("errcode", 40001);
			reply.put("errmsg", "invalid credential, access_token is invalid or not latest");
			return reply;
		}
		reply.put("errcode", 0);
		reply.put("errmsg", "ok");
		reply.put("msgid", MESSAGE_IDS.incrementAndGet());
		return reply;
	}

	private static String readBody(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		while ((read = in.read(buffer)) != -1) {
			body.write(buffer, 0, read);
		}
		return new String(body.toByteArray(), StandardCharsets.UTF_8);
	}

	private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
		Map<String, String> params = new LinkedHashMap<String, String>();
		if (form == null || form.isEmpty()) {
			return params;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			params.put(key, value);
		}
		return params;
	}

	/** One request the stand-in received: its path, query and form parameters, and raw body. */
	public static class Received {

		private final String path;

		private final Map<String, String> params;

		private final String body;

		Received(String path, Map<String, String> params, String body) {
			this.path = path;
			this.params = Collections.unmodifiableMap(params);
			this.body = body;
		}

		public String getPath() {
			return path;
		}

		public Map<String, String> getParams() {
			return params;
		}

		public String getBody() {
			return body;
		}

		@Override
		public String toString() {
			return path + " " + params + (body.isEmpty() ? "" : " " + body);
		}
	}
}
