/*
 * Declares the column feature's HTTP endpoints for Retrofit, one path per method. GET methods send
 * their arguments as URL query parameters, and POST methods marked @FormUrlEncoded send them as
 * form fields. Each method returns an unexecuted Call whose body is parsed into an ApiResponse
 * wrapping a page, a list or a single bean. Paged methods take page plus a pageSize that is 20
 * when a Kotlin caller leaves it out. A nullable argument passed as null is left out of the
 * request entirely, so one method serves several filter combinations.
 */
package column.api

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.column.ColumnBean
import app.column.ColumnSubBean
import app.column2.ArticleBean
import app.column2.ArticleSectionBean
import app.column2.ColumnArticleDetailBean
import app.column2.ColumnDetailBean
import app.column2.ColumnFansItemBean
import app.column2.ColumnIndexBean
import app.column2.ColumnItemBean
import app.column2.ColumnMessageItemBean
import app.column2.ColumnPostBean
import app.column2.ColumnPropsBean
import app.column2.ColumnRewardItemBean
import app.column2.ColumnSectionBean
import app.column2.ColumnUrgeListBean
import app.column2.MyColumnCommentBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Call

/**
 * 专栏 API
 */
interface ColumnApi {
    companion object {
        const val TYPE_COLUMN_COMMENT = "type_column_comment"
        const val TYPE_COLUMN_COMMENT_REPLY = "type_column_comment_reply"
    }

    @GET("api/homeColumnArticleList")
    fun getHomeColumnArticleList(
        @Query("section_id") section_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ArticleBean>>>

    /**
     * Every filter is nullable, and each null one is dropped from the query. For example, passing
     * only column_id and page sends column_id, page and pageSize=20 and nothing else. category_ids
     * is an Int here but a String in getColumnList.
     */
    @GET("api/columnArticleList")
    fun getColumnArticleList(
        @Query("order") order: String?,
        @Query("section_id") section_id: Int?,
        @Query("column_id") column_id: Int?,
        @Query("group_id") group_id: Int?,
        @Query("user_id") user_id: Int?,
        @Query("hours_limit") hours_limit: Int?,
        @Query("search_value") search_value: String?,
        @Query("category_ids") category_ids: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ArticleBean>>>

    /**
     * sort_field and sort_value are dropped when null. The result is a CommentListBean rather than
     * a PageListBean.
     */
    @GET("api/columnPostList")
    fun getColumnPosts(
        @Query("article_id") articleId: Int,
        @Query("sort_field") sort_field: String?,
        @Query("sort_value") sort_value: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<CommentListBean<CommentItemBean>>>

    @GET("api/collArticleList")
    fun getCollArticleList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ArticleBean>>>

    /**
     * Takes no arguments and returns a plain list, with no paging.
     */
    @GET("api/columnArticleSection")
    fun getColumnArticleSections(): Call<ApiResponse<List<ArticleSectionBean>>>

    /**
     * Only article_id and content are always sent. img, reply_post_id and id default to null and
     * are then left out of the form, so a call with two arguments posts only article_id and
     * content. The reply parses into a single CommentItemBean.
     */
    @FormUrlEncoded
    @POST("api/addColumnPost")
    fun addColumnPost(
        @Field("article_id") article_id: Int,
        @Field("content") content: String,
        @Field("img") img: String? = null,
        @Field("reply_post_id") replyPostId: Int? = null,
        @Field("id") id: Int? = null
    ): Call<ApiResponse<CommentItemBean>>

    @GET("api/userColumnPostDirectory")
    fun getUserColumnPostDirectory(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ColumnPostBean>>>

    @GET("api/myAutomaticColumn")
    fun getMyAutomaticColumn(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ColumnSubBean>>>

    @GET("api/columnIndex")
    fun getColumnIndex(): Call<ApiResponse<ColumnIndexBean>>

    @GET("api/allColumnPropsList")
    fun getAllColumnProps(): Call<ApiResponse<ColumnPropsBean>>

    /**
     * ad_sn is required and non-null, and it is the only query parameter sent, with no paging.
     */
    @GET("api/columnRecommend")
    fun getColumnRecommend(
        @Query("ad_sn") adSn: String
    ): Call<ApiResponse<PageListBean<ColumnItemBean>>>

    /**
     * The body is typed Any, so callers can rely only on the ApiResponse wrapper itself.
     */
    @FormUrlEncoded
    @POST("api/delColumnPost")
    fun deleteColumnPost(
        @Field("id") id: Int
    ): Call<ApiResponse<Any>>

    @GET("api/followColumnArticleList")
    fun getFollowColumnArticleList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ArticleBean>>>

    /**
     * Shares api/searchAll with searchColumn. Only the search_type default (column_article here,
     * column there) and the bean the page is parsed into differ, so a caller that changes
     * searchType still gets the page parsed as ArticleBean.
     */
    @GET("api/searchAll")
    fun searchColumnArticle(
        @Query("search_value") searchValue: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_type") searchType: String = "column_article"
    ): Call<ApiResponse<PageListBean<ArticleBean>>>

    /**
     * status is sent as given; its values are not checked on this side.
     */
    @FormUrlEncoded
    @POST("api/collColumn")
    fun collectColumn(
        @Field("article_id") articleId: Int,
        @Field("status") status: Int
    ): Call<ApiResponse<Any>>

    /**
     * page comes after the defaulted filters, so Kotlin callers name it. For example,
     * getColumnList(page = 1) sends only page=1 and pageSize=20.
     */
    @GET("api/columnList")
    fun getColumnList(
        @Query("category_ids") categoryIds: String? = null,
        @Query("search_value") searchValue: String? = null,
        @Query("sort_field") sortField: String? = null,
        @Query("sort_value") sortValue: String? = null,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ColumnBean>>>

    @GET("api/articleRewardList")
    fun getArticleRewardList(
        @Query("article_id") articleId: Int
    ): Call<ApiResponse<List<ColumnRewardItemBean>>>

    @GET("api/columnRankList")
    fun getColumnRankList(
        @Query("rank") rank: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ColumnBean>>>

    @GET("api/homeColumnArticleSection")
    fun getHomeColumnArticleSection(): Call<ApiResponse<List<ColumnSectionBean>>>

    /**
     * column_id is sent as a String here, unlike the Int column_id of the other methods.
     */
    @FormUrlEncoded
    @POST("api/columnAutomaticSubscribe")
    fun setColumnAutomaticSubscribe(
        @Field("column_id") columnId: String,
        @Field("type") type: Int
    ): Call<ApiResponse<Any>>

    @GET("api/searchAll")
    fun searchColumn(
        @Query("search_value") searchValue: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_type") searchType: String = "column"
    ): Call<ApiResponse<PageListBean<ColumnBean>>>

    @FormUrlEncoded
    @POST("api/columnArticleReward")
    fun rewardColumnArticle(
        @Field("article_id") articleId: Int,
        @Field("props_id") propsId: Int
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/columnArticleSubscribe")
    fun subscribeColumnArticle(
        @Field("article_id") articleId: Int
    ): Call<ApiResponse<Any>>

    @GET("api/columnDetail")
    fun getColumnDetail(
        @Query("column_id") columnId: Int
    ): Call<ApiResponse<ColumnDetailBean>>

    /**
     * type and like_type are always sent, and whichever of article_id and post_id is null is left
     * out, so one call can target either one. Neither has a default, so callers pass null
     * explicitly.
     */
    @FormUrlEncoded
    @POST("api/columnLikes")
    fun likeColumn(
        @Field("type") type: String,
        @Field("like_type") likeType: Int,
        @Field("article_id") articleId: Int?,
        @Field("post_id") postId: Int?
    ): Call<ApiResponse<Any>>

    /**
     * Paged like getColumnPosts and parsed into the same CommentListBean, keyed by post_id.
     */
    @GET("api/columnPostReply")
    fun getColumnPostReply(
        @Query("post_id") postId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<CommentListBean<CommentItemBean>>>

    @GET("api/userReleaseColumnPost")
    fun getUserReleaseColumnPost(
        @Query("column_id") columnId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<MyColumnCommentBean>>>

    /**
     * Parsed into ColumnUrgeListBean, a wrapper of its own rather than PageListBean.
     */
    @GET("api/columnUrgeList")
    fun getColumnUrgeList(
        @Query("column_id") columnId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>>>

    @GET("api/columnArticleDetail")
    fun getColumnArticleDetail(
        @Query("article_id") articleId: Int
    ): Call<ApiResponse<ColumnArticleDetailBean>>

    @GET("api/getColumnLikes")
    fun getColumnLikeList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ColumnMessageItemBean>>>

    @GET("api/columnFansList")
    fun getColumnFansList(
        @Query("column_id") columnId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ColumnFansItemBean>>>

    /**
     * Sends type=column unless another value is passed. Items parse into ColumnMessageItemBean,
     * the same as getColumnLikeList and getColumnPostList.
     */
    @GET("api/atMeList")
    fun getAtMeColumnList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: String = "column"
    ): Call<ApiResponse<PageListBean<ColumnMessageItemBean>>>

    @GET("api/getColumnPostList")
    fun getColumnPostList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ColumnMessageItemBean>>>
}
