package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.novel.bean.NewBestItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class NewBestModel : ViewModel() {
    private val queryParams = MutableLiveData<List<Int>>()

    fun setQueryParams(qid: Int, type: Int) {
        // Index 0 is the list's type (best_type) and index 1 the page, and loadBestList reads them
        // by position.
        // Every call emits a new list, even with equal values, so the fetch runs again.
        queryParams.value = listOf(qid, type)
    }

    // 定义 ViewModel 层的返回结果
    val result: LiveData<Result<ApiResponse<PageListBean<NewBestItemBean>>>> =
        queryParams.switchMap { loadBestList() }

    /**
     * Returns null only before setQueryParams has run, so switchMap attaches no source and result
     * emits nothing.
     */
    private fun loadBestList(): LiveData<Result<ApiResponse<PageListBean<NewBestItemBean>>>>? {
        val params = queryParams.value
        return if (params != null) {
            NovelRepository.fetchNewBest(params[0], params[1])
        } else {
            null
        }
    }
}
