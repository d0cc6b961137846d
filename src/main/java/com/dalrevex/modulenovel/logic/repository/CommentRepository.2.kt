package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelPostBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * Each method forwards to n_listenService and returns the ApiResponse from request(); all are
 * suspend, so callers need a coroutine.
 */
object CommentRepository : BaseRetrofitClient() {

    suspend fun userReleaseSpecialPost(
        id: Int,
    ): ApiResponse<PageListBean<NovelPostBean>> {
        return n_listenService.userReleaseSpecialPost(id).request()
    }

    suspend fun addNovelReply(
        id: Int,
        reply_id: Int?,
        another_id: String?,
        content: String,
        flag: Int?,
    ): ApiResponse<CommentItemBean> {
        // Null reply_id, another_id or flag are passed on as null; this layer adds no defaults or
        // checks.
        return n_listenService.addNovelReply(id, reply_id, another_id, content, flag).request()
    }

    /**
     * status is passed on unchecked; any allowed range is set by the service.
     */
    suspend fun doListenEpisodePostLike(
        id: Int,
        status: Int
    ): ApiResponse<Any> {
        return n_listenService.likeListenEpisodePost(id, status).request()
    }

    suspend fun addRoleComment(
        novelId: Int,
        content: String,
        another_id: String,
    ): ApiResponse<CommentItemBean> {
        return n_listenService.addRoleComment(novelId, content, another_id).request()
    }

    suspend fun doListenPostLike(
        id: Int,
        status: Int
    ): ApiResponse<Any> {
        return n_listenService.likeListenPost(id, status).request()
    }

    suspend fun addRoleReply(
        id: Int,
        content: String,
        another_user_id: String,
        flag: Int,
    ): ApiResponse<CommentItemBean> {
        // Role replies reuse the addNovelRolePost call, with flag and another_user_id passed on
        // unchanged.
        return n_listenService.addNovelRolePost(id, content, another_user_id, flag).request()
    }

    suspend fun doRoleCommentLike(
        id: Int,
        status: Int
    ): ApiResponse<Any> {
        return n_listenService.likeNovelRolePost(id, status).request()
    }

    suspend fun addSegmentComment(
        novelId: Int,
        chapterId: Int,
        segmentId: Int,
        chapter_name: String,
        segment_name: String,
        comment: String,
        is_official: Int?,
        act_room_type: String,
        sort_type: Int?,
    ): ApiResponse<CommentItemBean> {
        // Arguments go by position, and chapter_name, segment_name, comment and act_room_type are
        // all Strings, so a reordering would still compile but send wrong fields.
        return n_listenService.addSegmentComment(
            novelId,
            chapterId,
            segmentId,
            chapter_name,
            segment_name,
            comment,
            is_official,
            act_room_type,
            sort_type
        ).request()
    }

    suspend fun editRoleComment(
        reply_id: Int,
        comment: String,
        another_id: String
    ): ApiResponse<CommentItemBean> {
        return n_listenService.updateNovelRolePost(reply_id, comment, another_id).request()
    }

    suspend fun addSegmentReply(
        id: Int,
        reply_id: Int?,
        another_id: String?,
        content: String,
        flag: Int?,
    ): ApiResponse<CommentItemBean> {
        return n_listenService.addSegmentReply(id, reply_id, another_id, content, flag).request()
    }
}
