/*
 * Runs two independent pipelines: paging the list from mySubscribeColumnList by page number, and
 * passing a string of column ids to setColumnAutomaticSubscribe. switchMap turns each setter's
 * value into a repository call, and only the newest call's result reaches observers.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column.ColumnSubBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnSubListModel : ViewModel() {

    private val subListPage = MutableLiveData<Int>()

    /**
     * Nothing is emitted until setSubListPage is first called.
     */
    val subListResult: LiveData<Result<ApiResponse<PageListBean<ColumnSubBean>>>> = subListPage.switchMap { input ->
        subListPage.value?.let { ColumnRepository.mySubscribeColumnList(it) }
    }
    private val columnIdsInput = MutableLiveData<String>()
    /**
     * The second argument is fixed at 0 here, and setColumnIdsInput gives callers no way to change
     * it.
     */
    val columnIdsResult: LiveData<Result<ApiResponse<Any>>> = columnIdsInput.switchMap { input ->
        columnIdsInput.value?.let { ColumnRepository.setColumnAutomaticSubscribe(it, 0) }
    }

    fun setColumnIdsInput(columnIds: String) {
        columnIdsInput.value = columnIds
    }

    fun setSubListPage(page: Int) {
        subListPage.value = page
    }
}
