/*
 * A RecyclerView that settles touch conflicts with its parent by toggling the parent's permission
 * to intercept on each event. A down event always claims the gesture. On move and up, the angle of
 * the finger's path from the down point decides whether the list keeps the gesture or lets the
 * parent take it.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sqrt

class HorizontalRecyclverView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    /**
     * 定义按下时的坐标
     */
    private var downX = 0
    private var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Stays true for any action other than down, move and up, such as cancel, so the parent
        // stays blocked.
        var intercept = true

        /**
         * 通过请求的方式解决滑动冲突
         */
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                //通知父容器不要拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                var moveX = ev.x.toInt()
                val moveY = ev.y.toInt()

                //求出滑动点与按下点X方向的位移
                val disX = abs(moveX - downX)
                //求出滑动点与按下点Y方向的位移
                val disY = abs(moveY - downY)
                //计算滑动距离
                val Z = sqrt((disX * disX + disY * disY).toDouble())
                //求出一个弧度
                val R = Math.asin(disY / Z)
                //将弧度转换成角度
                val ss = (Math.asin(disX / Z) / Math.PI * 180.0).toFloat()
                //判断是否是水平滑动
                val isHorizontal = ss > 45f
                // ss is the angle from vertical, so above 45 degrees the path is more sideways
                // than upright, and both branches give true, meaning intercept equals
                // isHorizontal. Example: disX 30 and disY 10 give asin(30/31.6), about 71.6
                // degrees, so the list keeps the event. With no movement Z is 0, the ratio is NaN,
                // the comparison fails, and the parent may intercept.
                intercept = if (moveX < downX && isHorizontal) {//手指向左滑动
                    true
                } else if (moveX > downX && isHorizontal) {//手指向右滑动
                    true
                } else {
                    false
                }
            }
        }
        // True forbids the parent from intercepting. Either way, the event then continues through
        // the normal RecyclerView dispatch.
        parent.requestDisallowInterceptTouchEvent(intercept)
        return super.dispatchTouchEvent(ev)
    }
}
