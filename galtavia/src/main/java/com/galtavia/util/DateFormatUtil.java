/*
 * Formats a date as year-month-day and hour:minute in 24-hour time with the China locale.
 */
package com.galtavia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as "yyyy-MM-dd HH:mm".
 */
public class DateFormatUtil {

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
