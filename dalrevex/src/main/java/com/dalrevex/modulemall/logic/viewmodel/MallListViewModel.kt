/*
 * Loads one page of goods for a list. The first argument of loadGoods chooses between the
 * collection list and an ad-slot product list.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse
import shop.bean.ProductItemBean

class MallListViewModel : ViewModel() {

    private val listParams = MutableLiveData<List<Any>>()
    val goodsList: LiveData<Result<ApiResponse<PageListBean<ProductItemBean>>>> =
        listParams.switchMap {
            val params = listParams.value
            if (params == null) {
                null
            } else {
                // "collected" loads the collection list instead of an ad slot
                if (params[0] == "collected") {
                    MallRepository.getCollectList(params[1] as Int)
                } else {
                    MallRepository.getAdProducts(params[0] as String, params[1] as Int)
                }
            }
        }

    /**
     * For example, loadGoods("collected", 2) calls getCollectList(2) and drops the slot string,
     * while any other string s with page 1 calls getAdProducts(s, 1).
     */
    fun loadGoods(adSn: String, page: Int) {
        listParams.value = listOf(adSn, page)
    }
}
