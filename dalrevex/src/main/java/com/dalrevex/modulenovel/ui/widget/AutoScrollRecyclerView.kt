/*
 * A RecyclerView that, once started, scrolls itself down 3 pixels about every 10 ms and fades out
 * the top item as it slides off. A scroll listener added in init sets the alpha of the first
 * visible item from how far it has moved out, and makes the first fully visible item opaque again.
 * startAutoScroll cancels any running loop and then builds a new job and scope, while
 * stopAutoScroll cancels them and clears both.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.maybe.DpUtils
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 透明效果  进度
     */
    var beginPercent: Float = 0.2f

    /**
     * 透明效果  结束值
     */
    var endValue: Float = 2f

    private var scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Only a LinearLayoutManager gets the fade, and other layout managers leave alpha as
            // it is.
            when (val layoutManager = recyclerView.layoutManager) {

                is LinearLayoutManager -> {

                    val firstPos = layoutManager.findFirstVisibleItemPosition()

                    setViewAlpha(layoutManager.findViewByPosition(firstPos))

                    val visiblePos =
                        layoutManager.findFirstCompletelyVisibleItemPosition()

                    // Makes an item faded earlier opaque once it is fully in view again.
                    layoutManager.findViewByPosition(visiblePos)?.alpha = 1f
                }

                else -> {

                }
            }
        }
    }

    init {

        addOnScrollListener(scrollListener)
    }

    /**
     * 记录协程job
     */
    private var job: Job? = null

    private var scope: CoroutineScope? = null

    /**
     * 自动滚动
     */
    private fun autoScrollFlow() = flow {

        delay(10)

        while (true) {
            emit(Unit)
            delay(10)
        }
    }.catch {

        // Cancellation ends the ticking quietly, while any other error is rethrown.
        if (it is CancellationException) {

        } else {
            throw it
        }


    }

    /**
     * 设置透明度
     */
    private fun setViewAlpha(view: View?) {

        if (view == null) return

        val ratio =
            DpUtils.convertFloat(abs(view.y.toInt().toDouble()).toFloat()) * 1.0f / DpUtils.convertInt(view.height) * 1.0f

        // With ratio 0.5, beginPercent 0.2 and endValue 2, offset is 0.3 and alpha becomes 1 - 0.6
        // = 0.4, and a ratio of 0.7 or more gives alpha 0.
        val offset = if ((ratio - beginPercent) >= 0) ratio - beginPercent else 0.0f

        view.alpha = 1f - if (1f >= (endValue * offset)) (endValue * offset) else 1f
    }

    fun startAutoScroll() {

        // Stopping first keeps two loops from scrolling at once.
        stopAutoScroll()

        val flow = autoScrollFlow()

        job = Job()

        scope = CoroutineScope(Dispatchers.Main + job!!)

        scope?.launch(Dispatchers.IO) {

            flow.collect {

                // Ticks arrive on IO, and each scroll is switched back to the main thread.
                withContext(Dispatchers.Main) {

                    scrollBy(0, 3)
                }
            }
        }
    }

    fun stopAutoScroll() {

        job?.cancel()

        job = null
        scope = null
    }
}
