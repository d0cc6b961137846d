/*
 * Bundles nine independent request channels for a book list page: detail paging, likes,
 * collecting, removing novels, adding to the shelf, and the comment list with its add and delete.
 * Each channel pairs a private MutableLiveData of parameters with a switchMap result. A set method
 * writes the parameters, the switchMap lambda reads them back by position and calls
 * BookListRepository or NovelRepository, and the screen reads the outcome through the matching get
 * method. Because switchMap only runs while its result has an active observer, a request is issued
 * only once the screen observes that result, whether parameters were set before or after.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.novel.bean.BookListPage
import app.novel.bean.NovelItemBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class BookListDetailModel: ViewModel() {
    private val bookDetailIds = MutableLiveData<List<Int>>()
    /**
     * Switching drops the LiveData of the previous page, so only the newest requested page reaches
     * observers of getBookDetail.
     */
    private val bookDetail: LiveData<Result<ApiResponse<BookListPage<NovelItemBean>>>> = bookDetailIds.switchMap {
        bookDetailIds.value?.let {
            BookListRepository.booklistDetail(it[0], it[1])
        }
    }
    private val commentParams = MutableLiveData<List<Int>>()
    private val comment: LiveData<Result<ApiResponse<Any>>> = commentParams.switchMap {
        commentParams.value?.let {
            // The list holds targetId, type, applyType and pageSize in that order, so it[2] and
            // it[3] are applyType and pageSize, placed after the two null arguments.
            BookListRepository.booklistLike(3, it[0], it[1], null, null, it[2], it[3])
        }
    }
    private val novelId = MutableLiveData<Int>()
    private val novelInfo: LiveData<Result<ApiResponse<Any>>> = novelId.switchMap {
        novelId.value?.let {
            BookListRepository.collBooklist(it)
        }
    }
    private val chapterId = MutableLiveData<Int>()
    private val chapter: LiveData<Result<ApiResponse<Any>>> = chapterId.switchMap {
        chapterId.value?.let {
            BookListRepository.cancelCollBooklist(it)
        }
    }
    private val bookIdParams = MutableLiveData<List<Int>>()
    private val bookIds: LiveData<Result<ApiResponse<Any>>> = bookIdParams.switchMap {
        bookIdParams.value?.let {
            BookListRepository.deleteNovelToBooklist(it[0], it[1])
        }
    }
    private val categoryId = MutableLiveData<Int>()
    private val category: LiveData<Result<ApiResponse<Any>>> = categoryId.switchMap {
        categoryId.value?.let {
            BookListRepository.booklistOneClickAddBookshelf(it)
        }
    }
    private val bookListParams = MutableLiveData<List<Int>>()
    private val bookList: LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> = bookListParams.switchMap {
        bookListParams.value?.let {
            NovelRepository.booklistCommentList(it[0], it[1])
        }
    }
    private val contentParams = MutableLiveData<List<Any?>>()
    private val content: LiveData<Result<ApiResponse<CommentItemBean>>> = contentParams.switchMap {
        contentParams.value?.let {
            // replyId is cast to Int? so the null default from setContentParams passes through,
            // while a non-null value that is not an Int would throw.
            NovelRepository.addBooklistComment(it[0] as Int, it[1] as String, it[2] as Int?)
        }
    }
    private val rangeParams = MutableLiveData<List<Int>>()
    private val range: LiveData<Result<ApiResponse<Any>>> = rangeParams.switchMap {
        rangeParams.value?.let {
            NovelRepository.deleteBooklistComment(it[0], it[1])
        }
    }

    fun getBookDetail() = bookDetail

    fun getComment() = comment

    fun getNovelInfo() = novelInfo

    fun getChapter() = chapter

    fun getBookIds() = bookIds

    fun getCategory() = category

    fun getBookList() = bookList

    fun getContent() = content

    fun getRange() = range

    /**
     * Setting the same id and page again still makes the LiveData emit, since LiveData does not
     * skip equal values, so the switchMap lambda runs again.
     */
    fun setBookDetailIds(id: Int, page: Int) {
        bookDetailIds.value = listOf(id, page)
    }

    fun setCommentParams(targetId: Int, type: Int, applyType: Int, pageSize: Int) {
        commentParams.value = listOf(targetId, type, applyType, pageSize)
    }

    fun setNovelId(bookId: Int) {
        novelId.value = bookId
    }

    fun setChapterId(bookId: Int) {
        chapterId.value = bookId
    }

    /**
     * The order must stay pageSize then bookId, because deleteNovelToBooklist receives it[0] and
     * it[1] in that order.
     */
    fun setBookIdParams(pageSize: Int, bookId: Int) {
        bookIdParams.value = listOf(pageSize, bookId)
    }

    fun setCategoryId(categoryId: Int) {
        this.categoryId.value = categoryId
    }

    fun setBookListParams(page: Int, pageSize: Int) {
        bookListParams.value = listOf(page, pageSize)
    }

    fun setContentParams(listId: Int, content: String, replyId: Int? = null) {
        contentParams.value = listOf(listId, content, replyId)
    }

    fun setRangeParams(commentId: Int, page: Int) {
        rangeParams.value = listOf(commentId, page)
    }
}
