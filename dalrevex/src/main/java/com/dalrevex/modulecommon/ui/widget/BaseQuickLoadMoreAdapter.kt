/*
 * A quick adapter with a trailing load-more footer built through QuickAdapterHelper; the
 * RecyclerView must be given concatAdapter, not this adapter, for the footer to appear. When the
 * footer is reached it asks loadMoreChecker whether to load (yes if none is set) and runs
 * loadMoreAction. The caller then reports the result through loadNextPage, showLoadMoreEnd or
 * showLoadMoreError, and pageIndex holds the page to request next.
 */
package com.dalrevex.modulecommon.ui.widget

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

abstract class BaseQuickLoadMoreAdapter<T : Any, VH : RecyclerView.ViewHolder> :
    BaseQuickAdapter<T, VH>() {

    fun interface LoadMoreChecker {
        fun hasMore(): Boolean
    }

    lateinit var helper: QuickAdapterHelper

    /**
     * Starts at 1, e.g. after the first page succeeds loadNextPage makes it 2; resetLoadMore sets
     * it back to 1.
     */
    var pageIndex: Int = 1

    var loadMoreChecker: LoadMoreChecker? = null

    var loadMoreAction: (() -> Unit)? = null

    /**
     * Builds the helper in the constructor so concatAdapter works as soon as the adapter exists.
     */
    init {
        setupLoadMore()
    }

    val concatAdapter: ConcatAdapter
        get() = helper.adapter

    private fun setupLoadMore() {
        helper = QuickAdapterHelper.Builder(this).setTrailingLoadStateAdapter(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean {
                    return loadMoreChecker?.hasMore() ?: true
                }

                override fun onLoad() {
                    loadMoreAction?.invoke()
                }

                override fun onFailRetry() {

                }
            }).build()
    }


    fun loadNextPage() {
        // NotLoading(false) means more pages may follow; showLoadMoreEnd passes true to mark the
        // end.
        helper.trailingLoadState = LoadState.NotLoading(false)
        pageIndex++
    }

    fun showLoadMoreEnd() {
        helper.trailingLoadState = LoadState.NotLoading(true)
    }

    fun showLoadMoreError(exception: Exception) {
        helper.trailingLoadState = LoadState.Error(exception)
    }

    fun resetLoadMore() {
        // Clears the items and hides the footer state, so the next load starts from page 1.
        submitList(null)
        helper.trailingLoadState = LoadState.None
        pageIndex = 1
    }

    fun finishLoadMore() {
        helper.trailingLoadState = LoadState.None
    }


}
