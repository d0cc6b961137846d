/*
 * Exposes three separate shelf loads to the UI, all built the same way: a public request method
 * writes its arguments into a private MutableLiveData, and switchMap turns each new value into the
 * LiveData returned by the matching NovelRepository fetch. Callers observe the result fields. The
 * request methods call the value setter, so they must be called on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ShelfModel : ViewModel() {
    private val shelfQueryArgs = MutableLiveData<List<Any>>()
    /**
     * switchMap drops the previous fetch's LiveData on every new request, so only the latest
     * query's responses reach observers.
     */
    val shelfQueryResult: LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = shelfQueryArgs.switchMap { loadShelfQuery(shelfQueryArgs) }

    private val refreshTrigger = MutableLiveData<Long>()
    val refreshResult: LiveData<Result<ApiResponse<ShelfItemBean>>> = refreshTrigger.switchMap { loadRefresh(refreshTrigger) }

    private val itemsArgs = MutableLiveData<List<Int>>()
    val itemsResult: LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = itemsArgs.switchMap { loadItems(itemsArgs) }

    fun requestShelfQuery(sortBy: Int, page: Int, selectNovelIds: String, groupId: Int) {
        // Position matters here, because loadShelfQuery reads these slots back with unchecked
        // casts, and a reordered list would throw ClassCastException.
        shelfQueryArgs.value = listOf(sortBy, page, selectNovelIds, groupId)
    }

    private fun loadShelfQuery(shelfQueryArgs: MutableLiveData<List<Any>>) =
        shelfQueryArgs.value?.let {
            NovelRepository.fetchBookshelfList(
                sortBy = it[0] as Int,
                page = it[1] as Int,
                idsOfNovelInShelf = it[2] as String,
                groupId = it[3] as Int
            )
        }

    // A fresh timestamp makes every call trigger a new load
    fun requestRefresh() {
        refreshTrigger.value = System.currentTimeMillis()
    }

    /**
     * The timestamp value itself is ignored, and a set value only starts fetchAiRecommend.
     */
    private fun loadRefresh(refreshTrigger: MutableLiveData<Long>) = refreshTrigger.value?.let {
        NovelRepository.fetchAiRecommend()
    }

    fun requestItems(os:Int,pageSize:Int){
        itemsArgs.value = listOf(os,pageSize)
    }

    private fun loadItems(itemsArgs: MutableLiveData<List<Int>>) = itemsArgs.value?.let {
        // os and pageSize go to fetchUserShelf in that order, as it[0] and it[1].
        NovelRepository.fetchUserShelf(it[0],it[1])
    }
}
