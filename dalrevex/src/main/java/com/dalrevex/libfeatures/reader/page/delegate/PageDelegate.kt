/*
 * Shared touch and bitmap handling for page turns drawn from snapshots. dispatchTouch stops any
 * running scroll on down and passes moves to handlePointerEvent. That method averages the
 * pointers, picks a direction once the drag passes readView.slopSquare and snapshots the pages
 * involved. On up or cancel, control passes to the subclass's startAnimation. startNextPage and
 * startPrevPage follow the same path from code. The three bitmaps are recycled before being
 * replaced and are all recycled in releaseBitmaps.
 */
package com.dalrevex.libfeatures.reader.page.delegate

import android.graphics.Bitmap
import android.view.MotionEvent
import com.dalrevex.libfeatures.reader.ext.toBitmap
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.libfeatures.reader.page.entities.PageDirection

abstract class PageDelegate(readView: ReadView) : AbsDelegate(readView) {

    var curBitmap: Bitmap? = null
    var prevBitmap: Bitmap? = null
    var nextBitmap: Bitmap? = null

    /**
     * 处理触摸点
     */
    private fun handlePointerEvent(event: MotionEvent) {
        // The mask strips the pointer index that ACTION_POINTER_UP carries in its high bits.
        val action = event.action and MotionEvent.ACTION_MASK
        val isPointerUp = action == MotionEvent.ACTION_POINTER_UP
        // A lifting pointer is left out of the average so the focus does not jump toward it. For
        // example, with fingers at x 100 and 300 and the second one lifting, focusX is 100.
        val skipIndex = if (isPointerUp) event.actionIndex else -1

        // 计算有效点数
        val count = event.pointerCount
        var sumX = 0f
        var sumY = 0f

        for (i in 0 until count) {
            if (skipIndex == i) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
        }

        val activeCount = if (isPointerUp) count - 1 else count
        val focusX = sumX / activeCount
        val focusY = sumY / activeCount

        // 判断是否开始移动
        if (!isMoved) {
            val dx = (focusX - startX).toInt()
            val dy = (focusY - startY).toInt()
            // Squared distances are compared, so no square root is needed. For example, dx 6 and
            // dy 8 give 100, which counts as moved only if slopSquare is below 100.
            isMoved = dx * dx + dy * dy > readView.slopSquare

            if (isMoved) {
                // 判断滑动方向
                when {
                    // A rightward drag means the previous page, and no movement or a leftward drag
                    // means the next page. If that page does not exist, the gesture is aborted
                    // before any direction is set.
                    focusX - startX > 0 -> {
                        if (!hasPrev()) {
                            isAborted = true
                            return
                        }
                        setDirection(PageDirection.PREV)
                    }

                    else -> {
                        if (!hasNext()) {
                            isAborted = true
                            return
                        }
                        setDirection(PageDirection.NEXT)
                    }
                }
            }
        }

        if (isMoved) {
            // 计算是否取消翻页（根据方向和位置判断）
            isCancelled = when (direction) {
                // The turn counts as cancelled when the focus moves back against the direction
                // since the last point. For example, a NEXT turn is cancelled when the focus
                // reaches 400 after lastX 380.
                PageDirection.NEXT -> focusX > lastX
                else -> focusX < lastX
            }

            isTouching = true
            readView.onTouchPointer(focusX, focusY)
        }
    }


    override fun startNextPage(anim_time: Int) {
        stopAnim()
        if (!hasNext()) return
        setDirection(PageDirection.NEXT)
        // Next uses x viewWidth and previous uses x 0 as the point handed to
        // readView.animateScroll before startAnimation runs.
        readView.animateScroll(
            viewWidth.toFloat(), 0f, false
        )
        startAnimation(anim_time)
    }

    override fun startPrevPage(anim_time: Int) {
        stopAnim()
        if (!hasPrev()) return
        setDirection(PageDirection.PREV)
        readView.animateScroll(0f, 0f, false)
        startAnimation(anim_time)
    }

    override fun releaseBitmaps() {
        super.releaseBitmaps()

        prevBitmap?.recycle()
        prevBitmap = null

        curBitmap?.recycle()
        curBitmap = null

        nextBitmap?.recycle()
        nextBitmap = null
    }

    override fun dispatchTouch(event: MotionEvent) {
        // The raw action is compared, so pointer-down and pointer-up events, which carry an index,
        // never match and are ignored here.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                stopAnim()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                startAnimation(readView.defaultAnimationSpeed)
            }

            MotionEvent.ACTION_MOVE -> {
                handlePointerEvent(event)
            }
        }
    }

    override fun setDirection(direction: PageDirection) {
        super.setDirection(direction)
        // Each direction change takes new snapshots, so the bitmaps show the pages as they were
        // when the turn started.
        refreshBitmaps()
    }

    private fun refreshBitmaps() {
        when (direction) {
            PageDirection.PREV -> {
                prevBitmap?.recycle()
                prevBitmap = null
                // Only the two pages involved in the turn are captured. The bitmap on the unused
                // side is kept as it is.
                prevBitmap = prevView().toBitmap()

                curBitmap?.recycle()
                curBitmap = null
                curBitmap = curView().toBitmap()
            }

            PageDirection.NEXT -> {
                nextBitmap?.recycle()
                nextBitmap = null
                nextBitmap = nextView().toBitmap()

                curBitmap?.recycle()
                curBitmap = null
                curBitmap = curView().toBitmap()
            }

            else -> {}
        }
    }

    /**
     * If a scroll is still running, it is aborted and, unless it was cancelled, the page change it
     * was heading for is committed at once. readView.abortAnim records which of the two cases
     * happened.
     */
    override fun stopAnim() {
        isRunning = false
        isMoved = false
        isTouching = false
        if (scroller.isFinished.not()) {
            readView.abortAnim = true
            scroller.abortAnimation()
            if (isCancelled.not()) {
                readView.onPageChanged(direction)
                readView.invalidate()
            }
        } else {
            readView.abortAnim = false
        }
    }
}
