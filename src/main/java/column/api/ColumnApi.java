package column.api;

import cd.NotNull;
import cd.Nullable2;

import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import app.column.ColumnBean;
import app.column.ColumnSubBean;
import app.column2.ArticleBean;
import app.column2.ArticleSection;
import app.column2.ColumnArticleDetailBean;
import app.column2.ColumnDetailBean;
import app.column2.ColumnFansItemBean;
import app.column2.ColumnIndexBean;
import app.column2.ColumnItemBean;
import app.column2.ColumnMessageItem;
import app.column2.ColumnPostBean;
import app.column2.ColumnPropsBean;
import app.column2.ColumnRewardItemBean;
import app.column2.ColumnSectionBean;
import app.column2.ColumnUrgeListBean;
import app.column2.MyColumnComment;

import rd.Field;
import rd.FormUrlEncoded;
import rd.GET;
import rd.POST;
import rd.Query;

import retrofit2.Call;

/**
 * 专栏 API
 */
public interface ColumnApi {
    /**
     * These repeat the values in ColumnTypes. Callers may read either these fields or the ones on
     * Companion, so both copies must change together.
     */
    String TYPE_COLUMN_COMMENT = "type_column_comment";
    String TYPE_COLUMN_COMMENT_REPLY = "type_column_comment_reply";
    /**
     * Points at the ColumnTypes singleton, so Companion.TYPE_COLUMN_COMMENT and
     * Companion.TYPE_COLUMN_COMMENT_REPLY yield the same strings as the fields above.
     */
    ColumnTypes Companion = ColumnTypes.INSTANCE;

    /**
     * Each bridge takes the call's own arguments, then a bit mask and a handler. Bit n of the
     * mask, counting from zero after api, marks the n-th argument as omitted. The bridge then
     * substitutes that argument's default and forwards to the interface method. Every defaulted
     * pageSize is 20. Set bits for arguments that have no default here are ignored, and those
     * arguments are forwarded as passed.
     */
    final class ColumnApiDefaults {

        // 默认参数的桥接方法：mask 中置位的参数取默认值

        public static /* synthetic */ Call addColumnPost$default(ColumnApi api, int articleId, String content, String img, Integer replyPostId, Integer id, int mask, Object handler) {
            // Only a null handler is accepted. Every bridge in this class throws the same way, so
            // none of them serves a super call.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addColumnPost");
            }
            // Mask values here are articleId 1, content 2, img 4, replyPostId 8 and id 16. Only
            // the last three have a default, which is null. articleId and content are always
            // forwarded as given.
            if ((mask & 4) != 0) {
                img = null;
            }
            if ((mask & 8) != 0) {
                replyPostId = null;
            }
            if ((mask & 16) != 0) {
                id = null;
            }
            return api.addColumnPost(articleId, content, img, replyPostId, id);
        }

        public static /* synthetic */ Call atMeColumnList$default(ColumnApi api, int page, int pageSize, String type, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeColumnList");
            }
            // pageSize is the second argument (mask 2) and type the third (mask 4). When type is
            // omitted, the request sends "column".
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            if ((mask & 4) != 0) {
                type = "column";
            }
            return api.getAtMeColumnList(page, pageSize, type);
        }

        public static /* synthetic */ Call collArticleList$default(ColumnApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collArticleList");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return api.getCollArticleList(page, pageSize);
        }

        public static /* synthetic */ Call columnArticleList$default(ColumnApi api, String order, Integer sectionId, Integer columnId, Integer groupId, Integer userId, Integer hoursLimit, String searchValue, Integer categoryIds, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnArticleList");
            }
            // pageSize is the tenth argument, so its mask value is 1 << 9 = 512. It is the only
            // default here. The eight filters and page are forwarded exactly as passed, nulls
            // included.
            return api.getColumnArticleList(order, sectionId, columnId, groupId, userId, hoursLimit, searchValue, categoryIds, page, (mask & 512) != 0 ? 20 : pageSize);
        }

        public static /* synthetic */ Call columnFansList$default(ColumnApi api, int columnId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnFansList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return api.getColumnFansList(columnId, page, pageSize);
        }

        public static /* synthetic */ Call columnList$default(ColumnApi api, String categoryIds, String searchValue, String sortField, String sortValue, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnList");
            }
            // The four filters default to null, and pageSize, the sixth argument (mask 32),
            // defaults to 20. page (mask 16) has no default and is always forwarded as given.
            if ((mask & 1) != 0) {
                categoryIds = null;
            }
            if ((mask & 2) != 0) {
                searchValue = null;
            }
            if ((mask & 4) != 0) {
                sortField = null;
            }
            if ((mask & 8) != 0) {
                sortValue = null;
            }
            if ((mask & 32) != 0) {
                pageSize = 20;
            }
            return api.getColumnList(categoryIds, searchValue, sortField, sortValue, page, pageSize);
        }

        /**
         * The bridge name differs from the method it calls: this one forwards to getColumnPosts.
         * pageSize is the fifth argument, hence mask 16.
         */
        public static /* synthetic */ Call columnPostList$default(ColumnApi api, int articleId, String sortField, String sortValue, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPostList");
            }
            if ((mask & 16) != 0) {
                pageSize = 20;
            }
            return api.getColumnPosts(articleId, sortField, sortValue, page, pageSize);
        }

        public static /* synthetic */ Call columnPostReply$default(ColumnApi api, int postId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPostReply");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return api.getColumnPostReply(postId, page, pageSize);
        }

        public static /* synthetic */ Call columnRankList$default(ColumnApi api, String rank, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnRankList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return api.getColumnRankList(rank, page, pageSize);
        }

        public static /* synthetic */ Call columnUrgeList$default(ColumnApi api, int columnId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnUrgeList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return api.getColumnUrgeList(columnId, page, pageSize);
        }

        public static /* synthetic */ Call followColumnArticleList$default(ColumnApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followColumnArticleList");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return api.getFollowColumnArticleList(page, pageSize);
        }

        /**
         * Forwards to getColumnLikeList, which requests the api/getColumnLikes path.
         */
        public static /* synthetic */ Call getColumnLikes$default(ColumnApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnLikes");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return api.getColumnLikeList(page, pageSize);
        }

        public static /* synthetic */ Call getColumnPostList$default(ColumnApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnPostList");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return api.getColumnPostList(page, pageSize);
        }

        public static /* synthetic */ Call homeColumnArticleList$default(ColumnApi api, int sectionId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeColumnArticleList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return api.getHomeColumnArticleList(sectionId, page, pageSize);
        }

        public static /* synthetic */ Call myAutomaticColumn$default(ColumnApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myAutomaticColumn");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return api.getMyAutomaticColumn(page, pageSize);
        }

        public static /* synthetic */ Call searchColumn$default(ColumnApi api, String searchValue, int page, int pageSize, String searchType, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumn");
            }
            // searchType is the fourth argument (mask 8). Its default is "column" here and
            // "column_article" in searchColumnArticle. Both calls go to api/searchAll.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            if ((mask & 8) != 0) {
                searchType = "column";
            }
            return api.searchColumn(searchValue, page, pageSize, searchType);
        }

        public static /* synthetic */ Call searchColumnArticle$default(ColumnApi api, String searchValue, int page, int pageSize, String searchType, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumnArticle");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            // The same mask layout as searchColumn; only the default search type differs.
            if ((mask & 8) != 0) {
                searchType = "column_article";
            }
            return api.searchColumnArticle(searchValue, page, pageSize, searchType);
        }

        public static /* synthetic */ Call userColumnPostDirectory$default(ColumnApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userColumnPostDirectory");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return api.getUserColumnPostDirectory(page, pageSize);
        }

        public static /* synthetic */ Call userReleaseColumnPost$default(ColumnApi api, int columnId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseColumnPost");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return api.getUserReleaseColumnPost(columnId, page, pageSize);
        }
    }

    final class ColumnTypes {
        public static final ColumnTypes INSTANCE = new ColumnTypes();

        public static final String TYPE_COLUMN_COMMENT = "type_column_comment";
        public static final String TYPE_COLUMN_COMMENT_REPLY = "type_column_comment_reply";

        private ColumnTypes() {
        }
    }

    /*-----------------专栏 start-----------------*/

    /**
     * 获取首页专栏文章列表
     */
    @GET("api/homeColumnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> getHomeColumnArticleList(
            @Query("section_id") int section_id,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 获取专栏文章列表
     */
    @GET("api/columnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> getColumnArticleList(
            @Query("order") @Nullable2 String order,
            @Query("section_id") @Nullable2 Integer section_id,
            @Query("column_id") @Nullable2 Integer column_id,
            @Query("group_id") @Nullable2 Integer group_id,
            @Query("user_id") @Nullable2 Integer user_id,
            @Query("hours_limit") @Nullable2 Integer hours_limit,
            @Query("search_value") @Nullable2 String search_value,
            @Query("category_ids") @Nullable2 Integer category_ids,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * The response is a CommentListBean, not the PageListBean used by most list calls here.
     * getColumnPostReply shares this shape.
     */
    @GET("api/columnPostList")
    @NotNull
    Call<ApiResponse<CommentListBean<CommentItemBean>>> getColumnPosts(
            @Query("article_id") int articleId,
            @Query("sort_field") @Nullable2 String sort_field,
            @Query("sort_value") @Nullable2 String sort_value,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    @GET("api/collArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> getCollArticleList(
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/columnArticleSection")
    @NotNull
    Call<ApiResponse<List<ArticleSection>>> getColumnArticleSections();

    /**
     * A form POST. content is required, while img, reply_post_id and id may be null. The bridge
     * passes null for each of those three when it is omitted.
     */
    @FormUrlEncoded
    @POST("api/addColumnPost")
    @NotNull
    Call<ApiResponse<CommentItemBean>> addColumnPost(
            @Field("article_id") int article_id,
            @Field("content") @NotNull String content,
            @Field("img") @Nullable2 String img,
            @Field("reply_post_id") @Nullable2 Integer replyPostId,
            @Field("id") @Nullable2 Integer id);

    @GET("api/userColumnPostDirectory")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnPostBean>>> getUserColumnPostDirectory(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/myAutomaticColumn")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnSubBean>>> getMyAutomaticColumn(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/columnIndex")
    @NotNull
    Call<ApiResponse<ColumnIndexBean>> getColumnIndex();

    @GET("api/allColumnPropsList")
    @NotNull
    Call<ApiResponse<ColumnPropsBean>> getAllColumnProps();

    @GET("api/columnRecommend")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnItemBean>>> getColumnRecommend(
            @Query("ad_sn") @NotNull String adSn
    );

    @FormUrlEncoded
    @POST("api/delColumnPost")
    @NotNull
    Call<ApiResponse<Object>> deleteColumnPost(
            @Field("id") int id
    );

    @GET("api/followColumnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> getFollowColumnArticleList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Shares the api/searchAll path with searchColumn. The two requests differ only in
     * search_type. This call reads the response as ArticleBean pages, while searchColumn reads it
     * as ColumnBean pages.
     */
    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> searchColumnArticle(
            @Query("search_value") @NotNull String searchValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("search_type") @NotNull String searchType
    );

    @FormUrlEncoded
    @POST("api/collColumn")
    @NotNull
    Call<ApiResponse<Object>> collectColumn(
            @Field("article_id") int articleId,
            @Field("status") int status
    );

    @GET("api/columnList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> getColumnList(
            @Query("category_ids") @Nullable2 String categoryIds,
            @Query("search_value") @Nullable2 String searchValue,
            @Query("sort_field") @Nullable2 String sortField,
            @Query("sort_value") @Nullable2 String sortValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/articleRewardList")
    @NotNull
    Call<ApiResponse<List<ColumnRewardItemBean>>> getArticleRewardList(
            @Query("article_id") int articleId
    );

    @GET("api/columnRankList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> getColumnRankList(
            @Query("rank") @NotNull String rank,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/homeColumnArticleSection")
    @NotNull
    Call<ApiResponse<List<ColumnSectionBean>>> getHomeColumnArticleSection();

    /**
     * column_id is sent as a String here, while every other call in this interface takes it as an
     * int.
     */
    @FormUrlEncoded
    @POST("api/columnAutomaticSubscribe")
    @NotNull
    Call<ApiResponse<Object>> setColumnAutomaticSubscribe(
            @Field("column_id") @NotNull String columnId,
            @Field("type") int type);

    /**
     * Same path and parameters as searchColumnArticle. Only the search_type default in the bridge
     * and the parsed element type differ.
     */
    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> searchColumn(
            @Query("search_value") @NotNull String searchValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("search_type") @NotNull String searchType
    );

    @FormUrlEncoded
    @POST("api/columnArticleReward")
    @NotNull
    Call<ApiResponse<Object>> rewardColumnArticle(
            @Field("article_id") int articleId,
            @Field("props_id") int propsId
    );

    @FormUrlEncoded
    @POST("api/columnArticleSubscribe")
    @NotNull
    Call<ApiResponse<Object>> subscribeColumnArticle(
            @Field("article_id") int articleId
    );

    @GET("api/columnDetail")
    @NotNull
    Call<ApiResponse<ColumnDetailBean>> getColumnDetail(
            @Query("column_id") int columnId);

    /**
     * type is a string and like_type an int. Either article_id or post_id may be null, so one call
     * covers likes on both articles and posts.
     */
    @FormUrlEncoded
    @POST("api/columnLikes")
    @NotNull
    Call<ApiResponse<Object>> likeColumn(
            @Field("type") @NotNull String type,
            @Field("like_type") int likeType,
            @Field("article_id") @Nullable2 Integer articleId,
            @Field("post_id") @Nullable2 Integer postId
    );

    @GET("api/columnPostReply")
    @NotNull
    Call<ApiResponse<CommentListBean<CommentItemBean>>> getColumnPostReply(
            @Query("post_id") int postId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/userReleaseColumnPost")
    @NotNull
    Call<ApiResponse<PageListBean<MyColumnComment>>> getUserReleaseColumnPost(
            @Query("column_id") int columnId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Paged with the same page and pageSize as the other lists, but the response wrapper is
     * ColumnUrgeListBean, not PageListBean.
     */
    @GET("api/columnUrgeList")
    @NotNull
    Call<ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>>> getColumnUrgeList(
            @Query("column_id") int columnId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/columnArticleDetail")
    @NotNull
    Call<ApiResponse<ColumnArticleDetailBean>> getColumnArticleDetail(
            @Query("article_id") int articleId
    );

    @GET("api/getColumnLikes")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItem>>> getColumnLikeList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/columnFansList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnFansItemBean>>> getColumnFansList(
            @Query("column_id") int columnId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * type is required here. The atMeColumnList bridge fills it with "column" when it is omitted.
     */
    @GET("api/atMeList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItem>>> getAtMeColumnList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("type") @NotNull String type
    );

    @GET("api/getColumnPostList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItem>>> getColumnPostList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /*-----------------专栏 end-----------------*/
}
