/*
 * Exposes the forum endpoints as one singleton object. Each public function forwards its
 * arguments, in the same order, to one method of a shared ForumApi service and wraps that call,
 * ending in awaitResponse, inside launchRequest inherited from BaseRetrofitClient. The service is
 * the only state the object keeps. Optional parameters default to null, so callers send only the
 * filters they need. Only the two delete calls pass a loading tag to launchRequest; every other
 * call uses launchRequest's default.
 */
package com.dalrevex.moduleforum.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * 论坛
 */
object ForumRepository : BaseRetrofitClient() {

    /**
     * Kotlin's lazy builds the service on the first access from any request function and reuses
     * that one instance afterwards; in the default lazy mode that first creation is synchronized
     * across threads.
     */
    private val mForumService by lazy { NetRetrofitClient.createService(ForumApi::class.java) }

    /**
     * 搜索论坛所有帖子
     * searchValue 搜索内容
     * page 页码
     */
    fun threadSearchAll(
        searchValue: String,
        page: Int,
    ) = launchRequest {
        mForumService.searchAll(searchValue, page).awaitResponse()
    }


    /**
     * Pages through finance records of the given type; pageSize falls back to 20 when omitted, so
     * userFinanceList("x", 1) asks for the first 20 entries of page 1.
     */
    fun userFinanceList(
        type: String,
        page: Int,
        pageSize: Int = 20,
    ) = launchRequest {
        mForumService.listFinance(type, page, pageSize).awaitResponse()
    }

    /**
     * 获取我发布的所有帖子
     * @param page 页码
     */
    fun userReleaseForumThread(
        page: Int,
    ) = launchRequest {
        mForumService.listMyThreads(page).awaitResponse()
    }

    /**
     * 获取我发布的所有帖子点评
     * @param page 页码
     */
    fun userReleaseForumThreadPost(
        page: Int,
    ) = launchRequest {
        mForumService.listMyThreadPosts(page).awaitResponse()
    }

    /**
     * 获取@我的消息
     */
    fun atMeListForum(
        page: Int,
    ) = launchRequest {
        mForumService.listAtMe(page).awaitResponse()
    }

    /**
     * 获取帖子评论列表
     * sortField 排序字段
     * sortValue 排序方式
     * page 页码
     */
    fun commentList(
        threadId: Int,
        sortField: String? = null,
        sortValue: String? = null,
        page: Int,
    ) = launchRequest {
        // sortField and sortValue stay null unless given, but page has no default and follows
        // them, so a caller skipping the sort arguments must name page, as in commentList(threadId
        // = 5, page = 1).
        mForumService.listThreadComments(threadId, sortField, sortValue, page).awaitResponse()
    }

    /**
     * 获取评论我的论坛点评
     * page 页码
     */
    fun forumCommentMe(
        page: Int,
    ) = launchRequest {
        mForumService.listMyComments(page).awaitResponse()
    }

    /**
     * 获取帖子所带标签
     */
    fun getForumTagList() = launchRequest {
        mForumService.listTags().awaitResponse()
    }

    /**
     * 获取点赞的点评
     * page 页码
     */
    fun forumLikeMe(
        page: Int,
    ) = launchRequest {
        mForumService.listMyLikes(page).awaitResponse()
    }


    /**
     * 获取我收藏的帖子列表
     * page 页码
     */
    fun myCollectForumList(
        page: Int,
    ) = launchRequest {
        mForumService.listMyCollects(page).awaitResponse()
    }

    /**
     * 发布内容
     */
    fun publish(
        categoryId: Int,
        title: String,
        content: String,
        threadId: Int? = null,
    ) = launchRequest {
        mForumService.publishThread(categoryId, title, content, threadId).awaitResponse()
    }

    /**
     * 删除评论
     */
    fun replyDelete(
        id: Int,
        requestTag: Int? = null,
    ) = launchRequest(loadingTag = requestTag) {
        // requestTag is handed to launchRequest as loadingTag and is null unless the caller
        // supplies one; threadDelete passes its tag the same way.
        mForumService.deleteReply(id).awaitResponse()
    }

    /**
     * 获取回复列表
     */
    fun replyList(
        threadId: Int,
        postId: Int,
        page: Int,
    ) = launchRequest {
        mForumService.listReplies(threadId, postId, page).awaitResponse()
    }

    /**
     * 收藏文章
     */
    fun threadCollect(
        threadId: Int,
        status: Int,
    ) = launchRequest {
        // status is forwarded unchecked, so whatever value the caller picks reaches the service as
        // is; threadLike treats its status the same way.
        mForumService.collectThread(threadId, status).awaitResponse()
    }

    /**
     * 删除文章
     */
    fun threadDelete(
        id: Int,
        requestTag: Int? = null,
    ) = launchRequest(loadingTag = requestTag) {
        mForumService.deleteThread(id).awaitResponse()
    }

    /**
     * 获取论坛帖子详情
     */
    fun threadDetails(threadId: Int) = launchRequest {
        mForumService.threadDetail(threadId).awaitResponse()
    }


    /**
     * 论坛帖子点赞
     */
    fun threadLike(postId: Int, status: Int) = launchRequest {
        mForumService.likePost(postId, status).awaitResponse()
    }

    /**
     * 评论帖子
     * @param threadId 帖子id
     * @param content 评论内容
     */
    fun threadReply(
        threadId: Int,
        content: String,
        image: String? = null,
        replyPostId: Int? = null,
        id: Int? = null,
    ) = launchRequest {
        // image, replyPostId and id default to null, so a top-level comment needs only threadId
        // and content and passes null for the rest.
        mForumService.createReply(threadId, content, image, replyPostId, id).awaitResponse()
    }

    /**
     * 搜索帖子列表
     */
    fun threadSearch(
        categoryId: Int,
        sortField: String? = null,
        page: Int,
        isEssence: Int? = null,
        isSticky: Int? = null,
        userId: Int? = null,
        isAll: Int? = null,
        isFollow: Int? = null,
        isHot: Int? = null,
        title: String? = null,
    ) = launchRequest {
        // The arguments are passed by position, so their order here must match the order of
        // searchThreads' parameters, or values such as isEssence and isSticky would land in the
        // wrong slots. Only categoryId and page are required; because page follows the defaulted
        // sortField, callers usually name it.
        mForumService.searchThreads(
            categoryId,
            sortField,
            page,
            isEssence,
            isSticky,
            userId,
            isAll,
            isFollow,
            isHot,
            title,
        ).awaitResponse()
    }

}
