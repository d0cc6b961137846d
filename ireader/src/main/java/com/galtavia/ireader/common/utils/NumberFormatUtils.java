package com.galtavia.ireader.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts as the lists show them: below ten thousand as they are, above in 万 with at most one
 * decimal (12345 reads "1.2万"); word counts end in 字.
 */
public class NumberFormatUtils {

    public static String formatNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return new DecimalFormat("#.#").format(number / 10000.0) + "万";
    }

    /** A count given as text; text that is no whole number is shown as it is. */
    public static String formatNumber(String number) {
        if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number) || number.length() > 9) {
            return number == null ? "" : number;
        }
        return formatNumber(Integer.parseInt(number));
    }

    public static String formatWordNumber(int wordNumber) {
        return formatNumber(wordNumber) + "字";
    }

    /** Book coins as the yuan they are worth, a hundred to the yuan: 350 reads "3.50". */
    public static String formatCoin(int coins) {
        return formatPrice(coins / 100.0);
    }

    /** An amount of yuan with two decimals, e.g. 12.5 reads "12.50". */
    public static String formatPrice(double price) {
        return String.format(java.util.Locale.US, "%.2f", price);
    }

    /** A prop's name; null reads as empty. */
    public static CharSequence formatName(String name) {
        return name == null ? "" : name.trim();
    }

    /** A book's blurb on one line: line breaks and indenting spaces taken out; null reads as empty. */
    public static String formatDescription(String info) {
        if (info == null) {
            return "";
        }
        return info.replaceAll("[\\r\\n\u3000]", "").trim();
    }

    /** A moment (milliseconds) in the pattern given, e.g. "HH:mm". */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The text of HTML without its tags, trimmed: "<p><img src=x></p>" reads "". */
    public static String stripHtml(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }
}
