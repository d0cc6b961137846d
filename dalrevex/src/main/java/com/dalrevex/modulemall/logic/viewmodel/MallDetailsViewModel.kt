/*
 * Exposes product details and collect results for one screen. Each result comes from a private
 * MutableLiveData trigger that a setter fills and that switchMap turns into a MallRepository
 * request.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse
import shop.bean.ProductDetailsBean

class MallDetailsViewModel : ViewModel() {

    private val productId = MutableLiveData<Int>()
    val productDetail: LiveData<Result<ApiResponse<ProductDetailsBean>>> =
        productId.switchMap {
            // A new id drops the previous detail source.
            productId.value?.let { MallRepository.getProductDetail(it) }
        }

    /**
     * Uses setValue, so it must run on the main thread; productDetail stays empty until this is
     * first called.
     */
    fun setProductId(productId: Int) {
        this.productId.value = productId
    }

    /**
     * Index 0 is productId and index 1 is status. collectProduct receives them in that order.
     */
    private val collectParams = MutableLiveData<List<Int>>()
    val collectResult: LiveData<Result<ApiResponse<Any>>> =
        collectParams.switchMap {
            // collectProduct always stores exactly two ints, so reading indexes 0 and 1 cannot go
            // out of range.
            collectParams.value?.let { MallRepository.collectProduct(it[0], it[1]) }
        }

    fun collectProduct(productId: Int, status: Int) {
        collectParams.value = listOf(productId, status)
    }
}
