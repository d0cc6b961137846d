/*
 * Loads one column's detail. setDetailId pushes an id, and switchMap calls getColumnDetail with
 * it; a newer id drops the earlier request's result, and setDetailId must run on the main thread.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column2.ColumnDetailBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

class ColumnDetailModel : ViewModel() {

    private val detailId = MutableLiveData<Int>()
    val detailResult: LiveData<Result<ApiResponse<ColumnDetailBean>>> = detailId.switchMap { input ->
        detailId.value?.let { ColumnRepository.getColumnDetail(it) }
    }

    fun setDetailId(id: Int) {
        detailId.value = id
    }
}
