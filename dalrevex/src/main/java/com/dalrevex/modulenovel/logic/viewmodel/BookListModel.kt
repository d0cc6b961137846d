/*
 * Supplies a book list screen with five independent requests: the paged index, a permission check
 * for creating lists, ad items for a category, a related paged list and a user's collected lists.
 * Each set or touch method writes a private MutableLiveData. Its switchMap lambda then calls
 * BookListRepository or CommonUtilsRepository, and the UI reads the outcome from the matching get
 * method.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.novel.bean.BookListItem
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse

class BookListModel: ViewModel() {
    private val rankParams = MutableLiveData<List<Int>>()
    private val rank: LiveData<Result<ApiResponse<PageListBean<BookListItem>>>> = rankParams.switchMap {
        rankParams.value?.let {
            BookListRepository.booklistIndex(it[0], it[1])
        }
    }
    // A new timestamp re-triggers the check on every call
    private val refreshTime = MutableLiveData<Long>()
    private val refresh: LiveData<Result<ApiResponse<Any>>> = refreshTime.switchMap {
        // The timestamp itself is never passed on; any non-null value is enough to launch the
        // request.
        refreshTime.value?.let { BookListRepository.checkUserCreateBooklistAuthority() }
    }
    private val categoryId = MutableLiveData<Int>()
    private val categories: LiveData<Result<ApiResponse<List<AdBean>>>> = categoryId.switchMap {
        categoryId.value?.let {
            CommonUtilsRepository.forumAdList(it)
        }
    }
    private val pageParams = MutableLiveData<List<Int>>()
    private val page: LiveData<Result<ApiResponse<PageListBean<BookListItem>>>> = pageParams.switchMap {
        pageParams.value?.let {
            BookListRepository.relationBooklist(it[0], it[1])
        }
    }
    private val tagId = MutableLiveData<Int>()
    private val tag: LiveData<Result<ApiResponse<PageListBean<BookListItem>>>> = tagId.switchMap {
        tagId.value?.let {
            BookListRepository.userCollBooklist(it)
        }
    }

    fun getRank() = rank

    fun getRefresh() = refresh

    fun getCategories() = categories

    fun getPage() = page

    fun getTag() = tag

    /**
     * Values must be written on the main thread, since assigning MutableLiveData.value elsewhere
     * throws. The list is read back as page then pageSize.
     */
    fun setRankParams(page: Int, pageSize: Int) {
        rankParams.value = listOf(page, pageSize)
    }

    fun touchRefresh() {
        refreshTime.value = System.currentTimeMillis()
    }

    /**
     * Called without an argument, this requests the ad list for category 1.
     */
    fun setCategoryId(id: Int = 1){
        categoryId.value = id
    }

    fun setPageParams(page: Int, pageSize: Int) {
        pageParams.value = listOf(page, pageSize)
    }

    /**
     * Each call replaces the previous tag request, so only the result for the latest id reaches
     * observers of getTag.
     */
    fun setTagId(id: Int) {
        tagId.value = id
    }
}
