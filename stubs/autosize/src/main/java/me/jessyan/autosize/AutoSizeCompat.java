/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (the library is not served here).
 * Own code: rewrites density, densityDpi and scaledDensity of a Resources' DisplayMetrics so that
 * sizeInDp dp span the screen's width (or height).
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) return;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screen = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screen / sizeInDp;
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() || system.density == 0
                ? 1f : system.scaledDensity / system.density;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
