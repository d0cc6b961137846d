/*
 * Keeps two independent request streams for one refund: statusInput feeds
 * MallRepository.getRefundDetail into statusResult, and cancelInput feeds
 * MallRepository.cancelRefund into cancelResult. Each result switches to a new repository LiveData
 * whenever its input is set, so only the latest request per stream reaches observers.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import shop.bean.RefundDetailBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class RefundStatusViewModel : ViewModel() {

    private val statusInput = MutableLiveData<String>()
    val statusResult: LiveData<Result<ApiResponse<RefundDetailBean>>> = statusInput.switchMap {
        this@RefundStatusViewModel.loadStatus(it)
    }

    private fun loadStatus(refundSn: String): LiveData<Result<ApiResponse<RefundDetailBean>>>? {
        // statusInput.value is the same refundSn that switchMap just passed in, so the field and
        // the parameter hold one number.
        return statusInput.value?.let { MallRepository.getRefundDetail(refundSn = it) }
    }


    private val cancelInput = MutableLiveData<String>()
    val cancelResult: LiveData<Result<ApiResponse<Any>>> = cancelInput.switchMap {
        this@RefundStatusViewModel.loadCancelRefund(it)
    }

    private fun loadCancelRefund(refundSn: String): LiveData<Result<ApiResponse<Any>>>? {
        // This input drives cancelRefund for the given refund number.
        return cancelInput.value?.let { MallRepository.cancelRefund(refundSn = it) }
    }

    fun setStatusInput(refundSn: String) {
        // Each call, even with an unchanged number, sets the value again and triggers a fresh
        // detail request.
        statusInput.value = refundSn
    }

    /**
     * Sets the refund to cancel. The outcome arrives on cancelResult, independent of
     * statusResult.
     */
    fun setCancelInput(refundSn: String) {
        cancelInput.value = refundSn
    }
}
