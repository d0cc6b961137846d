/*
 * Serves as an image-only tab title for a MagicIndicator navigator: setting imageUrl loads that
 * image into the view through loadFile. The selection callbacks switch the background between the
 * skin's gray color and its normal color. The enter and leave callbacks do nothing, so there is no
 * gradual change while swiping between tabs.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.maybe.DpUtils
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The selected emoji pack gets the gray background and the others the normal one.
 */
class ImagePagerView : androidx.appcompat.widget.AppCompatImageView, IPagerTitleView {

    var imageUrl: String = ""
        set(value) {
            field = value
            // The image loads on every assignment, including when the same URL is assigned again.
            loadFile(context, imageUrl)
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs, defStyle)
    }


    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Fixed padding of 7dp left and right and 5dp top and bottom keeps the image inset from
        // the selection background color.
        setPadding(
            DpUtils.dpToPx(7),
            DpUtils.dpToPx(5),
            DpUtils.dpToPx(7),
            DpUtils.dpToPx(5)
        )
    }

    override fun onSelected(index: Int, totalCount: Int) {
        this.setBackgroundColor(
            SkinResources.getColor(
                com.dalrevex.modulecommon.R.color.common_bg_color_gray
            )
        )
    }

    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        this.setBackgroundColor(
            SkinResources.getColor(
                com.dalrevex.modulecommon.R.color.common_bg_color
            )
        )
    }

    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
    }


}
