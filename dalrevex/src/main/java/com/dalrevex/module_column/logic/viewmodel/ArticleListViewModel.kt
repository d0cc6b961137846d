/*
 * Exposes five independent request streams for column article screens: article lists of several
 * kinds, a column's detail, a fixed recommendation list, article search and column search. Each
 * stream pairs a private MutableLiveData trigger with a result built by switchMap. A public setter
 * writes the trigger, and whoever observes the matching getter receives the LiveData that
 * ColumnRepository returns for that input. Writing a trigger again switches to a new repository
 * call, so the superseded call no longer reaches observers. Setters assign value directly, so they
 * must be called on the main thread.
 */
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
import app.column.ArticleSearchParams
import app.column2.ColumnDetailBean
import app.column.ColumnBean

class ArticleListViewModel : ViewModel() {
    private val articleRequestTrigger = MutableLiveData<List<Any>>()
    /**
     * The trigger is read back as an untyped list, so each position must hold the type its cast
     * expects; a wrong type throws ClassCastException when switchMap runs.
     */
    private val articleListResult: LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> = articleRequestTrigger.switchMap {
        articleRequestTrigger.value?.let {
            // it holds [request bean, current key, request type]
            when (it[2]) {
                // Type 1 (the followed columns' articles) reads only the key; the request bean is
                // ignored.
                1 -> {
                    ColumnRepository.getFollowColumnArticleList(it[1] as Int)
                }
                2 -> {
                    // Type 2 is the only list request that uses the search parameters, passing the
                    // whole bean along with the key.
                    ColumnRepository.getColumnArticleList(it[0] as ArticleSearchParams, it[1] as Int)
                }
                // Type 5, the collected articles, reads only the key too.
                5 -> {
                    ColumnRepository.getCollArticleList(it[1] as Int)
                }
                else -> {
                    // The home page's section tabs: section 0 is sent when the request bean has
                    // none.
                    val sectionId = (it[0] as? ArticleSearchParams)?.tagId ?: 0;
                    // Every type other than 1, 2 or 5 reaches this branch, so types 3 and 4 do
                    // too. For example, a bean with tagId 7 and key 2 calls
                    // homeColumnArticleList(7, 2).
                    ColumnRepository.homeColumnArticleList(sectionId, it[1] as Int)
                }
            }
        }
    }

    fun setColumnId(columnId: Int) {
        columnIdTrigger.value = columnId
    }

    /**
     * Packs the arguments in the order the switchMap above reads them: bean at 0, key at 1, type
     * at 2. The default type 0 selects the home section branch.
     */
    fun requestArticles(columnArticleRequestBean: ArticleSearchParams, currentKey: Int, requestType: Int = 0) {
        articleRequestTrigger.value = arrayListOf(columnArticleRequestBean, currentKey, requestType)
    }

    /**
     * Each trigger is declared before the result that calls switchMap on it, so it is already
     * initialized when that property initializer runs.
     */
    private val columnIdTrigger = MutableLiveData<Int>()
    private val columnDetailResult: LiveData<Result<ApiResponse<ColumnDetailBean>>> = columnIdTrigger.switchMap {
        columnIdTrigger.value?.let {
            ColumnRepository.getColumnDetail(it)
        }
    }


    fun getColumnDetailResult(): LiveData<Result<ApiResponse<ColumnDetailBean>>> {
        return columnDetailResult
    }

    fun getArticleListResult(): LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> {
        return articleListResult
    }

    fun refreshHomeZblj() {
        // Only the write matters: the lambda ignores the timestamp and always asks for the
        // "app_home_zblj" recommendation list.
        refreshTrigger.value = System.currentTimeMillis()
    }

    private val refreshTrigger = MutableLiveData<Long>()
    private val homeZbljResult: LiveData<Result<ApiResponse<PageListBean<ColumnItemBean>>>> = refreshTrigger.switchMap {
        refreshTrigger.value?.let {
            ColumnRepository.getColumnRecommend("app_home_zblj")
        }
    }

    fun getHomeZbljResult(): LiveData<Result<ApiResponse<PageListBean<ColumnItemBean>>>> {
        return homeZbljResult
    }


    fun getArticleSearchResult(): LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> {
        return articleSearchResult
    }

    private val articleSearchTrigger = MutableLiveData<List<Any>>()
    private val articleSearchResult: LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>> = articleSearchTrigger.switchMap {
        articleSearchTrigger.value?.let {
            // Position 0 is the search text and position 1 the key, matching searchArticles. The
            // column search below uses the same layout.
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

    private val columnSearchTrigger = MutableLiveData<List<Any>>()
    private val columnSearchResult: LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> = columnSearchTrigger.switchMap {
        columnSearchTrigger.value?.let {
            ColumnRepository.searchColumn(it[0] as String, it[1] as Int)
        }
    }


}
