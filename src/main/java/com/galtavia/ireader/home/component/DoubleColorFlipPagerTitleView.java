/*
 * A pager title that swaps its text colour between the values a and b by scroll progress, using
 * the same threshold rule as ColorFlipPagerTitleView on DoublePagerTitleView's callbacks; c and a
 * are left empty.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;

/**
 * 导航栏标题，滑动比例达到changePercent时切换字体颜色
 *
 */
public class DoubleColorFlipPagerTitleView extends DoublePagerTitleView {
    private float changePercent = 0.5f;

    public DoubleColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void c(int index, int totalCount) {

    }
    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // d tests leavePercent and b tests enterPercent against changePercent. At 0.5, leave 0.7
        // sets b and enter 0.7 sets a.
        if (leavePercent >= changePercent) {
            setTextColor(b);
        } else {
            setTextColor(a);
        }
    }

    @Override
    public void a(int index, int totalCount) {

    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(a);
        } else {
            setTextColor(b);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
