package com.zallario.fapi.vo.model.converters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Получение текста даты по заданному формату или формату заданному по-умолчанию.
 */
public class BaseDate {

	private long time;
	private Date eventTime = null;
	private long dayTime = 0;


	public BaseDate(long time) {
		this.time = time;
	}


	/** Получение дня в мс с учетом часового пояса. */
	public long getDayTime() {
		// Zero marks a not-yet-computed value, so a result of exactly zero is recomputed on each
		// call.
		if (dayTime == 0) {
			Date d = getDayDate();
			if (d != null) {
				dayTime = d.getTime();
			} else {
				dayTime = time;
			}
		}
		return dayTime;
	}


	private Date getDateTime() {
		if (eventTime == null) {
			eventTime = new Date(time);
		}

		return eventTime;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
		eventTime = null;
		dayTime = 0;
	}

	/** Получение дня в указанном формате. */
	public String getDayString(String pattern) {
		SimpleDateFormat cal = new SimpleDateFormat(pattern, Locale.getDefault());
		cal.setTimeZone(TimeZone.getDefault());
		return cal.format(getDateTime());
	}

	/** Получение дня в формате "день-недели день-месяц год". */
	public String getDayString() {
		return getDayString("EEEE d MMMM yyyy");
	}

	private Date getDayDate() {

		try {
			SimpleDateFormat cal = new SimpleDateFormat("EEEE d MMMM yyyy");
			cal.setTimeZone(TimeZone.getDefault());
			// Formatting and then parsing drops the time of day, giving that day's midnight in the
			// default time zone.
			return cal.parse(getDayString());
		} catch (Exception e) {
			// On a parse failure the caller falls back to the raw time.
			return null;
		}
	}

	@Override
	public String toString() {
		return getDayString();
	}
}
