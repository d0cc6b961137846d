/*
 * Exposes comment and user-post endpoints as observable results by wrapping each call to one
 * shared CommentApi in the inherited request helper. Every method forwards its arguments unchanged
 * to the CommentApi method of the same name. The API instance is the only shared state, and calls
 * may come in any order. Callers observe the returned LiveData to receive the Result.
 */
package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import app.api.CommentApi
import app.novel.bean.ChapterPost
import app.novel.bean.CommonPostItemBean
import app.novel.bean.MyPostNovelBean
import app.novel.bean.NovelPostBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient
import com.dalrevex.union_basic.network.RetrofitClient

/**
 * As a Kotlin object this is a single process-wide instance, so every caller shares the commentApi
 * below.
 */
object NovelRepository : BaseRetrofitClient() {
    /**
     * Built by RetrofitClient on the first call to any method rather than when the object loads;
     * Kotlin's default lazy is synchronized, so concurrent first calls still get one instance.
     */
    private val commentApi by lazy { RetrofitClient.create(CommentApi::class.java) }

    /**
     * When omitted, extra and flag are sent as null.
     */
    fun addListenPostComment(
        postId: Int,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addListenPostComment(postId, content, extra, flag) }

    /**
     * commentId may be null and is passed on without a check.
     */
    fun addListenReply(
        postId: Int,
        commentId: Int?,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addListenReply(postId, commentId, content, extra, flag) }

    /**
     * This is the only method here that passes request a tag: the pair of comment id and like
     * value, for example (12, 1).
     */
    fun doNovelCommentLike(commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = Pair(commentId, like)) { commentApi.doNovelCommentLike(commentId, like) }

    /**
     * When episodeId is omitted, it is sent as null.
     */
    fun listenPostCommentList(
        postId: Int,
        type: Int,
        page: Int,
        episodeId: Int? = null
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.listenPostCommentList(postId, type, page, episodeId) }

    /**
     * Unlike the release lists below, the two directory calls take only a user id and no page
     * number.
     */
    fun userListenPostDirectory(userId: Int): LiveData<Result<ApiResponse<PageListBean<ChapterPost>>>> =
        request { commentApi.userListenPostDirectory(userId) }

    fun userNovelPostDirectory(userId: Int): LiveData<Result<ApiResponse<PageListBean<ChapterPost>>>> =
        request { commentApi.userNovelPostDirectory(userId) }

    /**
     * Takes string module and type values and no user id, unlike the other userRelease methods.
     */
    fun userReleaseList(
        module: String,
        type: String,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<CommonPostItemBean>>>> =
        request { commentApi.userReleaseList(module, type, page) }

    fun userReleaseListenPost(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>> =
        request { commentApi.userReleaseListenPost(userId, page) }

    fun userReleaseNovelChapterPost(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<MyPostNovelBean>>>> =
        request { commentApi.userReleaseNovelChapterPost(userId, page) }

    fun userReleaseNovelPost(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>> =
        request { commentApi.userReleaseNovelPost(userId, page) }

    fun userReleaseNovelSegmentPost(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<MyPostNovelBean>>>> =
        request { commentApi.userReleaseNovelSegmentPost(userId, page) }

    fun userReleaseRolePost(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>> =
        request { commentApi.userReleaseRolePost(userId, page) }

    fun userReleaseSpecialPost(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<MyPostNovelBean>>>> =
        request { commentApi.userReleaseSpecialPost(userId, page) }

    /**
     * Takes a single id and no page number, yet still returns a PageListBean.
     */
    fun userReleaseSpecialPostDetail(id: Int): LiveData<Result<ApiResponse<PageListBean<MyPostNovelBean>>>> =
        request { commentApi.userReleaseSpecialPostDetail(id) }
}
