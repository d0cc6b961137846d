/*
 * Feeds one page of results into a load-more adapter: page 1 replaces the list, later pages
 * append, and then it either asks for more or marks the end.
 */
package com.dalrevex.modulecommon.ext

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.databinding.CommonStateviewBinding
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulecommon.ui.widget.StateView

/**
 * 绑定带加载更多的RecyclerView
 */
fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickLoadMoreAdapter<T, VH>.bindLoadMore(
    list: List<T>?,
    page: Int,
    pageCount: Int,
    emptyState: StateView.State? = null
) {
    // A null list leaves the adapter and its load-more state untouched.
    if (list == null) {
        return
    }
    if (page == 1) {
        // An empty first page with a given state shows the state view instead, returning before
        // any load-more call.
        if (list.isEmpty() && emptyState != null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            isStateViewEnable = true
            val stateViewBinding = CommonStateviewBinding.inflate(LayoutInflater.from(recyclerView.context))
            stateViewBinding.stateView.showState(emptyState)
            stateView = stateViewBinding.root
            return
        } else {
            submitList(list)
        }
    } else {
        addAll(list)
    }
    if (page < pageCount) {
        loadNextPage()
    } else {
        showLoadMoreEnd()
    }
}
