/*
 * Backs the cart with three independent switchMap pipelines over MallRepository: loading the cart,
 * changing an item's quantity and deleting items. Each public method writes a private trigger, and
 * the matching result LiveData then carries the repository's reply.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse
import shop.bean.CartItemBean

class CartListViewModel : ViewModel() {

    private val refreshTrigger = MutableLiveData<Long>()
    val cartList: LiveData<Result<ApiResponse<List<CartItemBean>>>> =
        refreshTrigger.switchMap {
            refreshTrigger.value?.let { MallRepository.getCartList() }
        }

    fun refreshCart() {
        // Each call writes a fresh timestamp, which the transform ignores, so getCartList runs
        // again.
        refreshTrigger.value = System.currentTimeMillis()
    }

    private val updateParams = MutableLiveData<List<Any>>()
    /**
     * updateCart stores cartId, num and callBack in that order, and the transform passes all three
     * unchanged to MallRepository.updateCart.
     */
    val updateResult: LiveData<Result<ApiResponse<Any>>> =
        updateParams.switchMap {
            updateParams.value?.let {
                val cartId = it[0] as String
                val num = it[1] as Int
                // Type arguments are erased at runtime, so this cast checks only that slot 2 is a
                // Pair.
                val callBack = it[2] as Pair<Int, Int>
                MallRepository.updateCart(cartId, num, callBack)
            }
        }

    fun updateCart(cartId: String, num: Int, callBack: Pair<Int, Int>) {
        updateParams.value = listOf(cartId, num, callBack)
    }

    private val deleteCartIds = MutableLiveData<String>()
    val deleteResult: LiveData<Result<ApiResponse<Any>>> =
        deleteCartIds.switchMap {
            deleteCartIds.value?.let { MallRepository.deleteCartItems(it) }
        }

    fun setDeleteCartIds(cartIds: String) {
        this.deleteCartIds.value = cartIds
    }
}
