/*
 * Smooth scroller whose speed comes from one static value shared by all instances and whose
 * vertical snap comes from its constructor argument.
 */
package com.galtavia.ireader.book.component.layoutmanager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class AdjustLinearSmoothScroller extends LinearSmoothScroller {

    /**
     * 默认滚动速度
     */
    public static final float DEFAULT_SCROLL_SPEED = 25;

    /**
     * 定义注解类
     */
    public @interface ScrollType {
    }

    /**
     * 滚动速度
     * 值越大，滚动越慢
     */
    private static float scrollSpeed = DEFAULT_SCROLL_SPEED;

    /**
     * 滚动位置类型
     */
    private @ScrollType
    int scrollType;

    public AdjustLinearSmoothScroller(Context context, @ScrollType int scrollType) {
        super(context);
        this.scrollType = scrollType;
    }

    /**
     * 设置滚动速度
     *
     * @param pxPerInch 滚动速度,滚动一英寸所用的毫秒数
     */
    public static void setScrollSpeed(float pxPerInch) {
        // Changes the speed for every instance, because the field is static.
        scrollSpeed = pxPerInch;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel. For example, 25 at 480 dpi gives about 0.052 ms per
        // pixel, so one inch of 480 pixels takes 25 ms; a larger value scrolls slower.
        return scrollSpeed / displayMetrics.densityDpi;
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Returned as given, so it should be SNAP_TO_START (-1), SNAP_TO_END (1) or SNAP_TO_ANY
        // (0).
        return scrollType;
    }

}
