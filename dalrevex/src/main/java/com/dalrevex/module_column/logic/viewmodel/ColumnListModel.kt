/*
 * Backs column browsing with three separate queries: a filtered paged list, a recommendation list
 * and a keyword search. Each setter writes to its own MutableLiveData, and switchMap starts the
 * matching ColumnRepository request. Only the latest arguments of each query feed its result.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column.ColumnBean
import app.column2.ColumnItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnListModel : ViewModel() {

    /**
     * Holds categoryId, tags, sort, status and page in that order. The casts in listResult rely on
     * this order, and page at index 4 must be a non-null Int.
     */
    private val queryArgs = MutableLiveData<List<Any?>>()

    val listResult: LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> = queryArgs.switchMap { input ->
        queryArgs.value?.let { ColumnRepository.getColumnList(
            it[0] as String?,
            it[1] as String?,
            it[2] as String?,
            it[3] as String?,
            it[4] as Int
        ) }
    }

    /**
     * Serves only as a trigger. Its timestamp is never passed on, so each setRefreshTime call
     * refetches the same fixed recommendation key.
     */
    private val refreshTime = MutableLiveData<Long>()

    val refreshResult: LiveData<Result<ApiResponse<PageListBean<ColumnItemBean>>>> = refreshTime.switchMap { input ->
        refreshTime.value?.let { ColumnRepository.getColumnRecommend("app_home_zbtj") }
    }

    private val searchArgs = MutableLiveData<List<Any?>>()

    val searchResult: LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> = searchArgs.switchMap { input ->
        searchArgs.value?.let { ColumnRepository.searchColumn(it[0] as String, it[1] as Int) }
    }

    fun setQueryArgs(
        categoryId: String? = null,
        tags: String? = null,
        sort: String? = null,
        status: String? = null,
        page: Int
    ) {
        queryArgs.value = listOf(categoryId, tags, sort, status, page)
    }

    fun setRefreshTime() {
        refreshTime.value = System.currentTimeMillis()
    }

    fun setSearchArgs(searchValue: String, page: Int) {
        searchArgs.value = listOf(searchValue, page)
    }
}
