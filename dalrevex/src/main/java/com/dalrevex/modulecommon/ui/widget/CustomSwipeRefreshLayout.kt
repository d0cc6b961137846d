/*
 * Overrides SwipeRefreshLayout's type-aware nested scrolling. It accepts only purely vertical
 * scrolls and does nothing when a scroll is accepted or before a scroll step. It claims every
 * vertical pixel a child leaves unconsumed, so leftover scroll is not passed further up.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeRefreshLayout : SwipeRefreshLayout, NestedScrollingParent3 {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // This is an exact match: vertical (2) combined with horizontal (1) gives 3, which is
        // declined.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

    }

    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray,
        type: Int
    ) {

    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        // Reporting the leftover dy as consumed tells the scrolling child that no distance
        // remains.
        consumed[1] = dyUnconsumed
    }

    override fun onStopNestedScroll(target: View, type: Int) {}

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int
    ) {
        // The older overload forwards with a fresh array, and the consumed result is discarded.
        onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            intArrayOf(0, 0)
        )
    }
}
