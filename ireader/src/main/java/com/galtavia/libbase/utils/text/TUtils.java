/*
 * Static text helpers: trimming text to a line count with StaticLayout, formatting counts,
 * distances, decimals and mm:ss times, joining and splitting delimited strings, parsing "#" or
 * "0x" color strings, and a few format checks. The two layout methods measure text the same way
 * and both return null when the text already fits, so a non-null result means truncation happened.
 * formatNumber and formatDynamicNumber round through formatDecimalOne, and formatTime pads through
 * formatDigit.
 */
package com.galtavia.libbase.utils.text;

import android.graphics.Color;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TUtils {
    private TUtils() {
    }

    /**
     * Returns the length of the trailing line break, so callers can cut it off with substring.
     * "\r\n" and "\n\r" give 2, a lone "\n" gives 1, and -1 means there is no trailing break.
     */
    public static int checkEndNewLine(String text) {
        if (text.endsWith("\r\n") || text.endsWith("\n\r")) return 2;
        if (text.endsWith("\n")) return 1;
        return -1;
    }

    /**
     * Keeps the first maxLine-1 laid-out lines whole, then squeezes the rest of the text into the
     * last line's width minus the suffix width. TextUtils.ellipsize reports where its ellipsis
     * would start, relative to the subsequence. That offset becomes the number of characters kept,
     * and copying stops early at a newline. The result is the kept lines, the partial last line
     * and the suffix, or null if the text fits in maxLine lines.
     */
    public static String ellipsize(String text, TextPaint paint, int maxLine, int maxWidth, String suffix) {
        if (TextUtils.isEmpty(text)) return text;
        StaticLayout layout = new StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        if (layout.getLineCount() > maxLine) {
            int start = layout.getLineStart(maxLine - 1);
            int length = (int) (maxWidth - paint.measureText(suffix));
            String normalStr = text.substring(0, start);

            // A one-element array lets the anonymous callback write a value back. It defaults to
            // the whole remainder when no ellipsis range is reported.
            int[] holder = new int[]{text.length() - start};
            TextUtils.ellipsize(text.subSequence(start, text.length()), paint, length, TextUtils.TruncateAt.END, false, new TextUtils.EllipsizeCallback() {
                @Override
                public void ellipsized(int start, int end) {
                    if (end > start) holder[0] = start;
                }
            });
            int end = start + holder[0];
            StringBuilder builder = new StringBuilder();
            for (int index = start; index < end; index++) {
                char t = text.charAt(index);
                if (t != '\n') {
                    builder.append(t);
                } else {
                    break;
                }
            }
            return String.format("%s%s%s", normalStr, builder.toString(), suffix);
        } else {
            return null;
        }
    }

    /**
     * Returns exactly the first maxLine laid-out lines, with any trailing line break stripped via
     * checkEndNewLine. It returns null when the text already fits.
     */
    public static String expansion(String text, TextPaint paint, int maxLine, int maxWidth) {
        if (TextUtils.isEmpty(text)) return text;
        StaticLayout layout = new StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        if (layout.getLineCount() > maxLine) {
            int end = layout.getLineStart(maxLine);
            String dollsEnd = text.substring(0, end);

            int newLine = checkEndNewLine(dollsEnd);
            return newLine != -1 ? dollsEnd.substring(0, dollsEnd.length() - newLine) : dollsEnd;
        } else
            return null;
    }

    public static String formatDecimalOne(double number) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(number);
    }

    public static String formatDecimalTwo(double number) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(number);
    }

    /**
     * Zero-pads to minDigit integer digits using the default locale's number format, so 5 with
     * minDigit 2 gives "05".
     */
    public static String formatDigit(long number, int minDigit) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumIntegerDigits(minDigit);
        return nf.format(number);
    }

    /**
     * Integer division truncates kilometres, so 1999 gives "1km".
     */
    public static String formatDistance(int distance) {
        if (distance < 1000) {
            return distance + "m";
        } else {
            return distance / 1000 + "km";
        }
    }

    /**
     * Thousands are shown with one decimal, so 1500 gives "1.5k".
     */
    public static String formatDynamicNumber(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        } else {
            return formatDecimalOne((number / 1000.0F)) + "k";
        }
    }

    /**
     * Any text that does not parse as an int, including null, yields "0" instead of an exception.
     */
    public static String formatNumber(String text) {
        try {
            return formatNumber(Integer.parseInt(text));
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Below 100000 the number is shown in full. Up to 10^8 it is shown in units of 万, so 123456
     * gives "12.3万". At 10^8 and above it is shown in units of 亿. The division is done in float.
     */
    public static String formatNumber(long number) {
        if (number < 100000) {
            return String.valueOf(number);
        } else if (number < 100000000) {
            return formatDecimalOne(number / 10000.0F) + "万";
        } else {
            return formatDecimalOne(number / 100000000.0F) + "亿";
        }
    }

    public static <T> String formatSymbol(List<T> paramsList) {
        return formatSymbol(",", paramsList);
    }

    /**
     * Null elements add nothing, but the separator rule depends only on the index, so ["a", null]
     * gives "a,". A null or empty list returns null, not "".
     */
    public static <T> String formatSymbol(String symbol, List<T> paramsList) {
        if (paramsList == null) return null;
        int count = paramsList.size();
        if (count == 0) return null;
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < count; index++) {
            T value = paramsList.get(index);
            if (value != null) {
                builder.append(String.valueOf(value));
                if (index < (count - 1)) builder.append(symbol);
            }
        }
        return builder.toString();
    }

    public static <T> String formatSymbol(String symbol, T... paramsList) {
        if (paramsList == null) return null;
        int count = paramsList.length;
        if (count == 0) return null;
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < count; index++) {
            T value = paramsList[index];
            if (value != null) {
                builder.append(String.valueOf(value));
                if (index < (count - 1)) builder.append(symbol);
            }
        }
        return builder.toString();
    }

    @NonNull
    public static <T> String formatSymbol(@NonNull String symbol, @NonNull Collection<T> paramsList, @NonNull OnFormatSymbolListener<T> l) {
        StringBuilder stringBuilder = new StringBuilder();
        int count = paramsList.size();
        int index = 0;
        for (T t : paramsList) {
            stringBuilder.append(l.read(t));
            if (index++ != (count - 1)) {
                stringBuilder.append(symbol);
            }
        }
        return stringBuilder.toString();
    }

    public static <T> String formatSymbolToComma(List<T> paramsList) {
        return formatSymbol(",", paramsList);
    }

    /**
     * Converts a count of seconds to a zero-padded minutes:seconds string, for example 125 gives
     * "02:05".
     */
    public static String formatTime(long time) {
        StringBuilder builder = new StringBuilder();
        builder.append(":");
        builder.append(TUtils.formatDigit(time % 60, 2));
        builder.insert(0, TUtils.formatDigit(time / 60, 2));
        return builder.toString();
    }

    public static boolean isEmpty(CharSequence cs) {
        return (cs == null) || (cs.length() == 0);
    }

    public static boolean isNumeric(String str) {
        if (isEmpty(str)) return false;
        int sz = str.length();
        for (int i = 0; i < sz; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts only a string of 5 to 12 digits.
     */
    public static boolean isQQ(String str) {
        Pattern pattern = Pattern.compile("^\\d{5,12}$");
        Matcher match = pattern.matcher(str);
        return match.matches();
    }

    /**
     * Scans backwards for a '?' character and returns true on the first one found.
     */
    public static boolean isQuestion(String url) {
        for (int a = url.length() - 1; a >= 0; a--) {
            char mChar = url.charAt(a);
            if (mChar == 63) return true;
        }
        return false;
    }

    @Nullable
    public static List<String> parseSymbol(String symbol, String paramsSymbol) {
        // split treats symbol as a regular expression, and trailing empty pieces are dropped. The
        // list returned is a mutable copy.
        if (!TextUtils.isEmpty(paramsSymbol) && !TextUtils.isEmpty(symbol)) {
            String[] params = paramsSymbol.split(symbol);
            return new ArrayList<>(Arrays.asList(params));
        } else {
            return null;
        }
    }

    @Nullable
    public static List<String> parseSymbolFromComma(String paramsSymbol) {
        return parseSymbol(",", paramsSymbol);
    }

    /**
     * Requires a "0x" prefix and parses the rest as a long before narrowing to int. This lets an
     * eight-digit ARGB value with the high bit set become a negative int color instead of
     * overflowing parseInt.
     */
    public static int string16ToInt(String color) {
        if (isEmpty(color)) return 0;
        String hexStr = color.substring(0, 2);
        if (!hexStr.equals("0x")) return 0;
        hexStr = color.substring(2, color.length());
        return (int) Long.parseLong(hexStr, 16);
    }

    /**
     * A leading "#" goes to Color.parseColor, and a "0x" prefix is parsed as hex like
     * string16ToInt. Any other prefix returns 0.
     */
    public static int stringColorToInt(String color) {
        if (isEmpty(color)) return 0;
        String hexStr = color.substring(0, 1);
        if (hexStr.equals("#")) return Color.parseColor(color);
        hexStr = color.length() < 2 ? hexStr : color.substring(0, 2);
        if (hexStr.equals("0x")) {
            hexStr = color.substring(2, color.length());
            return (int) Long.parseLong(hexStr, 16);
        }
        return 0;
    }

    public static String suZeroAndDot(double strDouble) {
        return suZeroAndDot(String.valueOf(strDouble));
    }

    /**
     * 去掉小数点后无意义的0 如果全部为0详见下面
     */
    public static String suZeroAndDot(String s) {
        // Zeros are trimmed only when a dot appears after the first character, so integers such as
        // "100" keep their zeros. "1.500" becomes "1.5" and "2.0" becomes "2".
        if (s.indexOf(".") > 0) {
//去掉多余的0
            s = s.replaceAll("0+?$", "");
//如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Supplies the text written for each element by the listener form of formatSymbol.
     */
    public interface OnFormatSymbolListener<T> {
        String read(T data);
    }

    /**
     * No-op TextWatcher, so subclasses override only the callbacks they need.
     */
    public static class OnTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
