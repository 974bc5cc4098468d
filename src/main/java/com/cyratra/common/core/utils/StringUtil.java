package com.cyratra.common.core.utils;

import java.util.UUID;

/**
 * String helpers: blank checks and the 32-character ids of the tables.
 */
public class StringUtil {

	private StringUtil() {
	}

	/** True for null, and for a value whose text is blank. */
	public static boolean isEmpty(Object obj) {
		// Trims first, so "  " is empty; any object is tested by its toString.
		return obj == null || obj.toString().trim().length() == 0;
	}

	public static boolean isNotNull(String str) {
		return !isEmpty(str);
	}

	/** A random UUID without its dashes. */
	public static String get32UUID() {
		// 32 lower-case hex characters.
		return UUID.randomUUID().toString().replace("-", "");
	}

}
