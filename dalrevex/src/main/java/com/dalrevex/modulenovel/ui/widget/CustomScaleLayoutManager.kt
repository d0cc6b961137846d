package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal row of covers [space] apart, about [count] of them across, the one at the centre
 * drawn at [scale] and the others smaller the farther they are from it.
 */
open class CustomScaleLayoutManager(
    context: Context,
    private val space: Int,
    private val count: Int,
    private val scale: Float
) : LinearLayoutManager(context, HORIZONTAL, false) {

    class Builder(private val context: Context, private val space: Int) {
        private var count = 3
        private var scale = 1f

        fun setCount(count: Int) = apply { this.count = count }

        fun setScale(scale: Float) = apply { this.scale = scale }

        fun build() = CustomScaleLayoutManager(context, space, count, scale)
    }

    private fun centreOf(child: View) = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2

    /** The adapter position of the cover nearest the centre, 0 while none is laid out. */
    fun getCurrentPosition(): Int {
        val centre = width / 2
        return (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { abs(centreOf(it) - centre) }?.let { getPosition(it) } ?: 0
    }

    /** How far to scroll so that [position]'s cover stands at the centre; 0 when it isn't laid out. */
    fun getOffsetToPosition(position: Int): Int = findViewByPosition(position)?.let { centreOf(it) - width / 2 } ?: 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }

    override fun calculateItemDecorationsForChild(child: View, outRect: Rect) {
        super.calculateItemDecorationsForChild(child, outRect)
        outRect.right += space
    }

    private fun scaleChildren() {
        val centre = width / 2f
        val reach = width / count.coerceAtLeast(1).toFloat()
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val away = (abs(centreOf(child) - centre) / reach).coerceAtMost(1f)
            val size = scale - (scale - 1f).coerceAtLeast(0.2f) * away
            child.scaleX = size
            child.scaleY = size
        }
    }
}
