package com.galtavia.ireader.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the sign-in calendar writes them.
 */
public class DateUtils {

    /** The date in the pattern (e.g. "yyyy-MM-dd"), in this device's time zone. */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
