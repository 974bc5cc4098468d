package com.cyratra.common.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP calls to the outside services (the SMS gateway, the WeChat API); replies are read as UTF-8.
 */
public class HttpUtil {

	private HttpUtil() {
	}

	/**
	 * GETs the address, or POSTs the body with the content type to it when there is a body.
	 *
	 * @return the reply
	 * @throws IOException when the server cannot be reached or answers other than HTTP 200
	 */
	public static String request(String url, String contentType, String body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// A 5-second connect and 10-second read limit keep a stalled server from holding the
			// caller indefinitely.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(10000);
			// A null body means GET; contentType is then unused and may be null.
			if (body != null) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", contentType);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			// getResponseCode sends the request; any status other than 200 becomes an IOException.
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException(url + " answered HTTP " + status);
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream reply = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int read;
				while ((read = in.read(buffer)) != -1) {
					reply.write(buffer, 0, read);
				}
				return new String(reply.toByteArray(), StandardCharsets.UTF_8);
			}
		} finally {
			// Releases the connection on every path, including the throws above.
			connection.disconnect();
		}
	}
}
