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
    fun getListenChapterComments(listenId: Int, episodeId: Int, page: Int, commentPostId: Int? = null): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getListenEpisodePostsList(listenId, episodeId, page, commentPostId, 20) }

    fun deleteListenComment(commentId: Int, position: Int? = null): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteListenEpisodePost(commentId) }

    fun addBooklistComment(
        booklistId: Int,
        content: String,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addBooklistComment(booklistId, content, flag) }

    fun addBooklistReply(
        booklistId: Int,
        content: String,
        commentId: Int,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addBooklistReply(booklistId, content, commentId, flag) }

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
        getResult { commentApi.addChapterReply(chapterId, commentId, replyContent, extra, flag) }

    /** A post on an audiobook, or with [replyPostId] a reply to one of its posts; [id] edits a post. */
    fun addListenPost(
        listenId: Int,
        content: String,
        extra: String? = null,
        replyPostId: Int? = null,
        id: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addListenPost(listenId, content, extra, replyPostId, id) }

    fun addNovelComment(
        novelId: Int,
        content: String,
        extra: String? = null,
        id: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addNovelComment(novelId, content, extra, id) }

    fun addNovelReply(
        commentId: Int,
        replyRid: Int?,
        content: String,
        extra: String? = null,
        id: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addNovelReply(commentId, replyRid, content, extra, id) }

    fun addSegmentReply(
        segmentId: Int,
        commentId: Int?,
        content: String,
        extra: String? = null,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addSegmentReply(segmentId, commentId, content, extra, flag) }

    fun addSpecialComment(
        specialId: Int,
        content: String,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addSpecialComment(specialId, content, flag) }

    fun addSpecialReply(
        specialId: Int,
        content: String,
        commentId: Int,
        flag: Int? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addSpecialReply(specialId, content, commentId, flag) }

    /** A post on a role, or with [replyPostId] a reply to one. */
    fun addRoleComment(roleId: Int, content: String, img: String? = null, replyPostId: Int? = null): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.addNovelRolePost(roleId, content, img, replyPostId) }

    fun editComment(
        commentId: Int,
        content: String,
        extra: String? = null
    ): LiveData<Result<ApiResponse<CommentItemBean>>> =
        getResult { commentApi.updateNovelRolePost(commentId, content, extra) }

    fun booklistCommentList(booklistId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getBooklistComments(booklistId, page, 20) }

    fun booklistReplyList(commentId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getBooklistReplies(commentId, page, 20) }

    /**
     * The tag pairs the commentId with the like value, not the chapterId. Every like call here
     * tags with the liked item's id and the like value; for listen posts that id is the postId.
     */
    fun chapterLike(chapterId: Int, commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(commentId, like)) { commentApi.likeChapter(chapterId, commentId, like) }

    fun chapterReplyList(
        commentId: Int,
        novelId: Int,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getChapterReplies(commentId, novelId, page, 20) }

    /**
     * Deletes send only the id to CommentApi. The position never reaches the server and is passed
     * to request only as the tag.
     */
    fun deleteBooklistComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteBooklistComment(commentId) }

    fun deleteBooklistReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteBooklistReply(replyId) }

    fun deleteChapterReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteChapterReply(replyId) }

    fun deleteListenPost(postId: Int, position: Int? = null): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteListenPost(postId) }

    fun deleteNovelComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteNovelComment(commentId) }

    fun deleteNovelReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteNovelReply(replyId) }

    fun deleteRoleComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteNovelRolePost(commentId) }

    fun deleteSegmentComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteSegmentComment(commentId) }

    fun deleteSegmentReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteSegmentReply(replyId) }

    fun deleteSpecialComment(commentId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteSpecialComment(commentId) }

    fun deleteSpecialReply(replyId: Int, position: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = position) { commentApi.deleteSpecialReply(replyId) }

    fun doListenPostLike(postId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(postId, like)) { commentApi.likeListenPost(postId, like) }

    fun doListenEpisodePostLike(postId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(postId, like)) { commentApi.likeListenEpisodePost(postId, like) }

    fun doRoleCommentLike(commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(commentId, like)) { commentApi.likeNovelRolePost(commentId, like) }

    /** An audiobook's posts ([commentPostId] 0: the posts themselves, else the replies to that post). */
    fun listenPostsList(
        listenId: Int,
        page: Int,
        sortField: String = "create_time",
        isBest: Int? = null,
        isAuthor: Int? = null,
        commentPostId: Int? = null
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getListenPosts(listenId, sortField, page, isBest, isAuthor, commentPostId, 20) }

    fun novelCommentList(
        novelId: Int,
        page: Int,
        sortField: String = "create_time",
        isBest: Int? = null,
        isAuthor: Int? = null
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getNovelComments(novelId, sortField, page, isBest, isAuthor, 20) }

    fun novelLike(novelId: Int, commentId: Int, like: Int): LiveData<Result<ApiResponse<Any>>> =
        getResult(extra = Pair(commentId, like)) { commentApi.likeNovel(novelId, commentId, like) }

    /**
     * replyId has a default but comes before the required page. Callers can only leave it out by
     * naming page, e.g. novelReplyList(commentId, page = 2), which sends replyId 0.
     */
    fun novelReplyList(
        commentId: Int,
        replyId: Int = 0,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getNovelReplies(commentId, replyId, page, 20) }

    fun roleCommentList(roleId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getNovelRolePosts(roleId, page, 0, 20) }

    /**
     * CommentApi.roleReplyList takes commentId before page, the reverse of this signature. Both
     * are Int, so swapping them in the call below would still compile but send the wrong values.
     */
    fun roleReplyList(
        roleId: Int,
        page: Int,
        commentId: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getNovelRolePosts(roleId, page, commentId, 20) }

    fun segmentCommentList(
        novelId: Int,
        chapterId: Int,
        segmentId: Int,
        type: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getSegmentComments(novelId, chapterId, segmentId, type, page, pageSize) }

    fun segmentReplyList(
        novelId: Int,
        commentId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getSegmentReplies(novelId, commentId, page, pageSize) }

    fun specialCommentList(
        specialId: Int,
        page: Int,
        pageSize: Int = 20
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getSpecialComments(specialId, page, pageSize) }

    fun specialReplyList(commentId: Int, page: Int): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> =
        getResult { commentApi.getSpecialReplies(commentId, page, 20) }
}
