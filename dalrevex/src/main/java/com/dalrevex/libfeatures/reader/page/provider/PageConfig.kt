package com.dalrevex.libfeatures.reader.page.provider

import android.graphics.Paint
import android.text.TextPaint
import app.maybe.DpUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData

/**
 * The page's geometry and paints. The size is the content view's (set when it is laid out); the
 * margins come from the reading settings (paddings in dp), so a change there shows in the next
 * layout. When the size changes, the open chapters are laid out again.
 */
object PageConfig {
    private var viewWidth = 0
    private var viewHeight = 0
    private val textPaint = TextPaint()
    private val boldTextPaint = TextPaint()
    private val tempPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    fun setViewSize(width: Int, height: Int) {
        if (width == viewWidth && height == viewHeight) return
        viewWidth = width
        viewHeight = height
        if (hasSize()) ReadBookData.relayout()
    }

    fun hasSize() = viewWidth > 0 && viewHeight > 0

    fun pageWidth() = viewWidth

    fun pageHeight() = viewHeight

    fun left() = DpUtils.dp(ReadBookConfig.paddingLeft.toFloat())

    fun top() = DpUtils.dp(ReadBookConfig.paddingTop.toFloat())

    fun right() = viewWidth - DpUtils.dp(ReadBookConfig.paddingRight.toFloat())

    fun bottom() = viewHeight - DpUtils.dp(ReadBookConfig.paddingBottom.toFloat())

    fun contentWidth() = (right() - left()).toInt()

    fun contentHeight() = (bottom() - top()).toInt()

    /** The paint of the chapter text, in the reading settings' size, colour, font and spacing. */
    fun textPaint(): TextPaint = styled(textPaint, false)

    fun boldTextPaint(): TextPaint = styled(boldTextPaint, true)

    /** A paint for the page's other texts, which each caller sets up before it draws. */
    fun tempPaint(): TextPaint = tempPaint

    /** A new paint of the chapter text, for laying out off the main thread. */
    fun layoutPaint(bold: Boolean) = styled(TextPaint(), bold)

    /** A new paint of the page's other texts (notes, comments, the comment button) at size dp. */
    fun layoutPaint(bold: Boolean, sizeDp: Float) = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DpUtils.dp(sizeDp)
        isFakeBoldText = bold
    }

    private fun styled(paint: TextPaint, bold: Boolean) = paint.apply {
        isAntiAlias = true
        color = ReadBookConfig.textColor
        textSize = DpUtils.spToPx(ReadBookConfig.textSize.toFloat())
        typeface = FontProvider.typeface
        letterSpacing = ReadBookConfig.letterSpacing
        isFakeBoldText = bold
    }
}
