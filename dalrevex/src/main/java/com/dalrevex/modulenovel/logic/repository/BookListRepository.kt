/*
 * Exposes the app's book-list server operations as one-call methods that return observable
 * results. Every method forwards its arguments unchanged to the matching BooklistApi call, runs it
 * with executeCall inside request, and gives the caller a LiveData holding a Result of
 * ApiResponse. The object's only state is the lazily built service, so the methods are independent
 * and need no call order. Reads come back typed as page or bean wrappers, while writes such as
 * like, collect, delete and update return ApiResponse<Any>. A few methods also hand request a
 * parameter value, and it is never sent to the server.
 */
package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import app.api.BooklistApi
import app.novel.bean.BookListItemBean
import app.novel.bean.BookListPageBean
import app.novel.bean.NovelItemBean
import app.novel.bean.NovelMessageItemBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

object BookListRepository : BaseRetrofitClient() {

    /**
     * The service is created on first access and then reused by every method. Kotlin's default
     * lazy mode is synchronized, so threads calling at once still get one instance.
     */
    private val bookListService by lazy { NetRetrofitClient.createService(BooklistApi::class.java) }

    /**
     * 添加小说到书单
     */
    fun addNovelToBooklist(
        booklistId: Int,
        novelId: Int,
        remark: String
    ): LiveData<Result<ApiResponse<Any>>> {
        return request {
            // The remark string is forwarded as given, with no trimming or empty check.
            bookListService.addNovelToBooklist(booklistId, novelId, remark).executeCall()
        }
    }

    /**
     * 书单详情
     */
    fun booklistDetail(id: Int, page: Int): LiveData<Result<ApiResponse<BookListPageBean<NovelItemBean>>>> = request {
        // The detail page is typed as BookListPageBean, not the PageListBean used by the other
        // paged lists, so callers read its novels through that wrapper.
        bookListService.booklistDetail(id, page).executeCall()
    }

    /**
     * 书单首页
     */
    fun booklistIndex(
        type: Int,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<BookListItemBean>>>> = request {
        bookListService.booklistIndex(type, page).executeCall()
    }

    /**
     * 点赞书单
     */
    fun booklistLike(
        type: Int,
        relevanceId: Int,
        status: Int,
        novelId: Int? = null,
        parentId: Int? = null,
        replyId: Int? = null,
        showLoading: Int? = null
    ): LiveData<Result<ApiResponse<Any>>> = request(parameter = showLoading) {
        // The nullable ids go to the service as they are, including null when the caller omits
        // them. showLoading is passed only to request as its parameter, never to the server call.
        bookListService.booklistLike(type, relevanceId, status, novelId, parentId, replyId).executeCall()
    }

    /**
     * 我的书架
     */
    fun booklistMyShelf(
        page: Int,
        userId: Int
    ): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = request {
        bookListService.booklistMyShelf(page, userId).executeCall()
    }

    /**
     * 一键添加书籍到书架
     */
    fun booklistOneClickAddBookshelf(
        novelId: Int
    ): LiveData<Result<ApiResponse<Any>>> = request {
        bookListService.booklistOneClickAddBookshelf(novelId).executeCall()
    }

    /**
     * 书单内搜索小说
     */
    fun booklistSearchNovel(
        booklistId: Int,
        field: String,
        value: String,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = request {
        // field and value are sent as the raw strings the caller gives, and empty values are not
        // checked here.
        bookListService.booklistSearchNovel(booklistId, field, value, page).executeCall()
    }

    /**
     * 取消收藏书单
     */
    fun cancelCollBooklist(
        booklistId: Int
    ): LiveData<Result<ApiResponse<Any>>> = request {
        bookListService.cancelCollBooklist(booklistId).executeCall()
    }

    /**
     * 校验是否可以创建书单
     */
    fun checkUserCreateBooklistAuthority(
    ): LiveData<Result<ApiResponse<Any>>> = request {
        // The call takes no arguments. The result carries only the ApiResponse body, with no typed
        // payload.
        bookListService.checkUserCreateBooklistAuthority().executeCall()
    }

    /**
     * 收藏书单
     */
    fun collBooklist(
        booklistId: Int
    ): LiveData<Result<ApiResponse<Any>>> = request {
        bookListService.collBooklist(booklistId).executeCall()
    }

    /**
     * 创建书单
     */
    fun createBooklist(
        title: String,
        info: String
    ): LiveData<Result<ApiResponse<BookListItemBean>>> = request {
        // Creation returns the new BookListItemBean, while update and delete return an untyped body.
        bookListService.createBooklist(title, info).executeCall()
    }

    /**
     * 删除书单
     */
    fun deleteBooklist(
        id: Int,
        showLoading: Int?
    ): LiveData<Result<ApiResponse<Any>>> = request(parameter = showLoading) {
        // As in booklistLike, showLoading goes only to request, and the service call receives just
        // the id.
        bookListService.deleteBooklist(id).executeCall()
    }

    /**
     * 删除书单内容
     */
    fun deleteNovelToBooklist(
        id: Int,
        booklistId: Int
    ): LiveData<Result<ApiResponse<Any>>> = request(parameter = booklistId) {
        // booklistId is used twice: as request's parameter and as the service argument next to the
        // item id.
        bookListService.deleteNovelToBooklist(id, booklistId).executeCall()
    }

    /**
     * 新版书架列表
     */
    fun getBookshelfListNew(
        page: Int,
        rows: Int,
        not_equal_updated: Int = 20
    ): LiveData<Result<ApiResponse<PageListBean<BookListItemBean>>>> = request {
        // When a caller leaves out not_equal_updated, 20 is sent. For example,
        // getBookshelfListNew(1, 10) calls the service with (1, 10, 20).
        bookListService.getBookshelfListNew(page, rows, not_equal_updated).executeCall()
    }

    /**
     * 我的书单评价
     */
    fun myGetBooklistReply(
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = request {
        bookListService.myGetBooklistReply(page).executeCall()
    }

    /**
     * 相关书单
     */
    fun relationBooklist(
        bookListId: Int,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<BookListItemBean>>>> = request {
        bookListService.relationBooklist(bookListId, page).executeCall()
    }

    /**
     * 搜索书单
     */
    fun searchBookList(
        searchValue: String,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<BookListItemBean>>>> = request {
        bookListService.searchBookList(searchValue, page).executeCall()
    }

    /**
     * 更新书单
     */
    fun updateBooklist(
        id: Int,
        info: String
    ): LiveData<Result<ApiResponse<Any>>> = request {
        bookListService.updateBooklist(id, info).executeCall()
    }

    /**
     * 更新小说到书单
     */
    fun updateNovelToBooklist(
        id: Int,
        booklistId: Int,
        remark: String
    ): LiveData<Result<ApiResponse<Any>>> = request {
        bookListService.updateNovelToBooklist(id, booklistId, remark).executeCall()
    }

    /**
     * 用户创建的书单
     */
    fun userBooklist(
        userId: Int,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<BookListItemBean>>>> = request {
        bookListService.userBooklist(userId, page).executeCall()
    }

    /**
     * 用户收藏的书单
     */
    fun userCollBooklist(
        userId: Int
    ): LiveData<Result<ApiResponse<PageListBean<BookListItemBean>>>> = request {
        // There is no page argument, so unlike userBooklist this method cannot ask for a later
        // page.
        bookListService.userCollBooklist(userId).executeCall()
    }

    /**
     * 收藏的书单详情
     */
    fun userCollBooklistDetail(
        booklistId: Int,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = request {
        // Unlike booklistDetail, this detail is typed as a PageListBean of NovelItemBean.
        bookListService.userCollBooklistDetail(booklistId, page).executeCall()
    }

    /**
     * 用户发布的书单
     */
    fun userReleaseBooklist(
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<BookListItemBean>>>> = request {
        // Book lists, as the other user lists (the only caller shows them with the book-list rows).
        bookListService.userReleaseBooklist(page).executeCall()
    }

}
