/*
 * Exposes a fan label page and two id-keyed requests that return a string payload. Each is driven
 * by a MutableLiveData input that switchMap maps to a MyRepository call, so observers of a result
 * receive the outcome for the most recent input. The page request takes its page and page size
 * from a two-element list.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import beans.FanLabelBean
import com.dalrevex.modulecommon.bean.ListResult
import com.dalrevex.modulemy.logic.repository.MyRepository
import com.dalrevex.union_basic.network.ApiResponse

class FanLabelModel : ViewModel() {

    private val listParams = MutableLiveData<List<Int>?>()
    val listResult: LiveData<Result<ApiResponse<ListResult<FanLabelBean>>>> = listParams.switchMap {
        queryList(it)
    }

    /**
     * Index 0 is the page and index 1 the page size, so setListParams(1, 10) calls fanLabelList(1,
     * 10).
     */
    private fun queryList(list: List<Int>?) = listParams.value?.let {
        MyRepository.fanLabelList(it[0], it[1])
    }

    fun setListParams(page: Int, pageSize: Int) {
        listParams.value = listOf(page, pageSize)
    }

    private val fanIdInput = MutableLiveData<Long>()
    val fanResult: LiveData<Result<ApiResponse<String>>> = fanIdInput.switchMap {
        queryFan(it)
    }

    private fun queryFan(id: Long?) = fanIdInput.value?.let {
        MyRepository.fanRequest(it)
    }

    fun setFanId(id: Long) {
        fanIdInput.value = id
    }


    private val labelIdInput = MutableLiveData<Long>()
    val labelResult: LiveData<Result<ApiResponse<String>>> = labelIdInput.switchMap {
        queryLabel(it)
    }

    private fun queryLabel(id: Long?) = labelIdInput.value?.let {
        MyRepository.labelRequest(it)
    }

    fun setLabelIdInput(id: Long) {
        labelIdInput.value = id
    }
}
