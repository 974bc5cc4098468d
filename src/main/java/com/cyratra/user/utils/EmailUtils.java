/*
 * Loads email_config.properties once, when the class is first used, and serves its values by key
 * to the mail code.
 */
package com.cyratra.user.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmailUtils {

	private static final Logger LOG = LoggerFactory.getLogger(EmailUtils.class);

	private static Properties prop = null;
	static {
		prop = new Properties();
		InputStream in = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream("email_config.properties");
		BufferedReader bf = null;
		try {
			// A UTF-8 reader lets values hold Chinese text directly; if the resource is absent, in
			// is null and this constructor throws, failing class initialization.
			bf = new BufferedReader(new InputStreamReader(in, "utf-8"));
			prop.load(bf);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			LOG.error("系统异常:", e);
		} finally {
			try {
				if (bf != null) {
					bf.close();
				}
			} catch (IOException e) {
				LOG.error("系统异常:", e);
			}
		}
	}

	/**
	 * 获取属性值
	 */
	public static String getProperty(String keyName) {
		// Returns null for a key absent from the file or when loading failed.
		return prop.getProperty(keyName);
	}

	/**
	 * 获取属性值, 不存在时返回默认值
	 */
	public static String getProperty(String keyName, String defaultValue) {
		return prop.getProperty(keyName, defaultValue);
	}
}
