/*
 * Reads and writes the system screen brightness settings through the application context's content
 * resolver. The getters return -1 when a setting is missing. The setters write the value and then
 * notify observers of that setting's URI, so listeners see the change.
 */
package com.galtavia.util;

import android.net.Uri;
import android.provider.Settings;

import com.galtavia.application.MyApplication;

/**
 * Description: 获取和设置屏幕亮度信息
 */
public class ScreenManager {
    //获取屏幕亮度模式
    public static int getScreenMode() {
        int screenMode = -1;
        try {
            screenMode = Settings.System.getInt(MyApplication.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return screenMode;
    }

    //获取亮度值
    public static int getScreenBrightness() {
        int screenBrightness = -1;
        try {
            screenBrightness = Settings.System.getInt(MyApplication.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return screenBrightness;
    }

    //设置屏幕模式
    public static void setScreenMode(int paramInt) {
        try {
            // Any exception from the write or the notify is printed and swallowed, so the caller
            // cannot tell the mode was not changed.
            Settings.System.putInt(MyApplication.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, paramInt);
            Uri uriFor = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
            MyApplication.getContext().getContentResolver().notifyChange(uriFor, null);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    //设置屏幕亮度值
    public static void setScreenBrightness(int paramInt) {
        // Unlike setScreenMode, exceptions from putInt propagate to the caller, such as a
        // SecurityException when the app may not write system settings.
        Settings.System.putInt(MyApplication.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, paramInt);
        Uri localUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        MyApplication.getContext().getContentResolver().notifyChange(localUri, null);
    }
}
