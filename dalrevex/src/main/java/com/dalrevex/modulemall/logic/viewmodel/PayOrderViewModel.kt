/*
 * Sends a pay-order request through MallRepository: submitPayment stores the order number and the
 * payment in inputs. result then switches to the repository LiveData for that pair and drops any
 * earlier one.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class PayOrderViewModel : ViewModel() {

    private val inputs = MutableLiveData<List<String>>()
    val result: LiveData<Result<ApiResponse<String>>> = inputs.switchMap { this@PayOrderViewModel.loadPayment(it) }

    private fun loadPayment(params: List<String>?): LiveData<Result<ApiResponse<String>>>? {
        // Index 0 is orderSn and index 1 is payment, matching the list order built in
        // submitPayment.
        return inputs.value?.let { MallRepository.payOrder(orderSn = it[0], payment = it[1]) }
    }

    fun submitPayment(orderSn: String, payment: String) {
        inputs.value = listOf(orderSn, payment)
    }
}
