package api;

import app.bean.ArticleItemBean;
import app.bean.FeedBackItemBean;
import app.bean.NoticeInfoBean;
import app.bean.NoticeMessageItemBean;
import app.bean.NoticeNewsCommentBean;
import app.bean.SystemMessageItemBean;

import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NoticeApi {
    @GET("api/myGetNoticeReply")
    @NotNull
    retrofit2.Call<ApiResponse<PageListBean<NoticeMessageItemBean>>> myGetNoticeReply(@Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    @GET("api/myGetNoticeLike")
    @NotNull
    retrofit2.Call<ApiResponse<PageListBean<NoticeMessageItemBean>>> myGetNoticeLike(@Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    @GET("api/noticereply")
    @NotNull
    retrofit2.Call<ApiResponse<CommentListBean<NoticeNewsCommentBean>>> noticeReply(@Query(value = "comment_id") int commentId, @Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    /** 系统消息 */
    @GET("api/myGetSystemMsg")
    @NotNull
    retrofit2.Call<ApiResponse<PageListBean<SystemMessageItemBean>>> myGetSystemMsg(@Query(value = "type") int type, @Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    @GET("api/articleinfo")
    @NotNull
    retrofit2.Call<ApiResponse<NoticeInfoBean>> articleInfo(@Query(value = "article_id") int articleId);

    @GET("api/activityList")
    @NotNull
    retrofit2.Call<ApiResponse<List<AdBean>>> activityList(@Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    @GET("api/noticecomment")
    @NotNull
    retrofit2.Call<ApiResponse<PageListBean<NoticeNewsCommentBean>>> noticeComment(@Query(value = "notice_id") int noticeId, @Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/addUserFeedback")
    @NotNull
    retrofit2.Call<ApiResponse<FeedBackItemBean>> addUserFeedback(@Field(value = "status") @Nullable Integer status, @Field(value = "remark") @NotNull String remark, @Field(value = "img") @NotNull String img, @Field(value = "parent_feedback_id") int parentFeedbackId, @Field(value = "source") int source);

    @FormUrlEncoded
    @POST("api/addnoticecomment")
    @NotNull
    retrofit2.Call<ApiResponse<NoticeNewsCommentBean>> addNoticeComment(@Field(value = "notice_id") int noticeId, @Field(value = "comment_content") @NotNull String commentContent, @Field(value = "reply_post_id") @Nullable Integer replyPostId, @Field(value = "id") @Nullable Integer id);

    @FormUrlEncoded
    @POST("api/addnoticereply")
    @NotNull
    retrofit2.Call<ApiResponse<NoticeNewsCommentBean>> addNoticeReply(@Field(value = "comment_id") int commentId, @Field(value = "reply_content") @NotNull String replyContent, @Field(value = "reply_rid") int replyRid, @Field(value = "id") @Nullable Integer id);

    @FormUrlEncoded
    @POST("api/delNoticeReply")
    @NotNull
    retrofit2.Call<ApiResponse<Object>> delNoticeReply(@Field(value = "id") int id);

    @GET("api/getArticleList")
    @NotNull
    retrofit2.Call<ApiResponse<PageListBean<ArticleItemBean>>> getArticleList(@Query(value = "type_id") int typeId, @Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/delNoticeComment")
    @NotNull
    retrofit2.Call<ApiResponse<Object>> delNoticeComment(@Field(value = "id") int id);

    @GET("api/userFeedbackList")
    @NotNull
    retrofit2.Call<ApiResponse<PageListBean<FeedBackItemBean>>> userFeedbackList(@Query(value = "parent_feedback_id") @Nullable Integer parentFeedbackId, @Query(value = "page") int page, @Query(value = "pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/noticelike")
    @NotNull
    retrofit2.Call<ApiResponse<Object>> noticeLike(@Field(value = "type") int type, @Field(value = "id") int id, @Field(value = "like_type") int likeType);

    public static final class DefaultImpls {
        public static retrofit2.Call myGetSystemMsg$default(NoticeApi noticeApi, int type, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetSystemMsg");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.myGetSystemMsg(type, page, pageSize);
        }

        public static retrofit2.Call myGetNoticeReply$default(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetNoticeReply");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return noticeApi.myGetNoticeReply(page, pageSize);
        }

        public static retrofit2.Call myGetNoticeLike$default(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetNoticeLike");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return noticeApi.myGetNoticeLike(page, pageSize);
        }

        public static retrofit2.Call noticeComment$default(NoticeApi noticeApi, int noticeId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: noticeComment");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.noticeComment(noticeId, page, pageSize);
        }

        public static retrofit2.Call addNoticeReply$default(NoticeApi noticeApi, int commentId, String replyContent, int replyRid, Integer id, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addNoticeReply");
            }
            if ((mask & 4) != 0) {
                replyRid = 0;
            }
            return noticeApi.addNoticeReply(commentId, replyContent, replyRid, id);
        }

        public static retrofit2.Call noticeReply$default(NoticeApi noticeApi, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: noticeReply");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.noticeReply(commentId, page, pageSize);
        }

        public static retrofit2.Call activityList$default(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activityList");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return noticeApi.activityList(page, pageSize);
        }

        public static retrofit2.Call getArticleList$default(NoticeApi noticeApi, int typeId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticleList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.getArticleList(typeId, page, pageSize);
        }

        public static retrofit2.Call userFeedbackList$default(NoticeApi noticeApi, Integer parentFeedbackId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userFeedbackList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.userFeedbackList(parentFeedbackId, page, pageSize);
        }

        public static retrofit2.Call addUserFeedback$default(NoticeApi noticeApi, Integer status, String remark, String img, int parentFeedbackId, int source, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addUserFeedback");
            }
            if ((mask & 16) != 0) {
                source = 1;
            }
            return noticeApi.addUserFeedback(status, remark, img, parentFeedbackId, source);
        }
    }
}
