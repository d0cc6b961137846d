/*
 * A MagicIndicator navigator that builds its tabs from a list of title strings. Public fields hold
 * the look: line or image indicator, colours, sizes, padding and red-dot flags. They are read when
 * the navigator is attached to a MagicIndicator and whenever its adapter rebuilds views. Each
 * title is an IndexPagerTitleView wrapped in a BadgePagerTitleView, which can carry a red dot.
 * Clicking a title passes its position to the optional block. Skin changes go through applySkin,
 * which refreshes the adapter so that colours are looked up again.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.view.Gravity
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import skin.support.widget.SkinCompatSupportable
import app.maybe.DpUtils

/**
 * 多标题MagicIndexCommonNavigator
 */
class MagicIndexCommonNavigator constructor(
    context: Context,
    list: List<String> = emptyList(),
    block: ((Int) -> Unit)? = null
) :
    CommonNavigator(context), SkinCompatSupportable {
    /**
     * Sets the tab count and texts. When mRedList is not empty, it is indexed by the same
     * positions, so it needs at least as many entries as mTitleList.
     */
    var mTitleList: List<String> = list
    var mRedList: List<Int> = emptyList()
    var mBlock: ((Int) -> Unit)? = block
    var mIsAdjustMode: Boolean = false //是否填充
    var mIsSingleLine: Boolean = true
    /**
     * Converted to pixels once, at construction; fields assigned later must already be in pixels.
     */
    var mLineHight: Float = DpUtils.dpToPx(2.5F)
    var mLineWidth: Float = DpUtils.dpToPx(30.0F)
    var mYOffset: Float = DpUtils.dpToPx(0.0F)
    /**
     * Holds a color resource id, not a color value; it is resolved through SkinResources each time
     * an indicator is built.
     */
    var mLineColor: Int = R.color.common_colorPrimary
    var mNormalColorRes: Int = R.color.common_title_color
    var mSelectColorRes: Int = R.color.common_colorPrimary
    var padding: Int = DpUtils.dpToPxInt(10)
    /**
     * Any negative value means half the line height; with the default 2.5dp line, that gives a
     * 1.25dp radius.
     */
    var mRoundRadius: Float = -1F
    var mNormalSize: Float = 18F
    var mSelectedSize: Float = 0F
    var mSelectedBg: Int = 0
    var mNormalBg: Int = 0
    var mIsBold: Boolean = false
    /**
     * A positive resource id switches to ImageIndicator. Line height, width and radius are then
     * unused, and the indicator wraps the title content.
     */
    var mImageRes: Int = 0
    var mMargin: Int = 0
    override fun applySkin() {
        // Rebuilding through the adapter re-resolves every skin color, because the indicator and
        // title views are created anew.
        adapter.notifyDataSetChanged()
    }


    override fun onAttachToMagicIndicator() {
        // The fields are applied here, after the base setup. isAdjustMode is set only at attach
        // time, while the adapter's closures read the other fields each time they run.
        super.onAttachToMagicIndicator()
        var commonNavigator = this
        commonNavigator.titleContainer.gravity = Gravity.CENTER
        commonNavigator.isAdjustMode = mIsAdjustMode
        commonNavigator.scrollPivotX = 0.9f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                if (mImageRes > 0) {
                    val indicator = ImageIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.yOffset = mYOffset
                    indicator.setImageRes(mImageRes)
                    indicator.setColors(SkinResources.getColor(mLineColor))
                    return indicator
                } else {
                    val indicator = LinePagerIndicator(context)
                    //指示器线高度
                    indicator.lineHeight = mLineHight
                    // The 30dp default gives a fixed-width line; zero or less makes the line
                    // follow the title's content width.
                    if (mLineWidth > 0) {
                        indicator.lineWidth = mLineWidth
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    } else {
                        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    }
                    //当整个指示器居中后，这个属性可以为指示器在整体位置上指定一个垂直偏移
                    //当整个指示器在页脚时，这个偏移是从下向上计算;当在页眉时，这个偏移是从上向下计算
                    indicator.yOffset = mYOffset
                    //圆角小弧度
                    indicator.roundRadius = if (mRoundRadius >= 0) mRoundRadius else mLineHight / 2
                    indicator.setColors(SkinResources.getColor(mLineColor))
                    return indicator
                }
            }

            // Each call builds a new view, copying the current field values into it, so field
            // changes show up after the next adapter refresh.
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val pagerTitleView = BadgePagerTitleView(context)
                val textView = IndexPagerTitleView(context).apply {
                    this.mNormalColorRes = this@MagicIndexCommonNavigator.mNormalColorRes
                    this.mSelectColorRes = this@MagicIndexCommonNavigator.mSelectColorRes
                    this.setSingleLine(this@MagicIndexCommonNavigator.mIsSingleLine)
                    this.isBold = this@MagicIndexCommonNavigator.mIsBold
                    // Only horizontal padding is applied, the same on both sides.
                    this.setPadding(this@MagicIndexCommonNavigator.padding, 0, padding, 0)
                    this.mSelectedSize = this@MagicIndexCommonNavigator.mSelectedSize
                    this.mNormalSize = this@MagicIndexCommonNavigator.mNormalSize
                    this.mSelectedBg = this@MagicIndexCommonNavigator.mSelectedBg
                    this.mNormalBg = this@MagicIndexCommonNavigator.mNormalBg
                    setOnClickListener {
                        // Only reports the position; switching the page or selection is left to
                        // the block.
                        mBlock?.invoke(i)
                    }
                }

                //有红点标记时在标题右上角显示红点
                if (mRedList.isNotEmpty() && mRedList[i] > 0) {
                    val redView = ImageFilterView(context)
                    redView.setRound(DpUtils.dpToPx(3F))
                    redView.minimumHeight = DpUtils.dpToPxInt((6))
                    redView.minimumWidth = DpUtils.dpToPxInt((6))
                    redView.setBackgroundResource(R.color.common_red)
                    pagerTitleView.setBadgeView(redView)
                    pagerTitleView.setXBadgeRule(
                        BadgeRule(
                            BadgeAnchor.CONTENT_RIGHT, 0
                        )
                    )
                    pagerTitleView.setYBadgeRule(
                        BadgeRule(
                            BadgeAnchor.CONTENT_TOP,
                            0
                        )
                    )
                }
                // The badge wrapper hosts the text view, so the badge rules above measure against
                // this inner title.
                pagerTitleView.setInnerPagerTitleView(textView)
                textView.text = mTitleList[i]

                return pagerTitleView
            }
        }
    }

}
