/*
 * Stand-in for the AudioWave library's com.shuyu.waveview.FileUtils (not served here). Own code:
 * the folder recordings are kept in, and deleting one.
 */
package com.shuyu.waveview;

import android.app.Application;

import java.io.File;
import java.lang.reflect.Method;

public class FileUtils {

    /** The app's folder for recordings, with a trailing separator. */
    public static String getAppPath() {
        return new File(application().getExternalCacheDir() != null ? application().getExternalCacheDir()
                : application().getCacheDir(), "audio").getAbsolutePath() + File.separator;
    }

    public static boolean deleteFile(String path) {
        return path != null && !path.isEmpty() && new File(path).delete();
    }

    private static Application application() {
        try {
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Application) current.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
