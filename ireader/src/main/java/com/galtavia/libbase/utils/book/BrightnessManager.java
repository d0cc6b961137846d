/*
 * Reads the system screen brightness and auto-brightness mode, and overrides brightness for a
 * single Activity window, through a lazily created singleton.
 */
package com.galtavia.libbase.utils.book;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessManager {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    public static volatile BrightnessManager instance;

    private BrightnessManager() {
    }

    public static BrightnessManager getInstance() {
        if (instance == null) {
            synchronized (BrightnessManager.class) {
                if (instance == null) {
                    instance = new BrightnessManager();
                }
            }
        }
        return instance;
    }

    public int getSystemScreenBrightness(Activity activity) {

        try {
            return Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Fallback when the brightness setting is missing, near the middle of the 0–255 range.
        return 127;

    }

    public boolean isAutoBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置屏幕亮度（0~255）的最小值是10，不是0.当前App亮度。
     *
     * @param brightness 亮度值，-1的时候为跟随系统亮度
     */
    public void setScreenBritness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // -1 clears the window override so the system brightness applies again.
        if (brightness == -1) {
            params.screenBrightness = -1;
        } else {
            // Values below 10 are raised to 10, then scaled to the 0–1 fraction the window
            // expects: 128 gives about 0.50, 5 gives 10/255 ≈ 0.04.
            if (brightness < 10) {
                brightness = 10;
            }
            params.screenBrightness = brightness / 255f;
        }
        // Only this Activity's window changes; the system setting is left untouched.
        activity.getWindow().setAttributes(params);
    }

}
