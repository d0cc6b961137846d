package com.dalrevex.modulecommon.ui.widget

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.a
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

abstract class BaseQuickLoadMoreAdapter<T, VH : RecyclerView.ViewHolder> :
    BaseQuickAdapter<T, VH>() {

    fun interface LoadMoreChecker {
        fun hasMore(): Boolean
    }

    lateinit var helper: a

    var pageIndex: Int = 1

    var loadMoreChecker: LoadMoreChecker? = null

    var loadMoreAction: (() -> Unit)? = null

    init {
        setupLoadMore()
    }

    val concatAdapter: ConcatAdapter
        get() = helper.g()

    private fun setupLoadMore() {
        helper = a.c_2(this).f(
            object : TrailingLoadStateAdapter.a {
                override fun a(): Boolean {
                    return loadMoreChecker?.hasMore() ?: true
                }

                override fun b() {
                    loadMoreAction?.invoke()
                }

                override fun c() {

                }
            }).b()
    }


    fun loadNextPage() {
        helper.q(com.chad.library.adapter4.loadState.a.d(false))
        pageIndex++
    }

    fun showLoadMoreEnd() {
        helper.q(com.chad.library.adapter4.loadState.a.d(true))
    }

    fun showLoadMoreError(exception: Exception) {
        helper.q(com.chad.library.adapter4.loadState.a.a_2(exception))
    }

    fun resetLoadMore() {
        submitList(null)
        helper.q(com.chad.library.adapter4.loadState.a.c_2.b)
        pageIndex = 1
    }

    fun finishLoadMore() {
        helper.q(com.chad.library.adapter4.loadState.a.c_2.b)
    }


}
