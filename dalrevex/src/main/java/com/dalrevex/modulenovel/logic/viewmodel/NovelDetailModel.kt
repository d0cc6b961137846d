/*
 * Runs seven independent requests for a novel's detail screen. Each request has a private
 * MutableLiveData of inputs, a public LiveData built with switchMap, a setter and a fetch
 * function. A caller observes a result and then calls the matching setter. Each stored value makes
 * switchMap call the fetch function, which reads the inputs back by position and returns the
 * LiveData from NovelRepository or BookListRepository; the result then follows that source in
 * place of the previous one. The requests share no state, so their setters can run in any order,
 * but they assign .value and so must run on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.novel.bean.BookListItem
import app.novel.bean.NovelDetailsBean
import app.novel.bean.NovelItemBean
import app.novel.bean.NovelRoleBean
import app.novel.bean.RoleCommentBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class NovelDetailModel : ViewModel() {

    /**
     * Holds the book id at index 0 and the optional type at index 1; the element type is Any?
     * because the list mixes an Int with a nullable String, so fetchDetail casts both back.
     */
    private val detailParams = MutableLiveData<List<Any?>>()
    val detailResult: LiveData<Result<ApiResponse<NovelDetailsBean>>> =
        detailParams.switchMap { fetchDetail() }

    /**
     * A call without type stores null at index 1, and that null reaches fetchNovelDetail
     * unchanged.
     */
    fun setDetailParams(qbookId: Int, type: String? = null) {
        detailParams.value = listOf(qbookId, type)
    }

    /**
     * The null branch covers only the case where no list has been set; switchMap then drops its
     * previous source and detailResult keeps its last value.
     */
    private fun fetchDetail(): LiveData<Result<ApiResponse<NovelDetailsBean>>>? {
        val params = detailParams.value
        return params?.let {
            NovelRepository.fetchNovelDetail(
                it[0] as Int,
                it[1] as String?
            )
        }
    }

    /**
     * Holds the book id from setChapterId, which fetchChapters passes to fetchMoreSameRecommend.
     */
    private val chapterId = MutableLiveData<Int>()
    val chapterList: LiveData<Result<ApiResponse<List<NovelItemBean>>>> =
        chapterId.switchMap { fetchChapters() }

    fun setChapterId(bookId: Int) {
        chapterId.value = bookId
    }

    private fun fetchChapters(): LiveData<Result<ApiResponse<List<NovelItemBean>>>>? {
        val params = chapterId.value
        return params?.let {
            NovelRepository.fetchMoreSameRecommend(
                it
            )
        }
    }

    private val rangeParams = MutableLiveData<List<Int>>()
    val rangeResult: LiveData<Result<ApiResponse<PageListBean<BookListItem>>>> =
        rangeParams.switchMap { fetchRange() }

    /**
     * size defaults to 20, and fetchRange sends the three values by position to
     * getBookshelfListNew; for example setRangeParams(1, 2) stores [1, 2, 20].
     */
    fun setRangeParams(
        sort: Int,
        restype: Int,
        size: Int = 20,
    ) {
        rangeParams.value = listOf(
            sort,
            restype,
            size
        )
    }

    private fun fetchRange(): LiveData<Result<ApiResponse<PageListBean<BookListItem>>>>? {
        val params = rangeParams.value
        return params?.let {
            BookListRepository.getBookshelfListNew(
                it[0],
                it[1],
                it[2],
            )
        }
    }

    /**
     * Holds the id from setBookId, which fetchBook sends to fetchNovelRoles.
     */
    private val bookId = MutableLiveData<Int>()
    val bookResult: LiveData<Result<ApiResponse<PageListBean<NovelRoleBean>>>> =
        bookId.switchMap { fetchBook() }

    fun setBookId(recommendBookId: Int) {
        bookId.value = recommendBookId
    }

    private fun fetchBook(): LiveData<Result<ApiResponse<PageListBean<NovelRoleBean>>>>? {
        val params = bookId.value
        return params?.let {
            NovelRepository.fetchNovelRoles(it)
        }
    }

    /**
     * Holds the id that fetchVolume sends to fetchRoleDetail; the setter's parameter shadows this
     * field, hence this.volumeId there.
     */
    private val volumeId = MutableLiveData<Int>()
    val volumeResult: LiveData<Result<ApiResponse<NovelRoleBean>>> =
        volumeId.switchMap { fetchVolume() }

    fun setVolumeId(volumeId: Int) {
        this.volumeId.value = volumeId
    }

    private fun fetchVolume(): LiveData<Result<ApiResponse<NovelRoleBean>>>? {
        val params = volumeId.value
        return params?.let {
            NovelRepository.fetchRoleDetail(it)
        }
    }

    /**
     * Index 0 is bookSonId and index 1 is bookId, passed in that order to likeRole; setting the
     * same pair again still runs fetchPairs, because every assignment to value notifies switchMap.
     */
    private val pairParams = MutableLiveData<List<Int>>()
    val pairResult: LiveData<Result<ApiResponse<Any>>> =
        pairParams.switchMap { fetchPairs() }

    fun setPairParams(bookSonId: Int, bookId: Int) {
        pairParams.value = listOf(bookSonId, bookId)
    }

    private fun fetchPairs(): LiveData<Result<ApiResponse<Any>>>? {
        val params = pairParams.value
        return params?.let {
            NovelRepository.likeRole(
                it[0],
                it[1]
            )
        }
    }

    private val commentParams = MutableLiveData<List<Int>>()
    val commentResult: LiveData<Result<ApiResponse<PageListBean<RoleCommentBean>>>> =
        commentParams.switchMap { fetchComments() }

    /**
     * orderBy defaults to 0, so setCommentParams(5) stores [5, 0] for fetchRoleCommentList.
     */
    fun setCommentParams(volumeId: Int, orderBy: Int = 0) {
        commentParams.value = listOf(volumeId, orderBy)
    }

    private fun fetchComments(): LiveData<Result<ApiResponse<PageListBean<RoleCommentBean>>>>? {
        val params = commentParams.value
        return params?.let {
            NovelRepository.fetchRoleCommentList(
                it[0],
                it[1]
            )
        }
    }

    private val listParams = MutableLiveData<List<Int>>()
    val listResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> =
        listParams.switchMap { fetchRank() }

    /**
     * listResult carries only the page most recently requested; earlier pages are not kept here,
     * so the caller must merge them itself.
     */
    fun setListParams(bookId: Int, page: Int) {
        listParams.value = listOf(bookId, page)
    }

    private fun fetchRank(): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>? {
        val params = listParams.value
        return params?.let {
            NovelRepository.fetchReadThisNovelList(
                it[0],
                it[1]
            )
        }
    }
}
