package com.cyratra.common.core.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Business switches and secrets, from the classpath file business_config.properties, loaded once when the class is first used.
 */
public class BusinessConfig {

	private static final Properties PROPERTIES = new Properties();

	static {
		// A missing file fails class initialization, so every later readConfig call throws
		// NoClassDefFoundError.
		try (InputStream in = BusinessConfig.class.getClassLoader().getResourceAsStream("business_config.properties")) {
			if (in == null) {
				throw new IllegalStateException("business_config.properties is not on the classpath");
			}
			// UTF-8 keeps non-ASCII values intact; Properties.load(InputStream) would read them as
			// ISO-8859-1.
			PROPERTIES.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("business_config.properties cannot be read", e);
		}
	}

	private BusinessConfig() {
	}

	/** The value of the key, or null when the file does not hold it. */
	public static String readConfig(String key) {
		return PROPERTIES.getProperty(key);
	}
}
