/*
 * A text view that, when its gravity is exactly CENTER, shifts its compound drawables toward the
 * text on each draw. The free space left after the padding, the text and the side drawables is
 * halved, and compoundDrawablePadding is subtracted. The left and top drawables move by that
 * amount, and the right and bottom drawables move by its negation.
 */
package com.dalrevex.union_basic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 在围绕在drawable周围时(左右，上下)可以是drawable与文字也上到下居中
 */
class CenterTextView : AppCompatTextView {
    private val rect by lazy {
        Rect()
    }

    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // This compares for equality, so other gravity values such as CENTER_HORIZONTAL skip the
        // adjustment.
        if (gravity == Gravity.CENTER) {
            // These are the tight bounds of the whole string measured as one run, which the
            // free-space sums below use.
            paint.getTextBounds(text.toString(), 0, text.toString().length, rect)

            val textWidth = rect.width()
            val textHeight = rect.height()

            val drawable = compoundDrawables
            val d_left = drawable[0]
            val d_right = drawable[2]

            val d_top = drawable[1]
            val d_bottom = drawable[3]

            val left_width = d_left?.intrinsicWidth ?: 0
            val right_width = d_right?.intrinsicWidth ?: 0
            // For example, width 300, a 40px left drawable, no right drawable, padding 10 on each
            // side and text 100 wide give 140; halved that is 70, and with a drawable padding of
            // 8, move is 62.
            val canMove = width - left_width - right_width - paddingLeft - paddingRight - textWidth
            // Integer division, so an odd free space loses its half pixel.
            var move = canMove / 2
            val dp = this.compoundDrawablePadding
            move -= dp

            val top_height = d_top?.intrinsicHeight ?: 0
            val bottom_height = d_bottom?.intrinsicHeight ?: 0
            val canMoveVertical = height - top_height - bottom_height - paddingTop - paddingBottom - textHeight
            var moveVertical = canMoveVertical / 2
            moveVertical -= this.compoundDrawablePadding

            if (d_left != null) {
                // Only the horizontal position changes; the top stays at 0, so with the numbers
                // above the drawable spans x 62..102.
                d_left.setBounds(move, 0, move + d_left.intrinsicWidth, d_left.intrinsicHeight)
            }
            if (d_right != null) {
                // The right drawable shifts by the negated amount, so the side drawables close in
                // from opposite sides. Top and bottom do the same vertically with moveVertical.
                d_right.setBounds(-move, 0, -move + d_right.intrinsicWidth, d_right.intrinsicHeight)
            }
            if (d_top != null) {
                // Only the vertical position changes; the drawable keeps x 0 to its intrinsic
                // width.
                d_top.setBounds(0, moveVertical, d_top.intrinsicWidth, d_top.intrinsicHeight + moveVertical)
            }
            if (d_bottom != null) {
                d_bottom.setBounds(0, -moveVertical, d_bottom.intrinsicWidth, -moveVertical + d_bottom.intrinsicHeight)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
