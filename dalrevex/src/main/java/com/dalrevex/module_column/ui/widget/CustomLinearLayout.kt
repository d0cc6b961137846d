/*
 * Lets the parent scroll container take a touch gesture only when this layout cannot use it. On
 * down the parent is blocked, which keeps vertical and tied drags here. On horizontal drags the
 * parent gets the gesture once this view cannot scroll further in the drag's direction. Up and
 * cancel release the parent, and the event always goes on to the normal dispatch.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlin.math.abs

class CustomLinearLayout(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private var downX = 0
    private var downY = 0
    /**
     * When false, no intercept requests are made at all, so the parent handles interception by its
     * own rules.
     */
    var dispatch = true
    private var disallowIntercept = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatch) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    // The parent is blocked from the first event, so it cannot take the gesture
                    // before the drag direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    disallowIntercept = false
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    // Horizontal drags stay here only while this view can still scroll that way
                    if (abs(moveX - downX) > abs(moveY - downY)) {
                        if (disallowIntercept) {
                            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                        } else {
                            // For example, moving the finger from x=100 to x=60 gives 100-60=40, a
                            // positive direction, so the parent stays blocked only while the
                            // content can still scroll that way.
                            parent.requestDisallowInterceptTouchEvent(
                                canScrollHorizontally(downX - moveX)
                            )
                        }
                    } else {
                        // Equal distances, including no movement at all, land here and keep the
                        // gesture in this view.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
