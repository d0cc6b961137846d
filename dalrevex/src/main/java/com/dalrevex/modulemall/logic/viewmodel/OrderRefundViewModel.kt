/*
 * Backs a refund flow. setOrderSn loads the order through the same getOrderDetail call that
 * OrderDetailViewModel uses, and submitRefund sends a refund request. The two pipelines are
 * separate, so submitting a refund does not reload refundDetail.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse
import shop.bean.OrderItemBean

class OrderRefundViewModel : ViewModel() {

    private val orderSn = MutableLiveData<String>()
    val refundDetail: LiveData<Result<ApiResponse<OrderItemBean>>> =
        orderSn.switchMap {
            orderSn.value?.let { MallRepository.getOrderDetail(it) }
        }

    fun setOrderSn(orderSn: String) {
        this.orderSn.value = orderSn
    }

    private val refundParams = MutableLiveData<List<String>>()
    val refundResult: LiveData<Result<ApiResponse<Any>>> =
        refundParams.switchMap {
            // The slots hold orderSn, orderProductIds, refundType and reason, in the order
            // submitRefund writes them.
            refundParams.value?.let { MallRepository.refundOrder(it[0], it[1], it[2], it[3]) }
        }

    fun submitRefund(
        orderSn: String,
        orderProductIds: String,
        refundType: String,
        reason: String
    ) {
        refundParams.value = listOf(orderSn, orderProductIds, refundType, reason)
    }
}
