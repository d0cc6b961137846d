package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column2.ColumnFansItemBean
import app.column2.ColumnUrgeListBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 催更榜视图模型
 */
class ColumnUrgeListModel : ViewModel() {

    private val urgeParams = MutableLiveData<List<Int>>()
    val urgeList: LiveData<Result<ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>>>> =
            urgeParams.switchMap { fetchUrgeList(it) }

    /**
     * The list always holds the column id at index 0 and the page at index 1, in the order
     * setUrgeParams writes them.
     */
    private fun fetchUrgeList(list: List<Int>?): LiveData<Result<ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>>>>? {
        return urgeParams.value?.let {
            ColumnRepository.getColumnUrgeList(it[0], it[1])
        }
    }

    /**
     * Must run on the main thread. Each call replaces the running request, and switchMap stops
     * forwarding the previous one's results.
     */
    fun setUrgeParams(columnId: Int, page: Int) {
        urgeParams.value = listOf(columnId, page)
    }

}
