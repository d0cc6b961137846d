/*
 * Feeds a screen that lists novels for a book list through three channels: a shelf listing, a
 * collected-list detail and a filtered novel search. Each set method stores its arguments as a
 * positional list. A switchMap reads them back to call BookListRepository and exposes a paged
 * NovelItemBean result.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse

class BookListNovelListModel: ViewModel() {
    private val novelListParams = MutableLiveData<List<Int>>()
    private val novelList: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = novelListParams.switchMap {
        novelListParams.value?.let {
            BookListRepository.booklistMyShelf(it[0], it[1])
        }
    }
    private val countParams = MutableLiveData<List<Int>>()
    private val count: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = countParams.switchMap {
        countParams.value?.let {
            BookListRepository.userCollBooklistDetail(it[0], it[1])
        }
    }
    /**
     * Holds pageSize, field, value and listId, which the lambda casts as Int, String, String, Int.
     * The order written by setFilterParams must match that sequence.
     */
    private val filterParams = MutableLiveData<List<Any>>()
    private val filter: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = filterParams.switchMap {
        filterParams.value?.let {
            BookListRepository.booklistSearchNovel(it[0] as Int, it[1] as String, it[2] as String, it[3] as Int)
        }
    }

    fun getNovelList() = novelList

    fun getFilter() = filter

    fun getCount() = count

    /**
     * The arguments arrive as page then listId and are passed to booklistMyShelf unchanged in that
     * order.
     */
    fun setNovelListParams(page: Int, listId: Int) {
        novelListParams.value = listOf(page, listId)
    }

    fun setFilterParams(pageSize: Int, field: String, value: String, listId: Int) {
        filterParams.value = listOf(pageSize, field, value, listId)
    }

    fun setCountParams(id: Int, page: Int) {
        countParams.value = listOf(id, page)
    }
}
