package com.dalrevex.moduleforum.logic;

import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import app.forum.ForumDetailBean;
import app.forum.ForumItemBean;
import app.forum.ForumMessageItem;
import app.forum.ForumThreadBean;
import app.forum.MyForumPost;
import app.forum.TagItemBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.user.UserInfoBean;

/**
 * Retrofit endpoint declarations for the forum. Every response body is wrapped in ApiResponse, so
 * callers unwrap that before reading the payload.
 */
public interface ForumApi {

    @GET("api/searchAll")
    Call<ApiResponse<PageListBean<ForumItemBean>>> searchAll(
            @Query("search_value") String search_value,
            @Query("page") int page,
            @Query("search_type") String search_type,
            @Query("size") int size
    );

    /**
     * The boxed Integer filters can be null, and Retrofit leaves null query values out of the URL.
     * Passing null therefore drops that filter, while category_id, page and size are always sent.
     */
    @GET("api/forum/thread/search")
    Call<ApiResponse<PageListBean<ForumItemBean>>> searchThreads(
            @Query("category_id") int category_id,
            @Query("sort_field") String sort_field,
            @Query("page") int page,
            @Query("is_essence") Integer is_essence,
            @Query("is_sticky") Integer is_sticky,
            @Query("user_id") Integer user_id,
            @Query("is_all") Integer is_all,
            @Query("is_follow") Integer is_follow,
            @Query("is_hot") Integer is_hot,
            @Query("title") String title,
            @Query("size") int size
    );

    @GET("api/forum/tag/list")
    Call<ApiResponse<List<TagItemBean>>> listTags();

    @FormUrlEncoded
    @POST("api/forum/thread/publish")
    Call<ApiResponse<Object>> publishThread(
            @Field("category_id") int category_id,
            @Field("title") String title,
            @Field("content") String content,
            @Field("id") Integer id,
            @Field("type") int type
    );

    @GET("api/forum/thread/detail")
    Call<ApiResponse<ForumDetailBean>> threadDetail(
            @Query("thread_id") int thread_id
    );

    @GET("api/forum/thread/reply/list")
    Call<ApiResponse<CommentListBean<CommentItemBean>>> listReplies(
            @Query("thread_id") int thread_id,
            @Query("post_id")  int post_id,
            @Query("page")  int page,
            @Query("size")  int size
    );

    @GET("api/forum/thread/comment/list")
    Call<ApiResponse<CommentListBean<CommentItemBean>>> listThreadComments(
            @Query("thread_id") int thread_id,
            @Query("sort_field") String sort_field,
            @Query("sort_value")  String sort_value,
            @Query("page")  int page,
            @Query("size")  int size
    );


    /**
     * A null reply_post_id or id is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/forum/thread/reply")
    Call<ApiResponse<CommentItemBean>> createReply(
            @Field("thread_id") int thread_id,
            @Field("content") String content,
            @Field("images") String images,
            @Field("reply_post_id") Integer reply_post_id,
            @Field("id") Integer id
    );

    @FormUrlEncoded
    @POST("api/forum/thread/reply/delete")
    Call<ApiResponse<Object>> deleteReply(
            @Field("post_id") int post_id
    );

    @FormUrlEncoded
    @POST("api/forum/thread/collect")
    Call<ApiResponse<Object>> collectThread(
            @Field("thread_id") int thread_id,
            @Field("status") int status
    );

    @GET("api/forum/my/collect/list")
    Call<ApiResponse<PageListBean<ForumItemBean>>> listMyCollects(
            @Query("page") int page,
            @Query("size") int size
    );

    @FormUrlEncoded
    @POST("api/forum/thread/like")
    Call<ApiResponse<Object>> likePost(
            @Field("post_id") int post_id,
            @Field("status") int status
    );

    @FormUrlEncoded
    @POST("api/forum/thread/delete")
    Call<ApiResponse<Object>> deleteThread(
            @Field("thread_id") int thread_id
    );

    @GET("api/forum/like/me/list")
    Call<ApiResponse<PageListBean<ForumMessageItem>>> listMyLikes(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * The page-size key here is "pageSize", not the "size" that listMyLikes uses. Keep the key
     * when copying between these methods.
     */
    @GET("api/forum/comment/me/list")
    Call<ApiResponse<PageListBean<ForumMessageItem>>> listMyComments(
            @Query("page") int page,
            @Query("pageSize") int size
    );

    /**
     * This endpoint also takes "pageSize" as its page-size key.
     */
    @GET("api/atMeList")
    Call<ApiResponse<PageListBean<ForumMessageItem>>> listAtMe(
            @Query("page") int page,
            @Query("pageSize") int size,
            @Query("type") String type
    );

    @GET("api/userReleaseForumThread")
    Call<ApiResponse<PageListBean<ForumThreadBean>>> listMyThreads(
            @Query("page") int page,
            @Query("pageSize") int size
    );

    @GET("api/userReleaseForumThreadPost")
    Call<ApiResponse<PageListBean<MyForumPost>>> listMyThreadPosts(
        @Query(value = "page") int page,
        @Query("pageSize") int size
    );

    @GET("api/userFinanceList")
    Call<ApiResponse<PageListBean<UserInfoBean>>> listFinance(
        @Query("type") String type,
        @Query("page") int page,
        @Query("pageSize") int size
    );

    /**
     * Calls with default arguments: each set bit of the mask replaces the
     * matching argument with its default; a non-null marker means a super call.
     */
    final class DefaultImpls {

        /**
         * In these helpers, mask bit n stands for the nth argument after api. Here bit 2 makes
         * size 20 and bit 4 makes type "forum". Bit 1 (page) has no default and is ignored.
         * Example: mask 6 sends size 20 and type "forum" whatever values were passed.
         */
        public static Call atMeListForum(ForumApi api, int page, int size, String type, int mask, Object marker) {
            // A non-null marker throws before any request is built, so it never reaches the
            // server.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeListForum");
            }
            return api.listAtMe(page, (mask & 2) != 0 ? 20 : size, (mask & 4) != 0 ? "forum" : type);
        }

        public static Call commentList(ForumApi api, int threadId, String sortField, String sortValue, int page,
                int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: commentList");
            }
            // 0x10 is the fifth argument, size. The sort arguments have no default and always pass
            // through as given.
            return api.listThreadComments(threadId, sortField, sortValue, page, (mask & 0x10) != 0 ? 20 : size);
        }

        public static Call forumCommentMe(ForumApi api, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forumCommentMe");
            }
            return api.listMyComments(page, (mask & 2) != 0 ? 20 : size);
        }

        public static Call likeMyForumComment(ForumApi api, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: likeMyForumComment");
            }
            return api.listMyLikes(page, (mask & 2) != 0 ? 20 : size);
        }

        public static Call myCollectForumList(ForumApi api, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myCollectForumList");
            }
            return api.listMyCollects(page, (mask & 2) != 0 ? 20 : size);
        }

        public static Call publish(ForumApi api, int categoryId, String title, String content, Integer id, int type,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: publish");
            }
            // 0x10 is the fifth argument, type, which defaults to 1. A null id still passes
            // through and is then omitted from the body.
            return api.publishThread(categoryId, title, content, id, (mask & 0x10) != 0 ? 1 : type);
        }

        public static Call replyList(ForumApi api, int threadId, int postId, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replyList");
            }
            // Bit 8 is the fourth argument, size. Example: mask 8 with size 50 sends size 20.
            return api.listReplies(threadId, postId, page, (mask & 8) != 0 ? 20 : size);
        }

        public static Call threadSearch(ForumApi api, int categoryId, String sortField, int page, Integer isEssence,
                Integer isSticky, Integer userId, Integer isAll, Integer isFollow, Integer isHot, String title,
                int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: threadSearch");
            }
            // 0x400 is bit 10, the eleventh argument (size). No filter has a default, so a null
            // filter passes through unchanged and is left out of the query.
            return api.searchThreads(categoryId, sortField, page, isEssence, isSticky, userId, isAll, isFollow, isHot, title,
                    (mask & 0x400) != 0 ? 20 : size);
        }

        public static Call threadSearch(ForumApi api, String searchValue, int page, String searchType, int size,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: threadSearch");
            }
            // Bit 4 makes searchType "thread" and bit 8 makes size 20. Example: mask 12 sends
            // "thread" and 20. A null searchValue is not replaced.
            return api.searchAll(searchValue, page, (mask & 4) != 0 ? "thread" : searchType, (mask & 8) != 0 ? 20 : size);
        }

        //我的账单
        public static Call userFinanceList(ForumApi api, String type, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userFinanceList");
            }
            // Bit 4 is the third argument, size. The type argument has no default and is always
            // sent as given.
            return api.listFinance(type, page, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * 用户主题记录
         */
        public static Call userReleaseForumThread(ForumApi api, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseForumThread");
            }
            return api.listMyThreads(page, (mask & 2) != 0 ? 20 : size);
        }

        public static Call userReleaseForumThreadPost(ForumApi api, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseForumThreadPost");
            }
            return api.listMyThreadPosts(page, (mask & 2) != 0 ? 20 : size);
        }
    }
}
