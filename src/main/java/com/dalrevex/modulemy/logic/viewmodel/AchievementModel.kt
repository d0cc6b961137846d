/*
 * Turns parameter setters into repository requests for a medal list, a medal detail list, and two
 * id-keyed requests that return a string payload. Each setter writes a MutableLiveData, and
 * switchMap maps every new value to the LiveData that MyRepository returns. Observers of a result
 * therefore see only the request built from the latest value. Setters write through value, so they
 * must be called on the main thread.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import beans.MedalBean
import beans.MedalDetailBean
import com.dalrevex.modulecommon.bean.ListResult
import com.dalrevex.modulemy.logic.repository.MyRepository
import com.dalrevex.union_basic.network.ApiResponse

class AchievementModel : ViewModel() {

    private val listParams = MutableLiveData<List<Int>?>()
    val listResult: LiveData<Result<ApiResponse<ListResult<MedalBean>>>> = listParams.switchMap {
        queryList(it)
    }

    /**
     * Index 0 is the page and index 1 the page size, so setListParams(2, 20) leads to medalList(2,
     * 20).
     */
    private fun queryList(list: List<Int>?) = listParams.value?.let {
        MyRepository.medalList(it[0], it[1])
    }

    fun setListParams(page: Int, pageSize: Int) {
        listParams.value = listOf(page, pageSize)
    }

    private val detailParams = MutableLiveData<List<Int>?>()
    val detailResult: LiveData<Result<ApiResponse<ListResult<MedalDetailBean>>>> = detailParams.switchMap {
        queryDetail(it)
    }

    /**
     * Uses the same two-element layout as the list parameters: index 0 is the page and index 1 the
     * page size.
     */
    private fun queryDetail(list: List<Int>?) = detailParams.value?.let {
        MyRepository.medalDetailList(it[0], it[1])
    }

    fun setDetailParams(page: Int, pageSize: Int) {
        detailParams.value = listOf(page, pageSize)
    }

    private val itemIdInput = MutableLiveData<Long>()
    val itemResult: LiveData<Result<ApiResponse<String>>> = itemIdInput.switchMap {
        queryItem(it)
    }

    private fun queryItem(id: Long?) = itemIdInput.value?.let {
        MyRepository.itemRequest(it)
    }

    fun setItemId(id: Long) {
        itemIdInput.value = id
    }


    private val redeemIdInput = MutableLiveData<Long>()
    val redeemResult: LiveData<Result<ApiResponse<String>>> = redeemIdInput.switchMap {
        queryRedeem(it)
    }

    private fun queryRedeem(id: Long?) = redeemIdInput.value?.let {
        MyRepository.redeemRequest(it)
    }

    fun setRedeemIdInput(id: Long) {
        redeemIdInput.value = id
    }
}
