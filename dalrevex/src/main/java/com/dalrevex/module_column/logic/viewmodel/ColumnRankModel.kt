package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column.ColumnBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnRankModel : ViewModel() {

    private val rankArgs = MutableLiveData<List<Any?>>()

    /**
     * The casts expect the rank key at index 0 and the page at index 1; any other order throws
     * ClassCastException.
     */
    val rankResult: LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> = rankArgs.switchMap { input ->
        rankArgs.value?.let { ColumnRepository.getColumnRankList(it[0] as String, it[1] as Int) }
    }

    fun setRankArgs(rank: String, page: Int) {
        rankArgs.value = listOf(rank, page)
    }
}
