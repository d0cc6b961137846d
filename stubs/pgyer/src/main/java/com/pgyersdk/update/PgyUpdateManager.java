/*
 * Stand-in for Pgyer's PgyUpdateManager (com.pgyersdk.update), written for galtavia. The update
 * service cannot be had here: register() answers on the main thread that there is no update.
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PgyUpdateManager {
    private static boolean forced;

    public static void setIsForced(boolean isForced) {
        forced = isForced;
    }

    public static boolean isForced() {
        return forced;
    }

    public static void register(Activity activity, final UpdateManagerListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onNoUpdateAvailable);
    }
}
