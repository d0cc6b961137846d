/*
 * Turns on brightness mode in each constructor, so the inherited gradient view shows a vertical
 * brightness strip instead of the hue and saturation field.
 */
package com.dalrevex.modulenovel.ui.widget.fontcolor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 颜色显示模块
 */
public class FontBrightnessGradientView extends FontColorGradientView {
    public FontBrightnessGradientView(Context c) {
        super(c);
        enableBrightnessMode();
    }

    public FontBrightnessGradientView(Context c, AttributeSet attrs) {
        super(c, attrs);
        enableBrightnessMode();
    }

    public FontBrightnessGradientView(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        enableBrightnessMode();
    }
}
