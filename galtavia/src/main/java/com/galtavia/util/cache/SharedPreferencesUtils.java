package com.galtavia.util.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings in SharedPreferences files: the default file of the app, or a named one. An
 * absent key reads as "".
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "galtavia_data";

    public static SharedPreferences getSharedPreferences(Context context, String fileName, int mode) {
        return context.getSharedPreferences(fileName, mode);
    }

    public static String getData(Context context, String key) {
        return getDatasFromSharedPreferences(context, FILE_NAME, Context.MODE_PRIVATE, key);
    }

    public static String getDatasFromSharedPreferences(Context context, String fileName, int mode, String key) {
        return getSharedPreferences(context, fileName, mode).getString(key, "");
    }

    public static void saveData(Context context, String key, String value) {
        saveData(context, key, value, FILE_NAME);
    }

    public static void saveData(Context context, String key, String value, String fileName) {
        getSharedPreferences(context, fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void saveData(Context context, String key, boolean value, String fileName) {
        getSharedPreferences(context, fileName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
