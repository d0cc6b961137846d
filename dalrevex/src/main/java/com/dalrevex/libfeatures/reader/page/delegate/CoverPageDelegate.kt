/*
 * Cover-style page turn, in which the moving page slides over a still page with a narrow shadow
 * along its edge. startAnimation works out how far the scroller must travel from the current
 * scrollX to finish or undo the turn. drawPage paints from the bitmaps that PageDelegate captured
 * for the current direction. finishAnimation commits the page change only when the turn was not
 * cancelled.
 */
package com.dalrevex.libfeatures.reader.page.delegate

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.libfeatures.reader.page.entities.PageDirection

class CoverPageDelegate(readView: ReadView) : PageDelegate(readView) {

    private val matrix = Matrix()
    /**
     * Shadow strip that fades from left to right. drawShadow gives it a fixed width of 30 px and
     * the full view height.
     */
    private val shadowDrawable: GradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(0x66111111, 0x00000000)
    ).apply {
        gradientType = GradientDrawable.LINEAR_GRADIENT
    }

    /**
     * shadowLeft is the moving page's horizontal offset. A negative value places the strip at
     * viewWidth + shadowLeft, and a positive value places it at shadowLeft. Zero draws nothing.
     * For example, with viewWidth 1080 and shadowLeft -200, the strip spans 880 to 910.
     */
    private fun drawShadow(shadowLeft: Int, canvas: Canvas) {
        when {
            shadowLeft < 0 -> {
                shadowDrawable.setBounds(
                    viewWidth + shadowLeft,
                    0,
                    30 + viewWidth + shadowLeft,
                    viewHeight
                )
                shadowDrawable.draw(canvas)
            }

            shadowLeft > 0 -> {
                shadowDrawable.setBounds(
                    shadowLeft,
                    0,
                    30 + shadowLeft,
                    viewHeight
                )
                shadowDrawable.draw(canvas)
            }
        }
    }

    override fun startAnimation(speed: Int) {
        var dx = 0f
        when (direction) {
            PageDirection.NEXT -> {
                if (isCancelled) {
                    // Cancelled next turn, traced: with viewWidth 1000, startX 800 and scrollX
                    // 500, xTemp is 700 and dx is 300. The scroll ends at 800, which equals
                    // startX, so the page returns to where it was.
                    var xTemp = viewWidth - startX + scrollX
                    if (xTemp > viewWidth) {
                        xTemp = viewWidth.toFloat()
                    }
                    dx = viewWidth - xTemp
                } else {
                    // Completed next turn: with the same numbers dx is -700, so the scroll ends at
                    // startX - viewWidth and the current page leaves fully to the left.
                    dx = -(scrollX + (viewWidth - startX))
                }
            }

            else -> {
                // Completed previous turn: the scroll ends at startX + viewWidth. When the turn is
                // cancelled, it ends back at startX instead.
                dx = viewWidth - (scrollX - startX)
                if (isCancelled) {
                    dx = -(scrollX - startX)
                }
            }
        }
        startScroll(scrollX.toInt(), 0, dx.toInt(), 0, speed)
    }

    override fun finishAnimation() {
        if (isCancelled.not()) {
            readView.onPageChanged(direction)
        }
    }

    override fun drawPage(canvas: Canvas) {
        if (isStarted.not()) return

        // Drag distance from the touch-down point. NEXT expects it to be at most 0 and PREV
        // expects it to be at least 0. A drag back past the start draws nothing here.
        val offset = scrollX - startX

        if (direction == PageDirection.NEXT && offset > 0f)
            return

        if (direction == PageDirection.PREV && offset < 0f)
            return

        // left is the offset of the incoming or outgoing page's far edge. For NEXT with offset
        // -300 and viewWidth 1080, left is 780: the current page is drawn at -300 and the shadow
        // starts at its right edge.
        val left: Float = if (offset > 0) {
            offset - viewWidth
        } else {
            offset + viewWidth
        }

        if (direction == PageDirection.PREV) {
            // The previous page slides in from the left over the unmoving current page.
            matrix.setTranslate(left, 0f)

            // 绘制主页面背景（当前页）
            curBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }

            // 绘制上一页内容
            prevBitmap?.let {
                canvas.drawBitmap(it, matrix, null)
            }

            drawShadow(left.toInt(), canvas)
        } else if (direction == PageDirection.NEXT) {
            // left - viewWidth equals offset, so the current page follows the finger while the
            // next page stays still beneath it.
            matrix.setTranslate(left - viewWidth, 0f)

            nextBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
            curBitmap?.let { canvas.drawBitmap(it, matrix, null) }

            drawShadow(left.toInt(), canvas)
        }
    }
}
