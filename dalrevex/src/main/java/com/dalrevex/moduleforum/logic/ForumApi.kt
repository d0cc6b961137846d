/*
 * Declares the forum's HTTP endpoints for Retrofit. Each method builds one request and returns an
 * unstarted Call, whose body is the server's ApiResponse wrapper around a page, a list or a single
 * bean. GET methods send their arguments as query parameters, and POST methods are form-encoded
 * and send them as fields. Retrofit leaves out any argument passed as null, which is how optional
 * filters and ids stay off the request. Paged lists default to 20 items, but some endpoints name
 * that parameter size and others pageSize.
 */
package com.dalrevex.moduleforum.logic

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.forum.ForumDetailBean
import app.forum.ForumItemBean
import app.forum.ForumMessageItemBean
import app.forum.ForumThreadBean
import app.forum.MyForumPostBean
import app.forum.TagItemBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import app.user.UserInfoBean

interface ForumApi {

    /**
     * A site-wide search whose search_type defaults to "thread"; results come back page by page as
     * forum items.
     */
    @GET("api/searchAll")
    fun searchAll(
        @Query("search_value") search_value: String?,
        @Query("page") page: Int,
        @Query("search_type") search_type: String? = "thread",
        @Query("size") size: Int = 20
    ): Call<ApiResponse<PageListBean<ForumItemBean>>>

    /**
     * Each nullable filter is sent only when it is non-null, so null and 0 differ: null drops the
     * parameter entirely, while 0 is sent as a value. category_id is always sent.
     */
    @GET("api/forum/thread/search")
    fun searchThreads(
        @Query("category_id") category_id: Int,
        @Query("sort_field") sort_field: String?,
        @Query("page") page: Int,
        @Query("is_essence") is_essence: Int?,
        @Query("is_sticky") is_sticky: Int?,
        @Query("user_id") user_id: Int?,
        @Query("is_all") is_all: Int?,
        @Query("is_follow") is_follow: Int?,
        @Query("is_hot") is_hot: Int?,
        @Query("title") title: String?,
        @Query("size") size: Int = 20
    ): Call<ApiResponse<PageListBean<ForumItemBean>>>

    @GET("api/forum/tag/list")
    fun listTags(): Call<ApiResponse<List<TagItemBean>>>

    /**
     * id is sent only when it is non-null, and type is always sent (1 unless the caller gives
     * another value).
     */
    @FormUrlEncoded
    @POST("api/forum/thread/publish")
    fun publishThread(
        @Field("category_id") category_id: Int,
        @Field("title") title: String?,
        @Field("content") content: String?,
        @Field("id") id: Int?,
        @Field("type") type: Int = 1
    ): Call<ApiResponse<Any>>

    @GET("api/forum/thread/detail")
    fun threadDetail(
        @Query("thread_id") thread_id: Int
    ): Call<ApiResponse<ForumDetailBean>>

    /**
     * Lists the replies under one post (post_id) of a thread, wrapped as a comment list rather
     * than a plain page list.
     */
    @GET("api/forum/thread/reply/list")
    fun listReplies(
        @Query("thread_id") thread_id: Int,
        @Query("post_id") post_id: Int,
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): Call<ApiResponse<CommentListBean<CommentItemBean>>>

    /**
     * sort_field and sort_value are dropped from the query when they are null, leaving the order
     * to the server.
     */
    @GET("api/forum/thread/comment/list")
    fun listThreadComments(
        @Query("thread_id") thread_id: Int,
        @Query("sort_field") sort_field: String?,
        @Query("sort_value") sort_value: String?,
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): Call<ApiResponse<CommentListBean<CommentItemBean>>>

    /**
     * reply_post_id and id are optional form fields that are omitted when null; the response body
     * is a single CommentItemBean.
     */
    @FormUrlEncoded
    @POST("api/forum/thread/reply")
    fun createReply(
        @Field("thread_id") thread_id: Int,
        @Field("content") content: String?,
        @Field("images") images: String?,
        @Field("reply_post_id") reply_post_id: Int?,
        @Field("id") id: Int?
    ): Call<ApiResponse<CommentItemBean>>

    @FormUrlEncoded
    @POST("api/forum/thread/reply/delete")
    fun deleteReply(
        @Field("post_id") post_id: Int
    ): Call<ApiResponse<Any>>

    /**
     * status goes out as a plain int field next to the thread id; likePost below follows the same
     * shape for a post.
     */
    @FormUrlEncoded
    @POST("api/forum/thread/collect")
    fun collectThread(
        @Field("thread_id") thread_id: Int,
        @Field("status") status: Int
    ): Call<ApiResponse<Any>>

    @GET("api/forum/my/collect/list")
    fun listMyCollects(
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): Call<ApiResponse<PageListBean<ForumItemBean>>>

    @FormUrlEncoded
    @POST("api/forum/thread/like")
    fun likePost(
        @Field("post_id") post_id: Int,
        @Field("status") status: Int
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/forum/thread/delete")
    fun deleteThread(
        @Field("thread_id") thread_id: Int
    ): Call<ApiResponse<Any>>

    @GET("api/forum/like/me/list")
    fun listMyLikes(
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): Call<ApiResponse<PageListBean<ForumMessageItemBean>>>

    /**
     * From this endpoint on, the page size goes out as pageSize instead of size.
     */
    @GET("api/forum/comment/me/list")
    fun listMyComments(
        @Query("page") page: Int,
        @Query("pageSize") size: Int = 20
    ): Call<ApiResponse<PageListBean<ForumMessageItemBean>>>

    /**
     * type defaults to "forum", while an explicit null leaves it out of the query.
     */
    @GET("api/atMeList")
    fun listAtMe(
        @Query("page") page: Int,
        @Query("pageSize") size: Int = 20,
        @Query("type") type: String? = "forum"
    ): Call<ApiResponse<PageListBean<ForumMessageItemBean>>>

    @GET("api/userReleaseForumThread")
    fun listMyThreads(
        @Query("page") page: Int,
        @Query("pageSize") size: Int = 20
    ): Call<ApiResponse<PageListBean<ForumThreadBean>>>

    @GET("api/userReleaseForumThreadPost")
    fun listMyThreadPosts(
        @Query(value = "page") page: Int,
        @Query("pageSize") size: Int = 20
    ): Call<ApiResponse<PageListBean<MyForumPostBean>>>

    /**
     * type is omitted when null, and each row of the page is parsed as a UserInfoBean.
     */
    @GET("api/userFinanceList")
    fun listFinance(
        @Query("type") type: String?,
        @Query("page") page: Int,
        @Query("pageSize") size: Int = 20
    ): Call<ApiResponse<PageListBean<UserInfoBean>>>
}
