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
 * Every method only forwards its arguments to CommentApi inside request from BaseRetrofitClient
 * and returns the LiveData that request builds. This object keeps no state besides commentApi.
 */
object NovelRepository : BaseRetrofitClient() {
    /**
     * The service is created on first use rather than when the object loads. Kotlin's default lazy
     * mode is synchronized, so the initializer runs once even if the first calls are concurrent.
     */
    private val commentApi by lazy { RetrofitClient.create(CommentApi::class.java) }

    fun addBooklistComment(
        booklistId: Int,
        content: String,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addBooklistComment(booklistId, content, flag) }

    fun addBooklistReply(
        booklistId: Int,
        content: String,
        commentId: Int,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addBooklistReply(booklistId, content, commentId, flag) }

    /**
     * commentId is nullable here, as in addListenReply and addSegmentReply, and is forwarded as
     * given, null included.
     */
    fun addChapterReply(
        chapterId: Int,
        commentId: Int?,
        replyContent: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addChapterReply(chapterId, commentId, replyContent, extra, flag) }

    fun addListenPost(
        listenId: Int,
        content: String,
        extra: String? = null,
        flag: Int? = null,
        position: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addListenPost(listenId, content, extra, flag, position) }

    fun addListenPostComment(
        postId: Int,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addListenPostComment(postId, content, extra, flag) }

    fun addListenReply(
        postId: Int,
        commentId: Int?,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addListenReply(postId, commentId, content, extra, flag) }

    fun addNovelComment(
        novelId: Int,
        content: String,
        extra: String? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addNovelComment(novelId, content, extra) }

    /**
     * CommentApi.addNovelReply takes extra before commentId, so the call below reorders the
     * arguments. Keep that order if either signature changes.
     */
    fun addNovelReply(
        novelId: Int,
        content: String,
        commentId: Int,
        extra: String? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addNovelReply(novelId, content, extra, commentId) }

    fun addSegmentReply(
        segmentId: Int,
        commentId: Int?,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addSegmentReply(segmentId, commentId, content, extra, flag) }

    fun addSpecialComment(
        specialId: Int,
        content: String,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addSpecialComment(specialId, content, flag) }

    fun addSpecialReply(
        specialId: Int,
        content: String,
        commentId: Int,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.addSpecialReply(specialId, content, commentId, flag) }

    fun booklistCommentList(booklistId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.booklistCommentList(booklistId, page) }

    fun booklistReplyList(commentId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.booklistReplyList(commentId, page) }

    /**
     * The tag pairs the commentId with the like value, not the chapterId. Every like call here
     * tags with the liked item's id and the like value; for listen posts that id is the postId.
     */
    fun chapterLike(chapterId: Int, commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = Pair(commentId, like)) { commentApi.chapterLike(chapterId, commentId, like) }

    fun chapterReplyList(
        chapterId: Int,
        commentId: Int,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.chapterReplyList(chapterId, commentId, page) }

    /**
     * Deletes send only the id to CommentApi. The position never reaches the server and is passed
     * to request only as the tag.
     */
    fun deleteBooklistComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteBooklistComment(commentId) }

    fun deleteBooklistReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteBooklistReply(replyId) }

    fun deleteChapterReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteChapterReply(replyId) }

    fun deleteListenPost(postId: Int, position: Int? = null): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteListenPost(postId) }

    fun deleteNovelComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteNovelComment(commentId) }

    fun deleteNovelReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteNovelReply(replyId) }

    fun deleteRoleComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteRoleComment(commentId) }

    fun deleteRoleReply(replyId: Int, position: Int? = null): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteRoleReply(replyId) }

    fun deleteSegmentComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteSegmentComment(commentId) }

    fun deleteSegmentReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteSegmentReply(replyId) }

    fun deleteSpecialComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteSpecialComment(commentId) }

    fun deleteSpecialReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = position) { commentApi.deleteSpecialReply(replyId) }

    fun doListenPostLike(postId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = Pair(postId, like)) { commentApi.doListenPostLike(postId, like) }

    fun doNovelCommentLike(commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = Pair(commentId, like)) { commentApi.doNovelCommentLike(commentId, like) }

    fun doRoleCommentLike(commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = Pair(commentId, like)) { commentApi.doRoleCommentLike(commentId, like) }

    fun editComment(
        commentId: Int,
        content: String,
        extra: String? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        request { commentApi.editComment(commentId, content, extra) }

    /**
     * episodeId is optional, and null is forwarded to CommentApi unchanged.
     */
    fun listenPostCommentList(
        postId: Int,
        type: Int,
        page: Int,
        episodeId: Int? = null
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.listenPostCommentList(postId, type, page, episodeId) }

    /**
     * CommentApi.listenPostsList takes sortField before type, unlike this signature. The call
     * below reorders them.
     */
    fun listenPostsList(
        page: Int,
        type: Int,
        sortField: String = "create_time",
        categoryId: Int? = null,
        status: Int? = null,
        userId: Int? = null
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.listenPostsList(page, sortField, type, categoryId, status, userId) }

    /**
     * CommentApi.novelCommentList takes sortField before page, unlike this signature. The call
     * below reorders them.
     */
    fun novelCommentList(
        novelId: Int,
        page: Int,
        sortField: String = "create_time",
        chapterId: Int? = null,
        segmentId: Int? = null
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.novelCommentList(novelId, sortField, page, chapterId, segmentId) }

    fun novelLike(novelId: Int, commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        request(tag = Pair(commentId, like)) { commentApi.novelLike(novelId, commentId, like) }

    /**
     * replyId has a default but comes before the required page. Callers can only leave it out by
     * naming page, e.g. novelReplyList(commentId, page = 2), which sends replyId 0.
     */
    fun novelReplyList(
        commentId: Int,
        replyId: Int = 0,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.novelReplyList(commentId, replyId, page) }

    fun roleCommentList(roleId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.roleCommentList(roleId, page) }

    /**
     * CommentApi.roleReplyList takes commentId before page, the reverse of this signature. Both
     * are Int, so swapping them in the call below would still compile but send the wrong values.
     */
    fun roleReplyList(
        roleId: Int,
        page: Int,
        commentId: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.roleReplyList(roleId, commentId, page) }

    fun segmentCommentList(
        novelId: Int,
        chapterId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.segmentCommentList(novelId, chapterId, page, pageSize) }

    fun segmentReplyList(
        novelId: Int,
        chapterId: Int,
        segmentId: Int,
        commentId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.segmentReplyList(novelId, chapterId, segmentId, commentId, page, pageSize) }

    fun specialCommentList(
        specialId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.specialCommentList(specialId, page, pageSize) }

    fun specialReplyList(commentId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        request { commentApi.specialReplyList(commentId, page) }

    fun userListenPostDirectory(userId: Int): LiveData<Result<ApiResponse<PageListBean<ChapterPost>>>> =
        request { commentApi.userListenPostDirectory(userId) }

    fun userNovelPostDirectory(userId: Int): LiveData<Result<ApiResponse<PageListBean<ChapterPost>>>> =
        request { commentApi.userNovelPostDirectory(userId) }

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

    fun userReleaseSpecialPostDetail(id: Int): LiveData<Result<ApiResponse<PageListBean<MyPostNovelBean>>>> =
        request { commentApi.userReleaseSpecialPostDetail(id) }
}
