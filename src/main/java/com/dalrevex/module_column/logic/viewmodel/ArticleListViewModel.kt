package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.column2.ArticleBean
import app.column2.ColumnItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import exportbean.ColumnArticleRequestBean
import app.column.ColumnBean

/**
 * Each request is a LiveData trigger feeding a switchMap, so a new trigger value drops the
 * previous result source.
 */
class ArticleListViewModel : ViewModel() {
    /**
     * Holds [request bean, current key, request type] by position, as built by requestArticles.
     */
    private val articleRequestTrigger = MutableLiveData<List<Any>>()
    private val articleListResult: LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> = articleRequestTrigger.switchMap {
        articleRequestTrigger.value?.let {
            // it holds [request bean, current key, request type]
            when (it[2]) {
                // Type 1 reads only the key; the request bean is ignored.
                1 -> {
                    ColumnRepository.getArticleRewardList(it[1] as Int)
                }
                2 -> {
                    ColumnRepository.getColumnArticleList(requestParams = it[0] as ColumnArticleRequestBean, currentKey = it[1] as Int)
                }
                else -> {
                    // Column id 0 is sent when it cannot be read from the request bean.
                    val columnId = (it[0] as? ColumnArticleRequestBean)?.columnId ?: 0;
                    ColumnRepository.getHomeColumnArticleList(columnId = columnId, currentKey = it[1] as Int)
                }
            }
        }
    }

    fun setColumnId(columnId: Int) {
        columnIdTrigger.value = columnId
    }

    /**
     * List order must match the casts in articleListResult, or the switch throws
     * ClassCastException.
     */
    fun requestArticles(columnArticleRequestBean: ColumnArticleRequestBean, currentKey: Int, requestType: Int = 0) {
        articleRequestTrigger.value = arrayListOf(columnArticleRequestBean, currentKey, requestType)
    }

    private val columnIdTrigger = MutableLiveData<Int>()
    private val columnDetailResult: LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> = columnIdTrigger.switchMap {
        columnIdTrigger.value?.let {
            ColumnRepository.getColumnDetail(it)
        }
    }


    fun getColumnDetailResult(): LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> {
        return columnDetailResult
    }

    fun getArticleListResult(): LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> {
        return articleListResult
    }

    /**
     * The timestamp is never read; it only forces a new emission so the recommendation request
     * runs again.
     */
    fun refreshHomeZblj() {
        refreshTrigger.value = System.currentTimeMillis()
    }

    private val refreshTrigger = MutableLiveData<Long>()
    private val homeZbljResult: LiveData<Result<ApiResponse<PageListBean<ColumnItemBean>>>> = refreshTrigger.switchMap {
        refreshTrigger.value?.let {
            // Fixed recommendation key for this list.
            ColumnRepository.getColumnRecommend("app_home_zblj")
        }
    }

    fun getHomeZbljResult(): LiveData<Result<ApiResponse<PageListBean<ColumnItemBean>>>> {
        return homeZbljResult
    }


    fun getArticleSearchResult(): LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> {
        return articleSearchResult
    }

    /**
     * Holds [search text, search key] by position, as built by searchArticles.
     */
    private val articleSearchTrigger = MutableLiveData<List<Any>>()
    private val articleSearchResult: LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> = articleSearchTrigger.switchMap {
        articleSearchTrigger.value?.let {
            ColumnRepository.searchColumnArticle(it[0] as String, it[1] as Int)
        }
    }

    fun searchArticles(searchValue: String, searchKey: Int) {
        articleSearchTrigger.value = arrayListOf(searchValue, searchKey)
    }

    fun getColumnSearchResult(): LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> {
        return columnSearchResult
    }

    fun searchColumns(searchValue: String, searchKey: Int) {
        columnSearchTrigger.value = arrayListOf(searchValue, searchKey)
    }

    /**
     * Same [search text, search key] layout as articleSearchTrigger, but fetches columns.
     */
    private val columnSearchTrigger = MutableLiveData<List<Any>>()
    private val columnSearchResult: LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> = columnSearchTrigger.switchMap {
        columnSearchTrigger.value?.let {
            ColumnRepository.searchColumn(it[0] as String, it[1] as Int)
        }
    }


}
