package com.galtavia.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * Notch detection, blank removal for word counts, and the red packets' greetings.
 */
public class Utils {
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");
    private static final String[] MESSAGES = {"恭喜发财，大吉大利", "好书共赏，红包同享", "感谢支持，阅读愉快", "一起追更，不见不散"};
    private static final Random random = new Random();

    /** Whether the screen has a cutout (API 28 and later report it). */
    public static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    /** The text without spaces, tabs and line breaks. */
    public static String replaceBlank(String str) {
        return str == null ? "" : BLANK.matcher(str).replaceAll("");
    }

    /** One of the greetings a red packet carries, picked at random. */
    public static String getStringMessage() {
        return MESSAGES[random.nextInt(MESSAGES.length)];
    }
}
