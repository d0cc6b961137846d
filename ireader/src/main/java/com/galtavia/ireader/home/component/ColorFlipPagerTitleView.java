/*
 * Colours a MagicIndicator pager title by scroll progress rather than by selection. onLeave and
 * onEnter switch between mNormalColor and mSelectedColor once the leave or enter fraction reaches
 * changePercent, and the empty selection callbacks leave that colour alone.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 导航栏标题，滑动比例达到changePercent时切换字体颜色
 *
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * Threshold shared by onLeave and onEnter. At the default 0.5, leavePercent 0.5 turns the old
     * tab normal and enterPercent 0.5 turns the new tab selected, so both tabs flip at the same
     * point.
     */
    private float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
