/*
 * Searches products page by page: submitSearch puts the keyword and page into inputs. result then
 * switches to MallRepository.searchProducts for that pair, so a new search or page replaces the
 * earlier request. Nothing is requested until result has an active observer.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import shop.bean.ProductItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class SearchListViewModel : ViewModel() {

    private val inputs = MutableLiveData<List<Any>>()
    val result: LiveData<Result<ApiResponse<PageListBean<ProductItemBean>>>> = inputs.switchMap { this@SearchListViewModel.loadSearch(it) }

    private fun loadSearch(params: List<Any>?): LiveData<Result<ApiResponse<PageListBean<ProductItemBean>>>>? {
        // Index 0 must be the keyword String and index 1 the page Int, as submitSearch orders
        // them, or the casts throw.
        return inputs.value?.let { MallRepository.searchProducts(it[0] as String, it[1] as Int) }

    }

    fun submitSearch(search: String, page: Int) {
        inputs.value = listOf(search, page)
    }

}
