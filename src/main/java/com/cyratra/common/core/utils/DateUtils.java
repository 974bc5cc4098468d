package com.cyratra.common.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers: the hour of a date, a day from its text, and comparing times of day.
 */
public class DateUtils {

	private DateUtils() {
	}

	/** The hour of the day (0-23) of the date. */
	public static int getHour(Date date) {
		// Uses the JVM's default time zone, so one instant can give different hours on different
		// hosts.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	/** The start of the day written as yyyy-MM-dd. */
	public static Date getDateByStr(String dateStr) {
		// A new formatter each call, since SimpleDateFormat keeps state while parsing. Parsing is
		// lenient and stops at the date: 2021-02-30 becomes March 2, and trailing text is ignored.
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
		} catch (ParseException e) {
			throw new IllegalArgumentException("not a yyyy-MM-dd date: " + dateStr, e);
		}
	}

	/**
	 * Compares the times of day of two dates, whatever their days, down to the second; the field
	 * must be Calendar.SECOND. Returns -1 when the first is earlier, 0 when equal and 1 when later.
	 */
	public static int compareTime(Date first, Date second, int field) {
		if (field != Calendar.SECOND) {
			throw new IllegalArgumentException("not Calendar.SECOND: " + field);
		}
		// Milliseconds are cut to whole seconds first, so 10:00:00.900 and 10:00:00.100 compare
		// equal.
		return Long.compare(millisOfDay(first) / 1000L, millisOfDay(second) / 1000L);
	}

	private static long millisOfDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY) * 3600000L + calendar.get(Calendar.MINUTE) * 60000L
				+ calendar.get(Calendar.SECOND) * 1000L + calendar.get(Calendar.MILLISECOND);
	}
}
