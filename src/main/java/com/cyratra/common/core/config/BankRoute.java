package com.cyratra.common.core.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Trade routing rules of the channel flows (the key formats are in RpChannelFlowServiceImpl), from
 * the classpath file bank_route.properties, loaded once when the class is first used.
 */
public class BankRoute {

	private static final Properties PROPERTIES = new Properties();

	static {
		try (InputStream in = BankRoute.class.getClassLoader().getResourceAsStream("bank_route.properties")) {
			// getResourceAsStream gives null for a missing file. Failing here stops class
			// initialization instead of leaving empty rules.
			if (in == null) {
				throw new IllegalStateException("bank_route.properties is not on the classpath");
			}
			// Read as UTF-8, because Properties.load(InputStream) would take the bytes as
			// ISO-8859-1.
			PROPERTIES.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("bank_route.properties cannot be read", e);
		}
	}

	private BankRoute() {
	}

	/** The value of the key, or null when the file does not hold it. */
	public static String readConfig(String key) {
		return PROPERTIES.getProperty(key);
	}
}
