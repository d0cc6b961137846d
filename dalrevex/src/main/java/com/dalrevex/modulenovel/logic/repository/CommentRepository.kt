package com.dalrevex.modulenovel.logic.repository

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

object CommentRepository : BaseRetrofitClient() {

    /**
     * Built on first use, not when the object initialises. Kotlin's default lazy is synchronized,
     * so concurrent first calls still share one service instance.
     */
    private val commentApi: CommentApi by lazy {
        getService<CommentApi>()
    }


    /**
     * The API call is evaluated before request receives it. Every method here follows this
     * pattern.
     */
    suspend fun delSegmentComment(tid: Int) = request(commentApi.deleteSegmentComment(tid))

    suspend fun userReleaseNovelPost(user_id: Int, page: Int) =
        request(commentApi.getUserReleaseNovelPosts(user_id, page, 20))

    /**
     * tid and pid are nullable and are passed through unchanged.
     */
    suspend fun addListenEpisodePost(
        id: Int,
        segment_id: Int,
        content: String,
        tid: Int?,
        pid: Int?,
    ) = request(commentApi.addListenEpisodePost(id, segment_id, content, tid, pid))

    suspend fun delSegmentReply(tid: Int) = request(commentApi.deleteSegmentReply(tid))

    suspend fun userReleaseNovelSegmentPost(user_id: Int, page: Int) =
        request(commentApi.getUserReleaseNovelSegmentPosts(user_id, page, 20))

    /**
     * Same page handling as the other user-release lists: forwarded unchecked.
     */
    suspend fun userReleaseNovelChapterPost(id: Int, page: Int): ApiResponse<PageListBean<ChapterPost>> {
        return request(commentApi.getUserReleaseNovelChapterPosts(id, page, 20))
    }

    /**
     * Page is forwarded unchecked; results come wrapped in a PageListBean.
     */
    suspend fun userReleaseListenPost(id: Int, page: Int): ApiResponse<PageListBean<NovelPostBean>> {
        return request(commentApi.getUserReleaseListenPosts(id, page, 20))
    }

    /**
     * Page number is forwarded unchecked; no range or zero handling happens here.
     */
    suspend fun userReleaseListenEpisodePost(id: Int, page: Int): ApiResponse<PageListBean<ChapterPost>> {
        return request(commentApi.getUserReleaseListenEpisodePosts(id, page, 20))
    }

    suspend fun addListenPost(id: Int, title: String, content: String, tid: Int?, pid: Int?) =
        request(commentApi.addListenPost(id, title, content, tid, pid))

    suspend fun delSpecialComment(tid: Int) = request(commentApi.deleteSpecialComment(tid))


    suspend fun userReleaseRolePost(user_id: Int, page: Int) =
        request(commentApi.getUserReleaseNovelRolePosts(user_id, page, 20))

    suspend fun addNovelComment(id: Int, title: String, content: String, tid: Int?) =
        request(commentApi.addNovelComment(id, title, content, tid))


    suspend fun delSpecialReply(tid: Int) = request(commentApi.deleteSpecialReply(tid))

    suspend fun userReleaseSpecialPost(
        id: Int,
    ): ApiResponse<PageListBean<NovelPostBean>> {
        return request(commentApi.getUserReleaseSpecialPosts(id, 20))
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
        return request(commentApi.addNovelReply(id, reply_id, another_id ?: "", content, flag))
    }

    /**
     * status is passed on unchecked; any allowed range is set by the service.
     */
    suspend fun doListenEpisodePostLike(
        id: Int,
        status: Int
    ): ApiResponse<Any> {
        return request(commentApi.likeListenEpisodePost(id, status))
    }

    suspend fun addRoleComment(
        novelId: Int,
        content: String,
        another_id: String,
    ): ApiResponse<CommentItemBean> {
        return request(commentApi.addNovelRolePost(novelId, content, another_id, null))
    }

    suspend fun doListenPostLike(
        id: Int,
        status: Int
    ): ApiResponse<Any> {
        return request(commentApi.likeListenPost(id, status))
    }

    suspend fun addRoleReply(
        id: Int,
        content: String,
        another_user_id: String,
        flag: Int,
    ): ApiResponse<CommentItemBean> {
        // Role replies reuse the addNovelRolePost call, with flag and another_user_id passed on
        // unchanged.
        return request(commentApi.addNovelRolePost(id, content, another_user_id, flag))
    }

    suspend fun doRoleCommentLike(
        id: Int,
        status: Int
    ): ApiResponse<Any> {
        return request(commentApi.likeNovelRolePost(id, status))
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
        return request(commentApi.addSegmentComment(
            novelId,
            chapterId,
            segmentId,
            chapter_name,
            segment_name,
            comment,
            is_official,
            act_room_type,
            sort_type
        ))
    }

    suspend fun editRoleComment(
        reply_id: Int,
        comment: String,
        another_id: String
    ): ApiResponse<CommentItemBean> {
        return request(commentApi.updateNovelRolePost(reply_id, comment, another_id))
    }

    suspend fun addSegmentReply(
        id: Int,
        reply_id: Int?,
        another_id: String?,
        content: String,
        flag: Int?,
    ): ApiResponse<CommentItemBean> {
        return request(commentApi.addSegmentReply(id, reply_id, another_id, content, flag))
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
        return request(commentApi.getSpecialComments(novelId, page, limit))
    }

    /**
     * 删除章节评论
     */
    suspend fun delChapterComment(
        id: Int,
    ): ApiResponse<Any> {
        return request(commentApi.deleteChapterComment(id))
    }

    /**
     * 较好的回复
     */
    suspend fun specialReplyList(
        commentId: Int,
        page: Int,
    ): ApiResponse<CommentListBean<CommentItemBean>> {
        return request(commentApi.getSpecialReplies(commentId, page, 20))
    }

    /**
     * 删除章节回复
     */
    suspend fun delChapterReply(
        id: Int,
    ): ApiResponse<Any> {
        return request(commentApi.deleteChapterReply(id))
    }

    /**
     * 听书帖子列表
     */
    suspend fun userListenPostDirectory(
        page: Int,

        ): ApiResponse<PageListBean<MyPostNovelBean>> {
        return request(commentApi.getUserListenPostDirectory(page, 20))
    }

    /**
     * 删除听书帖子
     */
    suspend fun delListenEpisodePost(
        postId: Int,
    ): ApiResponse<Any> {
        return request(commentApi.deleteListenEpisodePost(postId))
    }
    /**
     * 用户小说帖子
     */
    suspend fun userNovelPostDirectory(
        page: Int,

        ): ApiResponse<PageListBean<MyPostNovelBean>> {
        return request(commentApi.getUserNovelPostDirectory(page, 20))
    }
    /**
     * 删除听书发布的帖子
     */
    suspend fun delListenPost(
        postId: Int,

        ): ApiResponse<Any> {
        return request(commentApi.deleteListenPost(postId))
    }
    /**
     * 用户的帖子，按模块与类型
     */
    suspend fun userReleaseList(
        module: String,
        type: String,
        page: Int,

        ): ApiResponse<PageListBean<CommonPostItemBean>> {
        return request(commentApi.getUserReleases(module, type, page, 20))
    }
}
