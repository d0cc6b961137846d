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

    fun setProductId(productId: Int) {
        this.productId.value = productId
    }

    /**
     * Index 0 is skuId and index 1 is num. collectProduct receives them in that order.
     */
    private val skuParams = MutableLiveData<List<Int>>()
    val skuResult: LiveData<Result<ApiResponse<Any>>> =
        skuParams.switchMap {
            skuParams.value?.let { MallRepository.collectProduct(it[0], it[1]) }
        }

    fun selectSku(skuId: Int, num: Int) {
        skuParams.value = listOf(skuId, num)
    }
}
