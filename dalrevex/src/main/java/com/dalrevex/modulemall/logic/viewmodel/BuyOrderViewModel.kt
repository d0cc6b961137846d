/*
 * Drives order confirmation through four independent request pipelines: address list, cart
 * checkout, freight lookup and direct product purchase. Each pipeline is a private MutableLiveData
 * trigger that switchMap turns into a MallRepository call, and a public method writes that trigger
 * so its result LiveData re-queries. The setters use setValue, so they must run on the main
 * thread. A request starts only while its result LiveData has an active observer.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse
import shop.bean.AddressItemBean
import shop.bean.Freight
import shop.bean.OrderItemBean

class BuyOrderViewModel : ViewModel() {

    private val refreshTrigger = MutableLiveData<Long>()
    /**
     * A new trigger value makes switchMap stop observing the previous repository LiveData, so a
     * late reply to an earlier request is no longer delivered here.
     */
    val addressList: LiveData<Result<ApiResponse<PageListBean<AddressItemBean>>>> =
        refreshTrigger.switchMap {
            refreshTrigger.value?.let { MallRepository.getAddressList() }
        }

    fun refreshAddressList() {
        // The timestamp itself is never read, because only the change to the trigger matters.
        refreshTrigger.value = System.currentTimeMillis()
    }

    /**
     * Positional slots: cartIds, addressId, remark, useGold. They must match the casts below.
     */
    private val submitParams = MutableLiveData<List<Any>>()
    /**
     * submitCartOrder builds the list in the same order that these casts read it.
     */
    val submitResult: LiveData<Result<ApiResponse<OrderItemBean>>> =
        submitParams.switchMap {
            submitParams.value?.let {
                val cartIds = it[0] as String
                val addressId = it[1] as Int
                val remark = it[2] as String
                val useGold = it[3] as Int
                MallRepository.createOrder(cartIds, addressId, remark, useGold)
            }
        }

    fun submitCartOrder(cartIds: String, addressId: Int, remark: String, useGold: Int) {
        submitParams.value = listOf(cartIds, addressId, remark, useGold)
    }

    private val province = MutableLiveData<String>()
    val freightResult: LiveData<Result<ApiResponse<Freight>>> =
        province.switchMap {
            province.value?.let { MallRepository.queryFreight(it) }
        }

    fun setProvince(province: String) {
        this.province.value = province
    }

    private val createParams = MutableLiveData<List<Any>>()
    /**
     * The slots are productId, productSkuId, productNum, addressId, remark and useGold, and
     * createDirectOrder fills them in that order.
     */
    val createResult: LiveData<Result<ApiResponse<OrderItemBean>>> =
        createParams.switchMap {
            createParams.value?.let {
                val productId = it[0] as Int
                val productSkuId = it[1] as Int
                val productNum = it[2] as Int
                val addressId = it[3] as Int
                val remark = it[4] as String
                val useGold = it[5] as Int
                MallRepository.buyOrder(productId, productSkuId, productNum, addressId, remark, useGold)
            }
        }

    fun createDirectOrder(
        productId: Int, productSkuId: Int, productNum: Int,
        addressId: Int, remark: String, useGold: Int
    ) {
        createParams.value =
            listOf(productId, productSkuId, productNum, addressId, remark, useGold)
    }
}
