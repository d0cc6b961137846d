package com.galtavia.libbase.utils.logger;

import android.util.Log;

/**
 * Log lines for network and file code; silent unless LoggerManager was initialised for debug.
 */
public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        LoggerManager.d(tag, msg);
    }

    public static void json(String tag, String msg, String headers, String requestBody, String responseHeaders, String responseBody) {
        LoggerManager.d(tag, msg + "\n" + headers + "\n" + requestBody + "\n" + responseHeaders + "\n" + responseBody);
    }
}
