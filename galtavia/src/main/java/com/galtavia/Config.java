package com.galtavia;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

/**
 * The reader's settings, kept in SharedPreferences: day or night, font size and typeface, page
 * background, page mode, and brightness. MyApplication creates it at start.
 */
public class Config {
    public static final int PAGE_MODE_SIMULATION = 0;
    public static final int PAGE_MODE_COVER = 1;
    public static final int PAGE_MODE_SLIDE = 2;
    public static final int PAGE_MODE_NONE = 3;
    /** The typefaces the settings offer, by their index. */
    public static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SERIF, Typeface.MONOSPACE};
    private static Config config;
    private final SharedPreferences sp;
    private final float defaultFontSize;

    private Config(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        defaultFontSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Made at each start, on the settings of the application that starts the program. */
    public static synchronized Config createConfig(Context context) {
        config = new Config(context.getApplicationContext());
        return config;
    }

    /** null until createConfig has run. */
    public static synchronized Config getInstance() {
        return config;
    }

    /** true at night. */
    public boolean getDayOrNight() {
        return sp.getBoolean("night", false);
    }

    public void setDayOrNight(Boolean night) {
        sp.edit().putBoolean("night", night).apply();
    }

    /** In pixels. */
    public float getFontSize() {
        return sp.getFloat("fontSize", defaultFontSize);
    }

    public void setFontSize(float fontSize) {
        sp.edit().putFloat("fontSize", fontSize).apply();
    }

    /** The reader's own brightness, 0 to 1. */
    public float getLight() {
        return sp.getFloat("light", 0.5f);
    }

    public void setLight(float light) {
        sp.edit().putFloat("light", light).apply();
    }

    public boolean isSystemLight() {
        return sp.getBoolean("systemLight", true);
    }

    public void setSystemLight(boolean systemLight) {
        sp.edit().putBoolean("systemLight", systemLight).apply();
    }

    public int getPageMode() {
        return sp.getInt("pageMode", PAGE_MODE_SIMULATION);
    }

    public void setPageMode(int pageMode) {
        sp.edit().putInt("pageMode", pageMode).apply();
    }

    public int getTypefaceIndex() {
        return sp.getInt("typeface", 0);
    }

    public Typeface getTypeface() {
        int index = getTypefaceIndex();
        return TYPEFACES[index >= 0 && index < TYPEFACES.length ? index : 0];
    }

    public void setTypeface(int index) {
        sp.edit().putInt("typeface", index).apply();
    }

    /** 0 to 4: the read_bg_* colours. */
    public int getBookBgType() {
        return sp.getInt("bookBg", 0);
    }

    public void setBookBg(int type) {
        sp.edit().putInt("bookBg", type).apply();
    }
}
