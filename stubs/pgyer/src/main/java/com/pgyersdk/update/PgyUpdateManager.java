/*
 * Stand-in for Pgyer's PgyUpdateManager (com.pgyersdk.update), written for galtavia. register()
 * asks the update address given by the system property "galtavia.updateUrl" for the latest version
 * (the form UpdateManagerListener.getAppBeanFromString reads) on a thread of its own, and answers on
 * the main thread: onUpdateAvailable with the answer when its versionCode is newer than the app's,
 * else onNoUpdateAvailable. Without the setting it asks nothing and answers that there is no update.
 * unregister() drops the listener, so an answer that comes later is not delivered.
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PgyUpdateManager {
    private static boolean forced;
    private static UpdateManagerListener registered;

    public static void setIsForced(boolean isForced) {
        forced = isForced;
    }

    public static boolean isForced() {
        return forced;
    }

    public static void register(Activity activity, final UpdateManagerListener listener) {
        registered = listener;
        final Handler main = new Handler(Looper.getMainLooper());
        final String address = System.getProperty("galtavia.updateUrl", "");
        if (address.isEmpty()) {
            main.post(listener::onNoUpdateAvailable);
            return;
        }
        new Thread(() -> {
            String newer = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                String result = body.toString("UTF-8");
                int own = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                if (UpdateManagerListener.getAppBeanFromString(result).getVersionCode() > own) {
                    newer = result;
                }
            } catch (Exception e) {
                // no answer, or one that can't be read: no update
            }
            final String answer = newer;
            main.post(() -> {
                if (registered != listener) {
                    return;
                }
                if (answer != null) {
                    listener.onUpdateAvailable(answer);
                } else {
                    listener.onNoUpdateAvailable();
                }
            });
        }, "pgyer-update-check").start();
    }

    public static void unregister() {
        registered = null;
    }
}
