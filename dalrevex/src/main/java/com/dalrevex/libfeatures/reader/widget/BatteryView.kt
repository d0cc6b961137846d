/*
 * Draws a battery icon after the view's text, its fill scaled by a level from 0 to 100.
 * setLevelText and setColor feed that level and colour, and each onDraw widens the view and paints
 * outline, tip and fill with one shared Paint.
 */
package com.dalrevex.libfeatures.reader.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import app.maybe.toPx
import app.maybe.toPxFloat

class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val textBounds = Rect()
    private val tipBounds = Rect()
    private val levelBounds = Rect()
    private val paint = Paint()

    private var level = 0
    var battery = true
        set(value) {
            field = value
            // Redraws whenever the flag changes, so the icon appears or disappears.
            if (!isInEditMode) {
                postInvalidate()
            }
        }

    init {
        gravity = Gravity.LEFT
        paint.isAntiAlias = true
        paint.strokeWidth = toPxFloat(0.5f)
        // Starts with the text colour so icon and text match until setColor changes both.
        paint.color = getPaint().color
    }

    @SuppressLint("SetTextI18n")
    fun setLevelText(level: Int, text: String = "") {
        // A level of 0 keeps the previous level, so only the text is replaced.
        if (level != 0) {
            this.level = level
        }
        setText(text)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!battery) {
            return
        }
        // Widens the view by toPx(20) beyond the text so the icon fits after the last character.
        val width = StaticLayout.getDesiredWidth(text, getPaint()) + toPx(20)
        this.setWidth(width.toInt())
        layout.getLineBounds(0, textBounds)
        val left = (layout.getPrimaryHorizontal(text.length)).toInt() + toPx(3)
        val right = left + toPx(15)
        // The body starts toPx(3) past the text end, is toPx(15) wide and toPx(8) tall, centred
        // vertically.
        textBounds.set(left, height / 2 - toPx(4), right, height / 2 + toPx(4))
        // The tip covers the middle third of the body's height: a 24 px tall body gives a tip 8 to
        // 16 px below its top.
        tipBounds.set(
            right,
            textBounds.top + (textBounds.bottom - textBounds.top) / 3,
            right + toPx(2),
            textBounds.bottom - (textBounds.bottom - textBounds.top) / 3
        )
        // Fill is inset toPx(1) on each side; with level 50 it spans half of right - left -
        // toPx(2).
        levelBounds.set(
            left + toPx(1),
            textBounds.top + toPx(1),
            (left + toPx(1) + (right - left - toPx(2)) / 100f * level).toInt(),
            textBounds.bottom - toPx(1)
        )
        paint.style = Paint.Style.STROKE
        canvas.drawRect(textBounds, paint)
        canvas.drawRect(tipBounds, paint)
        paint.style = Paint.Style.FILL
        canvas.drawRect(levelBounds, paint)
    }

    fun setColor(@ColorInt color: Int) {
        setTextColor(color)
        paint.color = color
        invalidate()
    }
}
