/*
 * Adds page tracking on top of the list library's load-more module. Callers register a listener
 * through setLoadMoreListener, which is handed the current page. Each result then goes to
 * setListPageData. On page 1 that method replaces the list and may show a state view; on later
 * pages it appends. It then either advances page or marks loading as finished.
 */
package com.dalrevex.modulecommon.ui.widget

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R

abstract class LoadMoreAdapter<T>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    var page = 1
    var emptyEnable = true

    /**
     * Inflated only on the first empty first page. The recyclerView is passed as parent for layout
     * params without attaching, and the layout root must be a StateView.
     */
    private val stateView by lazy {
        (LayoutInflater.from(context)
            .inflate(
                R.layout.common_stateview,
                recyclerView,
                false
            ) as? StateView)!!.apply {
            this.showState(StateView.State.DEFAULT)
        }
    }

    override fun addData(@NonNull newData: Collection<T>) {
        data.addAll(newData)
        notifyDataSetChanged()
        compatibilityDataSizeChanged(newData.size)
    }

    fun addFooterLayout(@LayoutRes layoutResId: Int) {
        recyclerView?.let {
            val footLayout = LayoutInflater.from(context).inflate(layoutResId, it, false)
            addFooterView(footLayout)
        }
    }

    fun setLoadMoreListener(loadMoreListener: ((Int) -> Unit)) {
        // The listener reads page when loading starts, so it gets the page that setListPageData
        // advanced to last.
        loadMoreModule.setOnLoadMoreListener {
            loadMoreListener(page)
        }
    }

    /**
     * @param list 列表
     * @param itemCount  总数量
     * @param isLoadMore   为true时页码重置为第一页（默认false）
     * 带page的数据设置
     */
    fun setListPageData(list: List<T>?, itemCount: Int, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            page = 1
        }
        // First items are compared by toString(), so a refresh that returns the same first element
        // resets page to 1 even when isLoadMore is false.
        if (!data.isNullOrEmpty() && !list.isNullOrEmpty() && data[0].toString() == list[0].toString()) {
            //首条数据相同视为重新加载第一页
            page = 1
        }
        if (page == 1) {
            setNewInstance(list?.toMutableList())//加载就新建，否则追加
            if (list.isNullOrEmpty() && emptyEnable) {
                headerWithEmptyEnable = true
                stateView.visibility = View.VISIBLE
                setEmptyView(stateView)
            } else {
                removeEmptyView()
            }
        } else {
            list?.run {
                addData(this)
            }
            loadMoreModule.loadMoreComplete()
        }

        // Example: with itemCount 45, a second page leaving 40 rows moves page to 3. Reaching 45
        // rows, or getting an empty list, ends loading instead.
        if (list?.isEmpty() == true || itemCount <= data.size) {
            loadMoreModule.loadMoreEnd(true)
        } else {
            page += 1
        }
    }

}
