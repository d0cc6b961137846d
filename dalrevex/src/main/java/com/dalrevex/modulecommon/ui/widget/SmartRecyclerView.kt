/*
 * A pull-to-refresh container that inflates a layout holding the RecyclerView with id rv, gives it
 * a vertical LinearLayoutManager and passes paged lists to its LoadMoreAdapter. submitData ends a
 * refresh started by startRefresh or by the swipe gesture. mReload, the refresh state and the
 * reload argument together decide whether a page replaces the list. dispatchTouchEvent uses
 * downX/downY and disallowIntercept to decide, per gesture, whether the parent may intercept. Skin
 * support is delegated to a SkinCompatBackgroundHelper.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalrevex.modulecommon.R
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class SmartRecyclerView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs), SkinCompatSupportable {

    /**
     * One-shot flag that forces the next submitData to treat its page as a reload; submitData
     * clears it afterwards.
     */
    var mReload = false

    private val backgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    /**
     * Looked up lazily, so it only resolves after initView has inflated the layout; init runs
     * initView first.
     */
    val mRecyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv)!! }

    private var disallowIntercept = false

    val LIST_PAGE_SIZE = 20

    private var dispatch = true

    private var downX = 0

    private var downY = 0

    init {
        initView(context, attrs)
        backgroundTintHelper.loadFromAttributes(attrs, 0)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.common_recyclerview_layout, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun applySkin() {
        backgroundTintHelper.applySkin()
    }

    /**
     * The cast is unchecked, so this throws if no adapter is set or it is not a LoadMoreAdapter.
     */
    fun getAdapter(): LoadMoreAdapter<T> {
        return mRecyclerView.adapter as LoadMoreAdapter<T>
    }

    fun isDispatch() = dispatch

    fun startRefresh() {
        isRefreshing = true
    }

    /**
     * The third argument is true if any of three sources asks for a reload: e.g. after
     * startRefresh, submitData(list, 1) passes true. If the adapter is not a LoadMoreAdapter,
     * nothing is passed on, but the flag is still cleared and the spinner is still stopped.
     */
    fun submitData(list: List<T>?, page: Int, reload: Boolean = false) {
        (mRecyclerView.adapter as? LoadMoreAdapter<T>)?.setListPageData(
            list,
            page,
            isRefreshing || reload || mReload
        )
        mReload = false
        if (isRefreshing) {
            isRefreshing = false
        }
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Remembered so that horizontal moves in dispatchTouchEvent keep honouring a child's
        // request.
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    fun setAdapter(adapter: LoadMoreAdapter<T>) {
        mRecyclerView.adapter = adapter
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    fun setDispatch(value: Boolean) {
        dispatch = value
    }

    fun setPageIndex(page: Int) {
        (mRecyclerView.adapter as? LoadMoreAdapter<T>)?.page = page
    }

    // Keeps the parent from intercepting touches while this view (or a child) can still scroll horizontally
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // With dispatch off, touches pass through without changing the parent's interception.
        if (dispatch) {
            val mLastX: Int = ev.x.toInt()
            val mLastY: Int = ev.y.toInt()
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = mLastX
                    downY = mLastY
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Mostly horizontal move: down at x=100 and now x=60 gives 40, so the parent
                    // stays blocked only while this view can scroll in that direction.
                    if (kotlin.math.abs(mLastX - downX) > kotlin.math.abs(mLastY - downY)) {
                        if (disallowIntercept) {
                            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - mLastX))
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Releasing on up and cancel resets state so the next gesture starts fresh.
                    parent.requestDisallowInterceptTouchEvent(false)
                    disallowIntercept = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    disallowIntercept = false
                }
            }

        }
        return super.dispatchTouchEvent(ev)
    }
}
