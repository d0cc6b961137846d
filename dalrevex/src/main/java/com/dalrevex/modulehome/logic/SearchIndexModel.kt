/*
 * Supplies search screen data through two switchMap chains. requestSearchIndex stamps indexTrigger
 * with the current time, so indexData switches to a fresh HomeRepository.searchIndex request.
 * setQueryParams packs fee type, page index and page size into queryParams, so searchResultData
 * switches to NovelSortRepository's hot-search rank list.
 */
package com.dalrevex.modulehome.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.NovelItemBean
import app.search.bean.SearchIndexBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository
import com.dalrevex.union_basic.network.ApiResponse

class SearchIndexModel : ViewModel() {
    // 监听刷新触发
    private val indexTrigger = MutableLiveData<Long>()

    // 搜索索引数据
    val indexData: LiveData<Result<ApiResponse<SearchIndexBean>>> =
        indexTrigger.switchMap { fetchSearchIndex(it) }

    // 搜索结果参数
    private val queryParams = MutableLiveData<List<Int>>()

    // 搜索结果数据
    val searchResultData: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> =
        queryParams.switchMap { fetchSearchResult(it) }

    fun setQueryParams(feeType: Int, pageIndex: Int, pageSize: Int) {
        // Order matters: fetchSearchResult reads index 0 as fee type, 1 as page index and 2 as
        // page size, so setQueryParams(0, 1, 20) requests page 1 with 20 items.
        queryParams.value = listOf(feeType, pageIndex, pageSize)
    }

    private fun fetchSearchResult(list: List<Int>):
            LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>? {
        return queryParams.value?.let {
            NovelSortRepository.fetchHotSearchRanklist(it[0], it[1], it[2])
        }
    }

    /**
     * 获取搜索索引数据
     */
    fun requestSearchIndex() {
        indexTrigger.value = System.currentTimeMillis()
    }

    private fun fetchSearchIndex(trigger: Long) = if (indexTrigger.value != null) {
        HomeRepository.searchIndex()
    } else {
        null
    }
}
