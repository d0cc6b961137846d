package com.dalrevex.libfeatures.reader.page.delegate

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.libfeatures.reader.page.entities.PageDirection
import kotlin.math.abs

/**
 * A page-turn animation of the ReadView. A drag picks the direction (setDirection) and moves the
 * touch point (ReadView.touchX, seen here as scrollX); on release the scroller takes the point the
 * rest of the way, and at its end the page changes unless the turn was cancelled.
 */
abstract class AbsDelegate(protected val readView: ReadView) {
    protected val scroller = Scroller(readView.context, LinearInterpolator())

    protected val viewWidth get() = readView.width
    protected val viewHeight get() = readView.height
    protected val startX get() = readView.startX
    protected val startY get() = readView.startY
    protected val lastX get() = readView.lastX
    protected val scrollX get() = readView.touchX

    private var pageDirection = PageDirection.NONE
    val direction get() = pageDirection
    var isMoved = false
    var isCancelled = false
    /** The finger is on the page in a turn. */
    var isTouching = false
    /** The scroller finishes a turn. */
    var isRunning = false
    /** The gesture can't turn (no page that way); the rest of it is ignored. */
    var isAborted = false

    val isStarted get() = isTouching || isRunning

    open fun setDirection(direction: PageDirection) {
        pageDirection = direction
    }

    fun setCancel(cancel: Boolean) {
        isCancelled = cancel
    }

    protected fun hasNext(): Boolean = readView.pageFactory.hasNextPage().also { if (!it) readView.onNoNextPage() }

    protected fun hasPrev(): Boolean = readView.pageFactory.hasPrevPage()

    protected fun prevView(): View = readView.prevPage

    protected fun curView(): View = readView.curPage

    protected fun nextView(): View = readView.nextPage

    protected fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        val time = when {
            dx != 0 && viewWidth > 0 -> duration * abs(dx) / viewWidth
            dy != 0 && viewHeight > 0 -> duration * abs(dy) / viewHeight
            else -> duration
        }
        scroller.startScroll(startX, startY, dx, dy, time)
        isRunning = true
        readView.invalidate()
    }

    /** Ends a turn that needs no animation. */
    protected fun finishPage() {
        isMoved = false
        isTouching = false
        isRunning = false
        readView.invalidate()
    }

    fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            readView.onTouchPointer(scroller.currX.toFloat(), scroller.currY.toFloat())
        } else if (isRunning) {
            finishAnimation()
            finishPage()
        }
    }

    /** Turns the page as a key does (volume keys), with the animation. */
    fun keyTurnPage(direction: PageDirection) {
        if (isRunning) return
        when (direction) {
            PageDirection.NEXT -> startNextPage(readView.defaultAnimationSpeed)
            PageDirection.PREV -> startPrevPage(readView.defaultAnimationSpeed)
            else -> {}
        }
    }

    /** A touch of a page-turning gesture; a new gesture starts with no direction. */
    fun onTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            pageDirection = PageDirection.NONE
            isCancelled = false
            isAborted = false
        } else if (isAborted) {
            return
        }
        dispatchTouch(event)
    }

    fun onDraw(canvas: Canvas) {
        drawPage(canvas)
    }

    open fun releaseBitmaps() {}

    abstract fun startNextPage(anim_time: Int)

    abstract fun startPrevPage(anim_time: Int)

    abstract fun startAnimation(speed: Int)

    abstract fun finishAnimation()

    abstract fun drawPage(canvas: Canvas)

    abstract fun dispatchTouch(event: MotionEvent)

    abstract fun stopAnim()
}
