package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column2.ColumnFansItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnFansModel : ViewModel() {

    private val fansArgs = MutableLiveData<List<Int>>()

    /**
     * Index 0 is the column id and index 1 the page, as setFansArgs writes them; a new call drops
     * the earlier result.
     */
    val fansResult: LiveData<Result<ApiResponse<PageListBean<ColumnFansItemBean>>>> = fansArgs.switchMap { input ->
        fansArgs.value?.let { ColumnRepository.getColumnFansList(it[0], it[1]) }
    }

    fun setFansArgs(columnId: Int, page: Int) {
        fansArgs.value = listOf(columnId, page)
    }
}
