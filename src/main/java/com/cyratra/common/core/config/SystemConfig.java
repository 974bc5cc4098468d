package com.cyratra.common.core.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * System settings from the classpath file system_config.properties, loaded once when the class is
 * first used. The values are plain static fields read at each use, so a change to a field takes
 * effect on the next call that reads it.
 */
public class SystemConfig {

	/** The platform's owner; some owners get their own registration steps. */
	public static String SYSTEM_OWNER;

	/** Base address of the payment gateway (links in pushed messages). */
	public static String GATEWAY_URL;

	/** Address of the Alipay WAP pay page; the cache key of the pay data is appended. */
	public static String PAY_ALI_WAP_URL;

	/** Content of a table sign's QR code; {TQNO} is replaced by the sign number. */
	public static String QRCODE_CONTENT;

	/** Image format (and file extension) of the QR code images. */
	public static String QRCODE_FORMAT;

	/** Project folder on the FTP server under which files are stored. */
	public static String FTP_PROJECT;

	/** FTP server host. */
	public static String FTP_HOST;

	/** FTP server port. */
	public static int FTP_PORT;

	/** FTP user. */
	public static String FTP_USERNAME;

	/** FTP password. */
	public static String FTP_PASSWORD;

	/** Address the SMS gateway takes messages at. */
	public static String SMS_GATEWAY_URL;

	/** App key of this platform at the SMS gateway. */
	public static String SMS_APP_KEY;

	/** App secret that signs the SMS gateway requests. */
	public static String SMS_APP_SECRET;

	/** Sign name shown in the messages. */
	public static String SMS_SIGN_NAME;

	/** Template of the registration code message. */
	public static String SMS_TEMPLATE_REGISTER;

	/** Template of the plain verification code message. */
	public static String SMS_TEMPLATE_CODE;

	/** Base address of the WeChat official-account API. */
	public static String WEIXIN_API_URL;

	/** The platform's official account: app id. */
	public static String WEIXIN_GZH_APP_ID;

	/** The platform's official account: app secret. */
	public static String WEIXIN_GZH_APP_SECRET;

	/** The platform's official account: id of the funds-change template message. */
	public static String WEIXIN_GZH_TEMPLATEID;

	static {
		// This runs once, on first use of any field. A failure here leaves the class unusable for
		// the rest of the process.
		Properties properties = new Properties();
		try (InputStream in = SystemConfig.class.getClassLoader().getResourceAsStream("system_config.properties")) {
			if (in == null) {
				throw new IllegalStateException("system_config.properties is not on the classpath");
			}
			// UTF-8 keeps non-ASCII values, such as a Chinese SMS sign name, intact;
			// Properties.load(InputStream) would assume ISO-8859-1.
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("system_config.properties cannot be read", e);
		}
		// A key missing from the file leaves its field null; only ftp.port makes loading fail when
		// absent.
		SYSTEM_OWNER = properties.getProperty("system.owner");
		GATEWAY_URL = properties.getProperty("gateway.url");
		PAY_ALI_WAP_URL = properties.getProperty("pay.ali.wap.url");
		QRCODE_CONTENT = properties.getProperty("qrcode.content");
		QRCODE_FORMAT = properties.getProperty("qrcode.format");
		FTP_PROJECT = properties.getProperty("ftp.project");
		FTP_HOST = properties.getProperty("ftp.host");
		// ftp.port must be present and numeric. Surrounding spaces are trimmed, so " 21 " gives
		// 21, while a missing key throws and fails class initialization.
		FTP_PORT = Integer.parseInt(properties.getProperty("ftp.port").trim());
		FTP_USERNAME = properties.getProperty("ftp.username");
		FTP_PASSWORD = properties.getProperty("ftp.password");
		SMS_GATEWAY_URL = properties.getProperty("sms.gateway.url");
		SMS_APP_KEY = properties.getProperty("sms.app.key");
		SMS_APP_SECRET = properties.getProperty("sms.app.secret");
		SMS_SIGN_NAME = properties.getProperty("sms.sign.name");
		SMS_TEMPLATE_REGISTER = properties.getProperty("sms.template.register");
		SMS_TEMPLATE_CODE = properties.getProperty("sms.template.code");
		WEIXIN_API_URL = properties.getProperty("weixin.api.url");
		WEIXIN_GZH_APP_ID = properties.getProperty("weixin.gzh.app.id");
		WEIXIN_GZH_APP_SECRET = properties.getProperty("weixin.gzh.app.secret");
		WEIXIN_GZH_TEMPLATEID = properties.getProperty("weixin.gzh.templateid");
	}

	private SystemConfig() {
	}
}
