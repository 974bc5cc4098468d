package com.cyratra.common.core.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyratra.common.core.config.SystemConfig;
import com.taobao.api.ApiException;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends text messages through the SMS gateway of system_config.properties (address, app key and
 * secret, sign name, templates). Each request is a form post of the message's number, template
 * and template parameters, signed with the app secret; the gateway answers
 * {"alibaba_aliqin_fc_sms_num_send_response":{"result":{"err_code","model","success"}}}, where
 * model is the message id, or {"error_response":{...}} when it refuses the message.
 */
public class SmsUtil {

	private static final Logger LOG = LoggerFactory.getLogger(SmsUtil.class);

	/**
	 * RESPONSE_KEY is METHOD with dots turned to underscores plus _response; change both together.
	 */
	private static final String METHOD = "alibaba.aliqin.fc.sms.num.send";

	private static final String RESPONSE_KEY = "alibaba_aliqin_fc_sms_num_send_response";

	private SmsUtil() {
	}

	/**
	 * Sends a registration code.
	 *
	 * @return the gateway's reply
	 * @throws ApiException when the gateway cannot be reached
	 */
	public static String sendCodeForRegister(String mobile, String code) throws ApiException {
		// Returns the raw reply, not the message id as sendCode does.
		return send(mobile, SystemConfig.SMS_TEMPLATE_REGISTER, Collections.singletonMap("code", code));
	}

	/**
	 * Sends a verification code.
	 *
	 * @return the message id, or null when the gateway refused the message
	 * @throws ApiException when the gateway cannot be reached
	 */
	public static String sendCode(String mobile, String code) throws ApiException {
		return messageId(send(mobile, SystemConfig.SMS_TEMPLATE_CODE, Collections.singletonMap("code", code)));
	}

	/**
	 * Sends a message of the given template with its parameters.
	 *
	 * @return the message id, or null when the gateway refused the message
	 * @throws ApiException when the gateway cannot be reached
	 */
	public static String sendTemplateSms(String mobile, String template, Map<String, String> params) throws ApiException {
		return messageId(send(mobile, template, params));
	}

	private static String messageId(String reply) {
		// parseObject throws on a reply that is not JSON; an error_response reply lacks
		// RESPONSE_KEY and gives null.
		JSONObject response = JSON.parseObject(reply).getJSONObject(RESPONSE_KEY);
		if (response == null) {
			return null;
		}
		JSONObject result = response.getJSONObject("result");
		// getBooleanValue reads a missing success as false.
		if (result == null || !result.getBooleanValue("success")) {
			return null;
		}
		return result.getString("model");
	}

	private static String send(String mobile, String template, Map<String, String> templateParams) throws ApiException {
		// A TreeMap keeps keys sorted, which the signature needs and which also orders the form
		// fields.
		Map<String, String> params = new TreeMap<String, String>();
		params.put("method", METHOD);
		params.put("app_key", SystemConfig.SMS_APP_KEY);
		// Local time in the JVM's default zone.
		params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		params.put("format", "json");
		params.put("v", "2.0");
		params.put("sign_method", "md5");
		params.put("sms_type", "normal");
		params.put("sms_free_sign_name", SystemConfig.SMS_SIGN_NAME);
		params.put("sms_template_code", template);
		params.put("sms_param", JSON.toJSONString(templateParams));
		params.put("rec_num", mobile);
		// Put in last, so every other field is signed and sign itself is left out of the signed
		// text.
		params.put("sign", sign(params));

		StringBuilder form = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// Null values, such as an unset config entry, are skipped here and in sign alike,
				// so form and signature agree.
				if (entry.getValue() == null) {
					continue;
				}
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			String reply = HttpUtil.request(SystemConfig.SMS_GATEWAY_URL,
					"application/x-www-form-urlencoded;charset=UTF-8", form.toString());
			LOG.info("短信网关返回,mobile:{},reply:{}", mobile, reply);
			return reply;
		} catch (IOException e) {
			LOG.error("短信网关请求失败,mobile:" + mobile, e);
			throw new ApiException(e);
		}
	}

	/** MD5 of secret + each key and value in key order + secret, as upper-case hex. */
	private static String sign(Map<String, String> sortedParams) {
		// e.g. fields a=1 and b=2 with secret s sign the MD5 of "sa1b2s".
		StringBuilder text = new StringBuilder(SystemConfig.SMS_APP_SECRET);
		for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
			if (entry.getValue() != null) {
				text.append(entry.getKey()).append(entry.getValue());
			}
		}
		text.append(SystemConfig.SMS_APP_SECRET);
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// %02X keeps leading zeros, giving 32 upper-case hex characters.
				hex.append(String.format("%02X", b & 0xFF));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("MD5 is not available", e);
		}
	}
}
