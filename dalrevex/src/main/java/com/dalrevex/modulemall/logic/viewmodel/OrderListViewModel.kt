package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse
import shop.bean.OrderItemBean

class OrderListViewModel : ViewModel() {

    /**
     * Slot 0 is status, which may be null and is passed on unchanged. Slot 1 is page, which
     * loadOrders always sets non-null, so every call issues a request.
     */
    private val listParams = MutableLiveData<List<Int?>>()
    val orderList: LiveData<Result<ApiResponse<PageListBean<OrderItemBean>>>> =
        listParams.switchMap {
            listParams.value?.let { params ->
                params[1]?.let { page -> MallRepository.getOrderList(params[0], page) }
            }
        }

    fun loadOrders(status: Int?, page: Int) {
        listParams.value = listOf(status, page)
    }
}
