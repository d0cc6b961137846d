/*
 * Records the screen size from an Activity into static fields that getters read later. The fields
 * stay 0 until checkedPictureHigh has run. height is reduced by a fixed offset that depends on the
 * screen height, while measureHeight keeps the raw value.
 */
package com.galtavia.util.commom;

import android.app.Activity;
import android.util.DisplayMetrics;

/*
* @describe 手机或者屏幕相关的计算测量工具类
*/

public class MeasurementUtils {

    /**
     * Shared process-wide, and overwritten by each checkedPictureHigh call.
     */
    private static int width;
    private static int height;
    private static int measureHeight;

    public static final int getWidth() {
        return width;
    }

    public static final int getHeight() {
        return height;
    }

    public static final int getMeasureHeight() {
        return measureHeight;
    }

    /**
     * 计算图片宽高
     *
     * @param activity
     */
    public static void checkedPictureHigh(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        float density = metric.density;  // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = metric.densityDpi;  // 屏幕密度DPI（120 / 160 / 240）
        width = metric.widthPixels;
        height = metric.heightPixels;
        // Captured before the offset below is subtracted, so getMeasureHeight reports the full
        // pixel height.
        measureHeight = height;
        //按屏幕高度减去固定的偏移量
        if (height >= 1920) {
            height = height - 430;
        } else if (height < 1920 && height >= 960) {
            height = height - 210;
        }


    }

}
