package com.galtavia.util;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The reader's screen brightness: the system's setting, and this window's own.
 */
public class BrightnessUtil {

    /** The system brightness, 0 to 255. */
    public static int getScreenBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    /** Sets this window's brightness; a value of 0 to 255 (or a fraction up to 1); below 0 follows the system. */
    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (brightness < 0) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            float value = brightness > 1 ? brightness / 255f : brightness;
            lp.screenBrightness = Math.max(0.01f, Math.min(1f, value));
        }
        activity.getWindow().setAttributes(lp);
    }
}
