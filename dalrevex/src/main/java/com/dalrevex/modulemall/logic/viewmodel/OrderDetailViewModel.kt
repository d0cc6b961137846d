/*
 * Serves order detail with three switchMap pipelines over MallRepository: order detail by order
 * number, logistics by order number plus shipping code, and order cancellation. Each result
 * LiveData re-runs its repository call whenever its setter writes a new value, and only while that
 * LiveData is observed.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse
import shop.bean.ExpressInfoBean
import shop.bean.OrderItemBean

class OrderDetailViewModel : ViewModel() {

    private val orderSn = MutableLiveData<String>()
    val orderDetail: LiveData<Result<ApiResponse<OrderItemBean>>> =
        orderSn.switchMap {
            orderSn.value?.let { MallRepository.getOrderDetail(it) }
        }

    private val shipParams = MutableLiveData<List<String>>()
    val logistics: LiveData<Result<ApiResponse<ExpressInfoBean>>> =
        shipParams.switchMap {
            // Slot 0 is the order number and slot 1 the shipping code, as setShipParams writes
            // them, and both go to getExpressInfo in that order.
            shipParams.value?.let { MallRepository.getExpressInfo(it[0], it[1]) }
        }

    fun setShipParams(orderSn: String, shippingCode: String) {
        shipParams.value = listOf(orderSn, shippingCode)
    }

    private val cancelOrderSn = MutableLiveData<String>()
    val cancelResult: LiveData<Result<ApiResponse<Any>>> =
        cancelOrderSn.switchMap {
            // Each value set through setCancelOrderSn is sent to cancelOrder.
            cancelOrderSn.value?.let { MallRepository.cancelOrder(it) }
        }

    fun setCancelOrderSn(orderSn: String) {
        this.cancelOrderSn.value = orderSn
    }

    /**
     * orderDetail, logistics and cancelResult each have their own trigger. Setting one does not
     * reload the others.
     */
    fun setOrderSn(orderSn: String) {
        this.orderSn.value = orderSn
    }
}
