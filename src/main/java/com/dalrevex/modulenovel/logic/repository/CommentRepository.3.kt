package com.dalrevex.modulenovel.logic.repository

import api.NovelApi
import app.novel.bean.CommonPostItemBean
import app.novel.bean.MyPostNovelBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository

/**
 * One shared instance. Every call goes through apiCall, so callers always get an ApiResponse.
 */
object CommentRepository : BaseRepository() {
    /**
     * Looks up NovelApi through getApi on each request instead of keeping it in a field.
     */
    private fun getNovelApi(): NovelApi {
        return getApi(NovelApi::class.java)
    }

    /**
     * 比较好的评论
     */
    suspend fun specialCommentList(
        novelId: Int,
        page: Int,
        limit: Int,
    ): ApiResponse<CommentListBean<CommentItemBean>> {
        // page and limit go to the server unchanged, with no range check here.
        return apiCall { getNovelApi().specialCommentList(novelId, page, limit).awaitResult() }
    }

    /**
     * 删除章节评论
     */
    suspend fun delChapterComment(
        id: Int,
    ): ApiResponse<Any> {
        return apiCall { getNovelApi().delChapterComment(id).awaitResult() }
    }

    /**
     * 较好的回复
     */
    suspend fun specialReplyList(
        commentId: Int,
        page: Int,
    ): ApiResponse<CommentListBean<CommentItemBean>> {
        // Takes no limit, so the page size is set by NovelApi or the server.
        return apiCall { getNovelApi().specialReplyList(commentId, page).awaitResult() }
    }

    /**
     * 删除章节回复
     */
    suspend fun delChapterReply(
        id: Int,
    ): ApiResponse<Any> {
        return apiCall { getNovelApi().delChapterReply(id).awaitResult() }
    }

    /**
     * 听书帖子列表
     */
    suspend fun userListenPostDirectory(
        UserId: Int,

        ): ApiResponse<PageListBean<MyPostNovelBean>> {
        // Takes no page argument, so each call makes one request for one result.
        return apiCall { getNovelApi().userListenPostDirectory(UserId).awaitResult() }
    }

    /**
     * 删除听书帖子
     */
    suspend fun delListenEpisodePost(
        postId: Int,
    ): ApiResponse<Any> {
        return apiCall { getNovelApi().delListenEpisodePost(postId).awaitResult() }
    }
    /**
     * 用户小说帖子
     */
    suspend fun userNovelPostDirectory(
        UserId: Int,

        ): ApiResponse<PageListBean<MyPostNovelBean>> {
        return apiCall { getNovelApi().userNovelPostDirectory(UserId).awaitResult() }
    }
    /**
     * 删除听书发布的帖子
     */
    suspend fun delListenPost(
        postId: Int,

        ): ApiResponse<Any> {
        return apiCall { getNovelApi().delListenPost(postId).awaitResult() }
    }
    /**
     * 某时间段用户讨论
     */
    suspend fun userReleaseList(
        beginTime: String,
        endTime: String,
        page: Int,

        ): ApiResponse<PageListBean<CommonPostItemBean>> {
        // Both times are passed as raw strings, unchecked, in whatever format the server accepts.
        return apiCall { getNovelApi().userReleaseList(beginTime, endTime, page).awaitResult() }
    }
}
