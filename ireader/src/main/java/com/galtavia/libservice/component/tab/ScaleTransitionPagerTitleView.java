/*
 * Title view that adds size scaling to the library's color transition. As a tab is scrolled
 * toward, its title grows from minScale to full size, and the title being left shrinks back.
 */
package com.galtavia.libservice.component.tab;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 实现从小到大
        super.onEnter(index, totalCount, enterPercent, leftToRight); // 不要忘了
        // With minScale 0.75 and enterPercent 0.5, the scale is 0.75 + 0.25 × 0.5 = 0.875; at 1 it
        // reaches full size.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {  // 实现从大到小
        super.onLeave(index, totalCount, leavePercent, leftToRight); // 不要忘了
        // Mirrors onEnter: leavePercent 0 keeps 1.0, and 1 gives minScale.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
