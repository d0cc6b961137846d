package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalrevex.modulecommon.utils.SkinResources
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The tab indicator that draws an image instead of a line: centred under the selected title's text
 * (or spanning its text in [LinePagerIndicator.MODE_MATCH_EDGE]), following the pager as it
 * scrolls, [yOffset] above the bottom.
 */
class ImageIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = LinePagerIndicator.MODE_WRAP_CONTENT
    var yOffset = 0f
    private var colors: List<Int> = emptyList()
    private var image: Drawable? = null
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f
    private var scrollState = ViewPager.SCROLL_STATE_IDLE

    fun setImageRes(resId: Int) {
        image = SkinResources.getDrawable(resId)
        invalidate()
    }

    /** The line colours of the plain indicator; an image keeps its own. */
    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) onPageScrolled(position, 0f, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = image ?: return
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val bottom = (height - yOffset).toInt()
        // Under the chosen title's text, shrunk to the room left there: it never covers the title.
        val imageHeight = minOf(drawable.intrinsicHeight, bottom - current.contentBottom).coerceAtLeast(0)
        val width = if (mode == LinePagerIndicator.MODE_MATCH_EDGE) {
            current.contentRight - current.contentLeft
        } else {
            drawable.intrinsicWidth * imageHeight / drawable.intrinsicHeight.coerceAtLeast(1)
        }
        val center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset
        val left = (center - width / 2f).toInt()
        drawable.setBounds(left, bottom - imageHeight, left + width, bottom)
        drawable.draw(canvas)
    }
}
