/*
 * Loads a page of refunds for an order: submitQuery puts the order number and page into inputs.
 * result then switches to MallRepository.getRefundList for that pair, so a new query replaces the
 * previous page request.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import shop.bean.RefundDetailBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class RefundListViewModel : ViewModel() {

    private val inputs = MutableLiveData<List<Any>>()
    val result: LiveData<Result<ApiResponse<PageListBean<RefundDetailBean>>>> = inputs.switchMap {
        this@RefundListViewModel.loadRefunds(it)
    }

    private fun loadRefunds(params: List<Any>?): LiveData<Result<ApiResponse<PageListBean<RefundDetailBean>>>>? {
        return inputs.value?.let {
            // inputs holds mixed types, so each element is cast back: a String at index 0 and an
            // Int at index 1. Reordering submitQuery's list would make these casts throw
            // ClassCastException.
            MallRepository.getRefundList(it[0] as String, it[1] as Int)
        }
    }

    fun submitQuery(orderSn: String, page: Int) {
        inputs.value = listOf(orderSn, page)
    }
}
