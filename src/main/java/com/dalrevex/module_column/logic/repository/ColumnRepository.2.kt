package com.dalrevex.module_column.logic.repository

import app.column.ColumnBean
import app.column2.ColumnDetailBean
import app.column2.ColumnFansItemBean
import app.column2.ColumnIndexBean
import app.column2.ColumnItemBean
import column.api.ColumnApi
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * There is a single shared instance, so every column request in the app goes through this one
 * client.
 */
object ColumnRepository : BaseRetrofitClient() {

    /**
     * The service is fetched from getService() on every access instead of being kept in a field,
     * so each call below resolves it again.
     */
    private val api: ColumnApi
        get() = getService()

    /**
     * 专栏推荐列表
     */
    suspend fun columnRecommend(
        alt: String,
    ): ApiResponse<PageListBean<ColumnItemBean>> {
        val response = api.getColumnRecommend(
            alt = alt,
        )
        return request(response)
    }

    /**
     * 专栏索引
     */
    suspend fun columnIndex(): ApiResponse<ColumnIndexBean> {
        val response = api.getColumnIndex()
        return request(response)
    }

    /**
     * 专栏详情
     */
    suspend fun columnDetail(
        columnId: Int,
    ): ApiResponse<ColumnDetailBean> {
        val response = api.getColumnDetail(
            columnId = columnId,
        )
        return request(response)
    }

    /**
     * 专栏文章订阅
     */
    suspend fun columnArticleSubscribe(
        postId: Int,
    ): ApiResponse<Any> {
        val response = api.subscribeColumnArticle(
            postId = postId,
        )
        return request(response)
    }

    /**
     * 专栏排行榜
     */
    suspend fun columnRankList(
        rankType: String,
        rankPeriodValue: Int,
    ): ApiResponse<PageListBean<ColumnBean>> {
        // The rank period value is sent as the API's columnId argument, so callers pass a period
        // here, not a column id.
        val response = api.columnRankList(
            rankType = rankType,
            columnId = rankPeriodValue,
        )
        return request(response)
    }

    /**
     * 专栏列表
     */
    suspend fun columnList(
        followerCountGreaterThan: String,
        followerCountLessThan: String,
        sortColumn: String,
        sortOrder: String,
        page: Int,
    ): ApiResponse<PageListBean<ColumnBean>> {
        // Both follower-count bounds are strings and go through untouched, so any empty or numeric
        // formatting is left to the caller.
        val response = api.columnList(
            followerCountGreaterThan = followerCountGreaterThan,
            followerCountLessThan = followerCountLessThan,
            sortColumn = sortColumn,
            sortOrder = sortOrder,
            page = page,
        )
        return request(response)
    }

    /**
     * 专栏评论列表
     */
    suspend fun columnPostList(
        postId: Int,
        sortBy: String,
        sortOrder: String,
        page: Int,
    ): ApiResponse<CommentListBean<CommentItemBean>> {
        val response = api.columnPostList(
            postId = postId,
            sortBy = sortBy,
            sortOrder = sortOrder,
            page = page,
        )
        return request(response)
    }

    /**
     * 专栏点赞
     */
    suspend fun columnLikes(
        likesType: String,
        likesId: Int,
        postId: Int?,
        replyId: Int?,
    ): ApiResponse<Any> {
        // postId and replyId may be null and are forwarded as they are; which ones the server
        // needs depends on likesType.
        val response = api.likeColumn(
            likesType = likesType,
            likesId = likesId,
            postId = postId,
            replyId = replyId,
        )
        return request(response)
    }

    /**
     * 设置专栏自动订阅
     */
    suspend fun columnAutomaticSubscribe(
        autoSubscribe: String,
        columnId: Int,
    ): ApiResponse<Any> {
        val response = api.setColumnAutomaticSubscribe(
            autoSubscribe = autoSubscribe,
            columnId = columnId,
        )
        return request(response)
    }

    /**
     * 专栏评论回复列表
     */
    suspend fun columnPostReply(
        postId: Int,
        replyId: Int,
    ): ApiResponse<CommentListBean<CommentItemBean>> {
        val response = api.columnPostReply(
            postId = postId,
            replyId = replyId,
        )
        return request(response)
    }

    /**
     * 专栏粉丝列表
     */
    suspend fun columnFansList(
        userId: Int,
        columnId: Int,
    ): ApiResponse<PageListBean<ColumnFansItemBean>> {
        // The user id is sent as the API's alt argument; columnId is passed through unchanged.
        val response = api.columnFansList(
            alt = userId,
            columnId = columnId,
        )
        return request(response)
    }
}
