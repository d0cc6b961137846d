/*
 * Static debug-log switch: init stores the flag that both d overloads check, and the one-argument
 * d forwards to the two-argument form with the default tag.
 */
package com.galtavia.libbase.utils.logger;

/**
 * desc   : log 调试类
 */

public class LoggerManager {

    private static boolean IS_DEBUG;

    private static String TAG = "XI_RANG_LOG";

    public static void d(String logString) {
        if (IS_DEBUG)
            d(TAG, logString);
    }

    public static void init(boolean isDebug) {
        IS_DEBUG=isDebug;
    }

    public static void d(String tag, String logString) {
        if (IS_DEBUG) {

        }

    }


}
