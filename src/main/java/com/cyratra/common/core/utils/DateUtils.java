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
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	/** The start of the day written as yyyy-MM-dd. */
	public static Date getDateByStr(String dateStr) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
		} catch (ParseException e) {
			throw new IllegalArgumentException("not a yyyy-MM-dd date: " + dateStr, e);
		}
	}

	/**
	 * Compares the times of day of two dates, whatever their days, down to the Calendar field
	 * given (HOUR_OF_DAY or HOUR, MINUTE, SECOND or MILLISECOND); finer fields are ignored.
	 * Returns -1 when the first is earlier, 0 when equal and 1 when later.
	 */
	public static int compareTime(Date first, Date second, int field) {
		long unit;
		switch (field) {
			case Calendar.HOUR_OF_DAY:
			case Calendar.HOUR:
				unit = 3600000L;
				break;
			case Calendar.MINUTE:
				unit = 60000L;
				break;
			case Calendar.SECOND:
				unit = 1000L;
				break;
			case Calendar.MILLISECOND:
				unit = 1L;
				break;
			default:
				throw new IllegalArgumentException("not a time-of-day field: " + field);
		}
		return Long.compare(millisOfDay(first) / unit, millisOfDay(second) / unit);
	}

	private static long millisOfDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY) * 3600000L + calendar.get(Calendar.MINUTE) * 60000L
				+ calendar.get(Calendar.SECOND) * 1000L + calendar.get(Calendar.MILLISECOND);
	}
}
