/*
 * Text tab title that adds size, boldness and background changes on top of
 * ColorTransitionPagerTitleView's color transition. Color resource properties resolve through
 * SkinResources into the parent's normalColor and selectedColor when they are assigned, so the
 * colors follow the skin that is current at that moment. onEnter applies the selected style and
 * onLeave restores the normal one.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 模板通用的检索标题模式
 */
class IndexPagerTitleView : ColorTransitionPagerTitleView {

    //tab文字未选中大小
    var mNormalSize = 0F

    //tab文字选中大小
    var mSelectedSize = 0F

    //tab文字未选择背景
    var mNormalBg = 0

    //tab文字选中背景
    var mSelectedBg = 0

    //文字是否粗体
    var isBold = false

    //tab文字未选中颜色
    var mNormalColorRes = R.color.common_title_color
        set(value) {
            // Only assignments made after construction go through this setter; the initial default
            // resource is not resolved into normalColor here.
            field = value
            normalColor = SkinResources.getColor(value)
        }

    //tab文字选中色
    var mSelectColorRes = R.color.common_colorPrimary
        set(value) {
            field = value
            selectedColor = SkinResources.getColor(value)
        }

    constructor(context: Context) : super(context)

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        this.paint.isFakeBoldText = isBold
        // A selected size of 0 means none was configured, so the normal size is used instead;
        // textSize sets the value in sp.
        textSize = if (mSelectedSize == 0f) {
            mNormalSize
        }
        else {
            mSelectedSize
        }

        // Backgrounds are drawable resource ids; 0 means unset and leaves the current background
        // in place.
        if (mSelectedBg > 0) {
            background = SkinResources.getDrawable(mSelectedBg)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Bold is cleared on leave whatever isBold holds.
        this.paint.isFakeBoldText = false
        textSize = mNormalSize
        if (mNormalBg > 0) {
            background = SkinResources.getDrawable(mNormalBg)
        }
    }

}
