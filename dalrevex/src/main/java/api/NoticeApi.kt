/*
 * Declares the Retrofit endpoints for notices, the user's reply and like messages, system
 * messages, articles, activities and feedback. Paths have no leading slash, so Retrofit resolves
 * them against the base URL's path. Each method returns a Call that has not started. Its
 * ApiResponse wraps either one bean or a page of beans. Kotlin callers may leave out the arguments
 * that have defaults, but Java callers get no overloads and must pass every argument.
 */
package api

import app.bean.FeedBackItemBean
import app.bean.InfomationListBean
import app.bean.NoticeInfoBean
import app.bean.NoticeMessageItemBean
import app.bean.NoticeNewsCommentBean
import app.bean.SystemMessageItemBean
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NoticeApi {
    /**
     * This method and myGetNoticeLike take the same arguments and return the same page type, so
     * only the path tells reply messages from like messages.
     */
    @GET("api/myGetNoticeReply")
    fun myGetNoticeReply(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NoticeMessageItemBean>>>

    @GET("api/myGetNoticeLike")
    fun myGetNoticeLike(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NoticeMessageItemBean>>>

    /**
     * The page wrapper here is CommentListBean, not PageListBean, so callers read this page
     * through a different shape than the other lists.
     */
    @GET("api/noticereply")
    fun noticeReply(
        @Query("comment_id") commentId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<CommentListBean<NoticeNewsCommentBean>>>

    /** 系统消息 */
    @GET("api/myGetSystemMsg")
    fun myGetSystemMsg(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<SystemMessageItemBean>>>

    @GET("api/articleinfo")
    fun articleInfo(@Query("article_id") articleId: Int): Call<ApiResponse<NoticeInfoBean>>

    /**
     * Although the request is paged, the result is a plain List with no page metadata, so the
     * caller can't read a total from it.
     */
    @GET("api/activityList")
    fun activityList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<List<AdBean>>>

    @GET("api/noticecomment")
    fun noticeComment(
        @Query("notice_id") noticeId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NoticeNewsCommentBean>>>

    @FormUrlEncoded
    @POST("api/addUserFeedback")
    fun addUserFeedback(
        @Field("status") status: Int?,
        @Field("remark") remark: String,
        @Field("img") img: String,
        @Field("parent_feedback_id") parentFeedbackId: Int,
        @Field("source") source: Int = 1
    ): Call<ApiResponse<FeedBackItemBean>>

    /**
     * replyPostId and id are nullable and are omitted from the form when null, so the same call
     * posts either a top-level comment or a reply.
     */
    @FormUrlEncoded
    @POST("api/addnoticecomment")
    fun addNoticeComment(
        @Field("notice_id") noticeId: Int,
        @Field("comment_content") commentContent: String,
        @Field("reply_post_id") replyPostId: Int?,
        @Field("id") id: Int?
    ): Call<ApiResponse<NoticeNewsCommentBean>>

    /**
     * replyRid is always sent and falls back to 0, while id is sent only when it is non-null. The
     * result has the same bean type that addNoticeComment returns.
     */
    @FormUrlEncoded
    @POST("api/addnoticereply")
    fun addNoticeReply(
        @Field("comment_id") commentId: Int,
        @Field("reply_content") replyContent: String,
        @Field("reply_rid") replyRid: Int = 0,
        @Field("id") id: Int?
    ): Call<ApiResponse<NoticeNewsCommentBean>>

    /**
     * The body is typed Any, so callers can rely only on the ApiResponse envelope.
     */
    @FormUrlEncoded
    @POST("api/delNoticeReply")
    fun delNoticeReply(@Field("id") id: Int): Call<ApiResponse<Any>>

    @GET("api/getArticleList")
    fun getArticleList(
        @Query("type_id") typeId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<InfomationListBean>>>

    @FormUrlEncoded
    @POST("api/delNoticeComment")
    fun delNoticeComment(@Field("id") id: Int): Call<ApiResponse<Any>>

    /**
     * When parentFeedbackId is null, Retrofit drops the parent_feedback_id query parameter
     * entirely.
     */
    @GET("api/userFeedbackList")
    fun userFeedbackList(
        @Query("parent_feedback_id") parentFeedbackId: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<FeedBackItemBean>>>

    /**
     * All three codes are sent as given, and the response body is untyped.
     */
    @FormUrlEncoded
    @POST("api/noticelike")
    fun noticeLike(@Field("type") type: Int, @Field("id") id: Int, @Field("like_type") likeType: Int): Call<ApiResponse<Any>>
}
