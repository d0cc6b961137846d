/*
 * Submits refund shipping details: submitRefund stores the refund number, express and shipping
 * code in inputs. result then switches to MallRepository.submitRefundExpress for those values, so
 * only the latest submission reaches observers.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class RefundExpressViewModel : ViewModel() {

    private val inputs = MutableLiveData<List<String>>()
    val result: LiveData<Result<ApiResponse<Any>>> = inputs.switchMap { this@RefundExpressViewModel.loadExpress(it) }

    private fun loadExpress(params: List<String>?): LiveData<Result<ApiResponse<Any>>>? {
        // Arguments are passed by position, so the list order in submitRefund must stay the same
        // as this call expects.
        return inputs.value?.let { MallRepository.submitRefundExpress(it[0], it[1], it[2]) }
    }

    fun submitRefund(refundSn: String, express: String, shippingCode: String) {
        inputs.value = listOf(refundSn, express, shippingCode)
    }

}
