/*
 * Extends SuperTextView so its left and right text colors and its right icon follow the active
 * skin, and so it can draw a bottom divider. Construction reads resource ids from the
 * SuperTextView styleable into lazily cached properties, applies them once, then recycles the
 * TypedArray. Later applySkin calls reuse the cached ids.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.graphics.Canvas
import android.graphics.Paint
import com.dalrevex.modulecommon.R
import com.allen.library.SuperTextView
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

class CustomSuperTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SuperTextView(context, attrs, defStyleAttr), SkinCompatSupportable {
    /**
     * Color.TRANSPARENT is 0, so an absent attribute yields id 0, which applySkin reads as not
     * set.
     */
    private val leftTextColorLazy by lazy {
        typedArray.getResourceId(R.styleable.SuperTextView_sLeftTextColor, Color.TRANSPARENT)
    }
    private val leftTextColor get() = leftTextColorLazy

    private val rightTextColorLazy by lazy {
        typedArray.getResourceId(R.styleable.SuperTextView_sRightTextColor, Color.TRANSPARENT)
    }
    private val rightTextColor get() = rightTextColorLazy

    private val rightIconResLazy by lazy {
        typedArray.getResourceId(R.styleable.SuperTextView_sRightIconRes, Color.TRANSPARENT)
    }
    private val rightIconRes get() = rightIconResLazy

    private val dividerLineColorLazy by lazy {
        typedArray.getResourceId(R.styleable.SuperTextView_sDividerLineColor, Color.TRANSPARENT)
    }
    private val dividerLineColor get() = dividerLineColorLazy

    private lateinit var typedArray: TypedArray
    /**
     * Each id is resolved through SkinCompatResources to get the current skin's variant. An id of
     * 0 is skipped, which leaves the SuperTextView default in place.
     */
    override fun applySkin() {
        if (leftTextColor != 0) {
            leftTextView.setTextColor(
                SkinCompatResources.getColor(
                    context, leftTextColor
                )
            )
        }
        if (rightTextColor != 0) {
            rightTextView.setTextColor(
                SkinCompatResources.getColor(
                    context, rightTextColor
                )
            )
        }
        if (rightIconRes != 0) {
            rightIconIV.setImageDrawable(
                SkinCompatResources.getDrawable(
                    context, rightIconRes
                )
            )
        }
    }

    /**
     * The stroke width equals the display density, so the line is one dp thick, for example 3 px
     * at density 3.
     */
    private val bottomLine = Paint().apply { strokeWidth = resources.displayMetrics.density }
    private var showBottomLine = false

    /** The settings rows' look: a divider along the bottom when [showBottomLine]. */
    fun setDefaultSetting(showBottomLine: Boolean = false) {
        this.showBottomLine = showBottomLine
        bottomLine.color = SkinCompatResources.getColor(context, R.color.common_divider_color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line's y is height minus strokeWidth, for example 120 - 3 = 117 px. It runs from the
        // left padding to the full width.
        if (showBottomLine) canvas.drawLine(paddingLeft.toFloat(), height - bottomLine.strokeWidth, width.toFloat(), height - bottomLine.strokeWidth, bottomLine)
    }

    init {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
        // This first call forces the lazy ids to be read while the TypedArray is still open, so
        // recycle must come after it.
        applySkin()
        typedArray.recycle()
    }
}
