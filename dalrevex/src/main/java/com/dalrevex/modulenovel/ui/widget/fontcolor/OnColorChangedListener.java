/*
 * Receives the picker view that changed and its new ARGB color.
 */
package com.dalrevex.modulenovel.ui.widget.fontcolor;

import androidx.annotation.ColorInt;

public interface OnColorChangedListener {
    void onColorChanged(FontColorGradientView l, @ColorInt int selectedColor);
}
