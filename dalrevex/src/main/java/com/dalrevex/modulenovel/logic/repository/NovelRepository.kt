package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import app.api.CommentApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * Every method only forwards its arguments to CommentApi inside request from BaseRetrofitClient
 * and returns the LiveData that request builds. This object keeps no state besides commentApi.
 */
object NovelRepository : BaseRetrofitClient() {
    /**
     * The service is created on first use rather than when the object loads. Kotlin's default lazy
     * mode is synchronized, so the initializer runs once even if the first calls are concurrent.
     */
    private val commentApi by lazy { NetRetrofitClient.createService(CommentApi::class.java) }

    fun addChapterComment(
        novelId: Int,
        chapterId: Int,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addChapterComment(novelId, chapterId, content, extra, flag) }

    fun addListenComment(
        listenId: Int,
        episodeId: Int,
        content: String,
        flag: Int? = null,
        position: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addListenEpisodePost(listenId, episodeId, content, flag, position) }

    /**
     * All nine values go to CommentApi positionally in this same order. Adding or moving a
     * parameter means updating both sides together.
     */
    fun addSegmentComment(
        novelId: Int,
        chapterId: Int,
        segmentId: Int,
        content: String,
        segmentText: String? = null,
        extra: String? = null,
        position: Int? = null,
        image: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult {
            commentApi.addSegmentComment(
                novelId, chapterId, segmentId, content, segmentText, extra, position, image, flag
            )
        }

    /**
     * pageSize defaults to 20 here and in the segment and special lists. The other list calls send
     * no page size.
     */
    fun chapterCommentList(
        novelId: Int,
        chapterId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getChapterComments(novelId, chapterId, page, pageSize) }

    /**
     * Here the position may be null, as in deleteListenPost and deleteRoleReply, so the tag can be
     * null for these three deletes.
     */
    fun deleteChapterComment(commentId: Int, position: Int? = null): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteChapterComment(commentId) }

    fun segmentCommentLike(segmentId: Int, commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(commentId, like)) { commentApi.likeSegment(segmentId, commentId, like) }

    /** The posts under an audiobook episode, 20 a page: what its chapter-comment panel lists. */
    fun getListenChapterComments(listenId: Int, episodeId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getListenEpisodePostsList(listenId, episodeId, page, null, 20) }

    fun deleteListenComment(commentId: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult { commentApi.deleteListenEpisodePost(commentId) }
}
