/*
 * Stand-in for the JPush client's cn.jpush.android.api.JPushInterface (the SDK is not served here).
 * A push service is not rebuilt: init connects to nothing, the device gets no registration id, and
 * there is no server to report an opened notification to.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) Log.d(TAG, "init: no push service in this build, the device stays unregistered");
    }

    /** The device's push registration id: empty, it never registers. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (debugMode) Log.d(TAG, "reportNotificationOpened " + msgId + ": no push server to report to");
    }
}
