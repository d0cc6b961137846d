package com.galtavia.util.cache.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes of one SharedPreferences file.
 */
public class SharePrefHelper {
    private final SharedPreferences preferences;

    public SharePrefHelper(Context context, String prefName) {
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public String getSharePre(String key, String defVal) {
        return preferences.getString(key, defVal);
    }

    public boolean getSharePreBoolean(String key, boolean defVal) {
        return preferences.getBoolean(key, defVal);
    }

    public int getSharePreInt(String key, int defVal) {
        return preferences.getInt(key, defVal);
    }

    public long getSharePreLong(String key, long defVal) {
        return preferences.getLong(key, defVal);
    }

    public void setSharePre(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setSharePre(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setSharePre(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setSharePre(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
