/*
 * Declares the client side of a comment and post service. Form-encoded POST calls add, edit,
 * delete and like posts, and GET calls page through comments, replies and a user's own released
 * posts for role, listen, listen episode, novel, chapter, segment, book list and special subjects.
 * A Retrofit instance turns each annotated method into an HTTP request on its relative api/ path
 * and reads the reply as an ApiResponse. The string key for each comment kind exists both as an
 * interface constant and in the nested CommentType holder exposed as Companion. The DefaultImpls
 * helpers take the arguments plus a bitmask of omitted ones, swap in defaults (20 for pageSize,
 * and 0 or null for a few ids), then call the matching method on the api instance they are given.
 */
package app.api;

import app.novel.bean.ChapterPost;
import app.novel.bean.CommonPostItemBean;
import app.novel.bean.MyPostNovelBean;
import app.novel.bean.NovelPostBean;

import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each method only builds a retrofit2.Call. Nothing is sent until the caller executes or enqueues
 * it, and a Call can run only once, so clone it to retry.
 */
public interface CommentApi {
    /**
     * Mirrors the interface-level constants one for one. Both copies are read by name, so a value
     * changed in one place must be changed in the other or the two lookups will disagree.
     */
    final class CommentType {
        /**
         * Listen keys for top-level comments and for replies. Each reply key here is its comment
         * key with _reply appended, and the listen chapter pair below follows the same pattern.
         */
        @NonNull
        public static final String LISTEN_COMMENT_TYPE = "type_listen_comment";
        @NonNull
        public static final String LISTEN_COMMENT_REPLY_TYPE = "type_listen_comment_reply";
        @NonNull
        public static final String LISTEN_CHAPTER_COMMENT_TYPE = "type_listen_chapter_comment";
        @NonNull
        public static final String LISTEN_CHAPTER_COMMENT_REPLY_TYPE = "type_listen_chapter_comment_reply";


        /**
         * Keys are compared as strings, so case and underscores matter: type_novel_comment and
         * TYPE_NOVEL_COMMENT would be different keys.
         */
        @NonNull
        public static final String NOVEL_COMMENT_TYPE = "type_novel_comment";
        @NonNull
        public static final String NOVEL_COMMENT_REPLY_TYPE = "type_novel_comment_reply";

        /**
         * The chapter and segment pairs also use the _reply suffix. The plain chapter key has no
         * listen_ infix, so it stays distinct from type_listen_chapter_comment above.
         */
        @NonNull
        public static final String CHAPTER_COMMENT_TYPE = "type_chapter_comment";
        @NonNull
        public static final String CHAPTER_COMMENT_REPLY_TYPE = "type_chapter_comment_reply";

        @NonNull
        public static final String SEGMENT_COMMENT_TYPE = "type_segment_comment";
        @NonNull
        public static final String SEGMENT_COMMENT_REPLY_TYPE = "type_segment_comment_reply";

        @NonNull
        public static final String SPECIAL_COMMENT_TYPE = "type_special_comment";
        @NonNull
        public static final String SPECIAL_COMMENT_REPLY_TYPE = "TYPE_SPECIAL_COMMENT_REPLY";

        /**
         * The book list and role list pairs below also follow the comment-plus-_reply pattern.
         */
        @NonNull
        public static final String BOOK_LIST_COMMENT_TYPE = "type_book_list_comment";
        @NonNull
        public static final String BOOK_LIST_COMMENT_REPLY_TYPE = "type_book_list_comment_reply";

        @NonNull
        public static final String ROLE_LIST_COMMENT_TYPE = "type_role_list_comment";
        @NonNull
        public static final String ROLE_LIST_COMMENT_REPLY_TYPE = "type_role_list_comment_reply";

        /**
         * The single shared instance. The private constructor below means no other instance can be
         * made.
         */
        public static final CommentType INSTANCE = new CommentType();
        /**
         * Every field is static, so reading one through INSTANCE or Companion resolves to the
         * static field, and the instance itself carries no state.
         */
        private CommentType() {}
    }

    /**
     * Interface fields are implicitly public static final. These String constants are compile-time
     * constants, so callers copy the value in at build time, and changing one means rebuilding
     * every caller.
     */
    @NonNull
    String LISTEN_COMMENT_TYPE = "type_listen_comment";
    @NonNull
    String LISTEN_COMMENT_REPLY_TYPE = "type_listen_comment_reply";
    @NonNull
    String LISTEN_CHAPTER_COMMENT_TYPE = "type_listen_chapter_comment";
    @NonNull
    String LISTEN_CHAPTER_COMMENT_REPLY_TYPE = "type_listen_chapter_comment_reply";

    /**
     * These fields are static final and initialized with literals, so they can serve as case
     * labels in a switch on String, which needs constant labels.
     */
    @NonNull
    String NOVEL_COMMENT_TYPE = "type_novel_comment";
    @NonNull
    String NOVEL_COMMENT_REPLY_TYPE = "type_novel_comment_reply";

    @NonNull
    String CHAPTER_COMMENT_TYPE = "type_chapter_comment";
    @NonNull
    String CHAPTER_COMMENT_REPLY_TYPE = "type_chapter_comment_reply";

    @NonNull
    String SEGMENT_COMMENT_TYPE = "type_segment_comment";
    @NonNull
    String SEGMENT_COMMENT_REPLY_TYPE = "type_segment_comment_reply";

    @NonNull
    String SPECIAL_COMMENT_TYPE = "type_special_comment";
    @NonNull
    String SPECIAL_COMMENT_REPLY_TYPE = "TYPE_SPECIAL_COMMENT_REPLY";

    @NonNull
    String BOOK_LIST_COMMENT_TYPE = "type_book_list_comment";
    @NonNull
    String BOOK_LIST_COMMENT_REPLY_TYPE = "type_book_list_comment_reply";

    @NonNull
    String ROLE_LIST_COMMENT_TYPE = "type_role_list_comment";
    @NonNull
    String ROLE_LIST_COMMENT_REPLY_TYPE = "type_role_list_comment_reply";

    /**
     * Companion and INSTANCE are the same object, so Companion.NOVEL_COMMENT_TYPE and
     * CommentApi.NOVEL_COMMENT_TYPE give the same string.
     */
    @NonNull
    CommentType Companion = CommentType.INSTANCE;

    /**
     * role_id is a primitive and always sent. Retrofit leaves a null img or reply_post_id out of
     * the form body entirely rather than sending an empty value. The reply body is parsed as
     * ApiResponse<CommentItemBean>.
     */
    @NonNull
    @POST("api/addNovelRolePost")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addNovelRolePost(
        @Field("role_id") int role_id,
        @Field("content") @NonNull String content,
        @Field("img") @Nullable String img,
        @Field("reply_post_id") @Nullable Integer reply_post_id
    );

    /**
     * Targets an existing post by post_id rather than role_id and takes no reply_post_id. A null
     * img is dropped from the form, so the request then carries only post_id and content.
     */
    @NonNull
    @POST("api/updateNovelRolePost")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> updateNovelRolePost(
        @Field("post_id") int post_id,
        @Field("content") @NonNull String content,
        @Field("img") @Nullable String img
    );
    /**
     * The payload type is Object, so no typed data is declared for the reply beyond the
     * ApiResponse wrapper.
     */
    @NonNull
    @POST("api/delNovelRolePost")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteNovelRolePost(@Field("post_id") int post_id);
    /**
     * like_type is sent as given. No allowed values are defined or checked in this interface, so
     * any int reaches the server.
     */
    @NonNull
    @POST("api/novelRolePostLike")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> likeNovelRolePost(@Field("post_id") int post_id, @Field("like_type") int like_type);
    /**
     * When comment_post_id and page_size are left out through DefaultImpls, they become 0 and 20.
     */
    @NonNull
    @GET("api/getNovelRolePostList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getNovelRolePosts(@Query("role_id") int role_id, @Query("page") int page, @Query("comment_post_id") int comment_post_id, @Query("pageSize") int page_size);

    @NonNull
    @POST("api/delListenPost")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteListenPost(@Field("id") int id);

    /**
     * Sends the same single id field as deleteListenPost, on the episode path.
     */
    @NonNull
    @POST("api/delListenEpisodePost")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteListenEpisodePost(@Field("id") int id);

    /**
     * The Java names are camelCase, but the form keys stay post_id and like_type, the same keys
     * likeListenEpisodePost sends.
     */
    @NonNull
    @POST("api/doListenPostLike")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> likeListenPost(@Field("post_id") int postId, @Field("like_type") int likeType);

    @NonNull
    @POST("api/doListenEpisodePostLike")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> likeListenEpisodePost(@Field("post_id") int post_id, @Field("like_type") int like_type);
    /**
     * All three ints are primitives, so type, id and like_type are always present in the body,
     * even when 0.
     */
    @NonNull
    @POST("api/segmentlike")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> likeSegment(@Field("type") int type, @Field("id") int id, @Field("like_type") int like_type);

    /**
     * Sends the same three keys as likeSegment, and only the path differs. Paths are used exactly
     * as written, lower case included.
     */
    @NonNull
    @POST("api/novellike")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> likeNovel(@Field("type") int type, @Field("id") int id, @Field("like_type") int like_type);

    /**
     * Has the same shape again: likeChapter(1, 42, 1) posts type=1, id=42 and like_type=1 to
     * api/chapterlike.
     */
    @NonNull
    @POST("api/chapterlike")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> likeChapter(@Field("type") int type, @Field("id") int id, @Field("like_type") int like_type);
    /**
     * The DefaultImpls bridge fills in only pageSize (20). A null isBest, isAuthor or
     * commentPostId is passed on as null.
     */
    @NonNull
    @GET("api/listenPostsList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getListenPosts(@Query("listen_id") int listen_id, @Query("sort_field") @NonNull String sort_field, @Query("page") int page, @Query("is_best") @Nullable Integer
    is_best, @Query("is_author") @Nullable Integer is_author, @Query("comment_post_id") @Nullable Integer commentPostId, @Query("pageSize") int pageSize);

    /**
     * The DefaultImpls bridge uses null for commentPostId and 20 for pageSize when they are left
     * out.
     */
    @NonNull
    @GET("api/listenEpisodePostsList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getListenEpisodePostsList(@Query("listen_id") int listen_id, @Query("episode_id") int episode_id, @Query("page") int page, @Query("comment_post_id")
    @Nullable Integer commentPostId, @Query("pageSize") int pageSize);





    /**
     * reply_post_id and id are boxed, so passing null for either drops that key from the form.
     * With img, reply_post_id and id all null, only listen_id and content are sent.
     */
    @NonNull
    @POST("api/addListenPost")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addListenPost(@Field("listen_id") int listen_id, @Field("content") @NonNull String content, @Field("img") @Nullable String img, @Field("reply_post_id") @Nullable Integer
    reply_post_id, @Field("id") @Nullable Integer id);
    /**
     * Unlike addListenPost, this call has no img field, so it carries no image. A null
     * reply_post_id or id is omitted.
     */
    @NonNull
    @POST("api/addListenEpisodePost")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addListenEpisodePost(@Field("listen_id") int listen_id, @Field("episode_id") int episode_id, @Field("content") @NonNull String content, @Field("reply_post_id") @Nullable Integer
    reply_post_id, @Field("id") @Nullable Integer id);
    /**
     * Sends the text under comment_content, not under content as the listen and role calls do,
     * with booklist_id as the subject key.
     */
    @NonNull
    @POST("api/addBooklistComment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addBooklistComment(@Field("booklist_id") int booklist_id, @Field("comment_content") @NonNull String comment_content, @Field("id") @Nullable Integer id);
    /**
     * reply_rid is a primitive here, so it is always sent, even as 0. Only id can be left out, by
     * passing null.
     */
    @NonNull
    @POST("api/addBooklistReply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addBooklistReply(@Field("comment_id") int comment_id, @Field("reply_content") @NonNull String reply_content, @Field("reply_rid") int reply_rid, @Field("id") @Nullable Integer
    id);


    /**
     * novel_id and chapter_id are always sent. img and id drop out of the form when null.
     */
    @NonNull
    @POST("api/addchaptercomment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addChapterComment(@Field("novel_id") int novel_id, @Field("chapter_id") int chapter_id, @Field("comment_content") @NonNull String comment_content, @Field("img") @Nullable String img,
    @Field("id") @Nullable Integer id);


    /**
     * reply_rid is boxed here, unlike the book list and special reply calls, so a null reply_rid
     * is left out while comment_id is always present.
     */
    @NonNull
    @POST("api/addnovelreply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addNovelReply(@Field("comment_id") int comment_id, @Field("reply_rid") @Nullable Integer reply_rid, @Field("reply_content") @NonNull String reply_content, @Field("img") @Nullable String img,
    @Field("id") @Nullable Integer id);






    /**
     * Takes the same parameters and form keys as addNovelReply; only the path differs.
     */
    @NonNull
    @POST("api/addchapterreply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addChapterReply(@Field("comment_id") int comment_id, @Field("reply_rid") @Nullable Integer reply_rid, @Field("reply_content") @NonNull String reply_content, @Field("img") @Nullable String img,
    @Field("id") @Nullable Integer id);



    /**
     * The only add call whose text is nullable, and it also carries audio and audio_time. Every
     * boxed or String field is omitted when null, so addSegmentComment(3, 9, 12, null, null, null,
     * null, null, null) posts just novel_id=3, chapter_id=9 and segment_id=12.
     */
    @NonNull
    @POST("api/addsegmentcomment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addSegmentComment(@Field("novel_id") int novel_id, @Field("chapter_id") int chapter_id, @Field("segment_id") int segment_id, @Field("comment_content") @Nullable String
    comment_content, @Field("segment_content") @Nullable String segmentContent, @Field("img") @Nullable String img, @Field("id") @Nullable Integer id, @Field("audio") @Nullable String audio, @Field("audio_time") @Nullable Integer
    audioTime);





    /**
     * reply_content is nullable here too, so with every nullable argument null the form holds only
     * comment_id.
     */
    @NonNull
    @POST("api/addsegmentreply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addSegmentReply(@Field("comment_id") int comment_id, @Field("reply_rid") @Nullable Integer reply_rid, @Field("reply_content") @Nullable String reply_content, @Field("img") @Nullable
    String img, @Field("id") @Nullable Integer id);


    /**
     * novel_id is always sent, and img and id are omitted when null.
     */
    @NonNull
    @POST("api/addnovelcomment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addNovelComment(@Field("novel_id") int novel_id, @Field("comment_content") @NonNull String comment_content, @Field("img") @Nullable String img, @Field("id") @Nullable
    Integer id);

    /**
     * Has no img field, and id is omitted when null.
     */
    @NonNull
    @POST("api/addSpecialComment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addSpecialComment(@Field("special_id") int special_id, @Field("comment_content") @NonNull String comment_content, @Field("id") @Nullable Integer id);

    /**
     * The Java parameter replyId is sent under the key reply_rid and, being a primitive, is never
     * omitted.
     */
    @NonNull
    @POST("api/addSpecialReply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<CommentItemBean>> addSpecialReply(@Field("comment_id") int comment_id, @Field("reply_content") @NonNull String reply_content, @Field("reply_rid") int replyId, @Field("id") @Nullable Integer id);


    /**
     * Retrofit drops null query values, so a null is_best or is_author never appears in the URL.
     * The is_best argument goes out under the key isbest here, while getListenPosts uses is_best.
     * With novel_id 7, page 1, both flags null and page_size 20, the query carries only novel_id,
     * sort_field, page and pageSize.
     */
    @NonNull
    @GET("api/novelCommentList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getNovelComments(
        @Query("novel_id") int novel_id,
        @Query("sort_field") @NonNull String sort_field,
        @Query("page") int page,
        @Query("isbest") @Nullable Integer is_best,
        @Query("is_author") @Nullable Integer is_author,
        @Query("pageSize") int page_size
    );


    /**
     * When reply_id is left out through DefaultImpls, it becomes 0, and pageSize becomes 20.
     */
    @NonNull
    @GET("api/novelReplyList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getNovelReplies(@Query("comment_id") int comment_id, @Query("reply_id") int reply_id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * All four arguments are primitives, so every key is always present, and DefaultImpls gives
     * page no default either.
     */
    @NonNull
    @GET("api/chaptercomment")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getChapterComments(@Query("novel_id") int novel_id, @Query("chapter_id") int chapter_id, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * novel_id comes second here but first in getChapterComments. Both are int, so passing them in
     * the wrong order still compiles.
     */
    @NonNull
    @GET("api/chapterreply")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getChapterReplies(@Query("comment_id") int comment_id, @Query("novel_id") int novel_id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The Java names nid and seid are sent as novel_id and segment_id. type is a required query
     * value with no default.
     */
    @NonNull
    @GET("api/segmentcomment")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getSegmentComments(
            @Query("novel_id") int nid,
            @Query("chapter_id") int chapter_id,
            @Query("segment_id") int seid,
            @Query("type") int type,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );


    /**
     * pageIndex is sent under the key page, the same key the other list calls use.
     */
    @NonNull
    @GET("api/segmentreply")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getSegmentReplies(@Query("novel_id") int nid, @Query("comment_id") int comment_id, @Query("page") int pageIndex,
                                                                                    @Query("pageSize") int pageSize
    );

    /**
     * The book list comment and reply lists use the same page and pageSize keys; only the id key
     * and the path differ.
     */
    @NonNull
    @GET("api/booklistCommentList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getBooklistComments(@Query("booklist_id") int booklist_id, @Query("page") int pageIndex,
                                                                                      @Query("pageSize") int pageSize
    );

    @NonNull
    @GET("api/booklistReplyList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getBooklistReplies(@Query("comment_id") int comment_id, @Query("page") int pageIndex,
                                                                                     @Query("pageSize") int pageSize
    );

    /**
     * Takes the same page and pageSize pair as the book list calls, keyed by special_id.
     */
    @NonNull
    @GET("api/specialCommentList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getSpecialComments(@Query("special_id") int special_id, @Query("page") int pageIndex,
                                                                                     @Query("pageSize") int pageSize
    );

    @NonNull
    @GET("api/specialReplyList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getSpecialReplies(@Query("comment_id") int comment_id, @Query("page") int pageIndex,
                                                                                    @Query("pageSize") int pageSize
    );


    /**
     * This and every delete call below send one form field named id. Nothing in the body tells a
     * comment id from a reply id; only the path does.
     */
    @NonNull
    @POST("api/delNovelComment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteNovelComment(@Field("id") int id);

    @NonNull
    @POST("api/delBooklistComment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteBooklistComment(@Field("id") int id);

    @NonNull
    @POST("api/delSpecialComment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteSpecialComment(@Field("id") int id);

    @NonNull
    @POST("api/delNovelReply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteNovelReply(@Field("id") int id);

    @NonNull
    @POST("api/delSpecialReply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteSpecialReply(@Field("id") int id);

    @NonNull
    @POST("api/delBooklistReply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteBooklistReply(@Field("id") int id);

    @NonNull
    @POST("api/delChapterComment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteChapterComment(@Field("id") int id);

    @NonNull
    @POST("api/delChapterReply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteChapterReply(@Field("id") int id);

    @NonNull
    @POST("api/delSegmentComment")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteSegmentComment(@Field("id") int id);

    @NonNull
    @POST("api/delSegmentReply")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> deleteSegmentReply(@Field("id") int id);

    /**
     * module and type are sent as query strings. The result is read as PageListBean rather than
     * CommentListBean, so its paging wrapper differs from the comment lists above.
     */
    @NonNull
    @GET("api/userReleaseList")
    retrofit2.Call<ApiResponse<PageListBean<CommonPostItemBean>>> getUserReleases(
        @Query("module") @NonNull String module,
        @Query("type") @NonNull String type,
        @Query("page") int page_index,
        @Query("pageSize") int page_size
    );


    /**
     * Takes no subject id, so only page and pageSize are sent.
     */
    @NonNull
    @GET("api/userReleaseSpecialPost")
    retrofit2.Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseSpecialPosts(@Query("page") int page_index, @Query("pageSize") int page_size);


    /**
     * The chapter and segment release lists share the ChapterPost item type and the same novel_id,
     * page and pageSize keys.
     */
    @NonNull
    @GET("api/userReleaseNovelChapterPost")
    retrofit2.Call<ApiResponse<PageListBean<ChapterPost>>> getUserReleaseNovelChapterPosts(@Query("novel_id") int novel_id, @Query("page") int page_index, @Query("pageSize") int page_size);

    @NonNull
    @GET("api/userReleaseNovelSegmentPost")
    retrofit2.Call<ApiResponse<PageListBean<ChapterPost>>> getUserReleaseNovelSegmentPosts(@Query("novel_id") int novel_id, @Query("page") int page_index, @Query("pageSize") int page_size);






    /**
     * The role, novel and listen release lists all return NovelPostBean items, as the special list
     * does.
     */
    @NonNull
    @GET("api/userReleaseNovelRolePost")
    retrofit2.Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseNovelRolePosts(@Query("novel_id") int novel_id, @Query("page") int page_index, @Query("pageSize") int page_size);

    @NonNull
    @GET("api/userReleaseNovelPost")
    retrofit2.Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseNovelPosts(@Query("novel_id") int novel_id, @Query("page") int page_index, @Query("pageSize") int page_size);

    @NonNull
    @GET("api/userReleaseListenPost")
    retrofit2.Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseListenPosts(@Query("listen_id") int listen_id, @Query("page") int page_index, @Query("pageSize") int page_size);


    /**
     * Keyed by listen_id, but it returns ChapterPost items like the novel chapter and segment
     * lists.
     */
    @NonNull
    @GET("api/userReleaseListenEpisodePost")
    retrofit2.Call<ApiResponse<PageListBean<ChapterPost>>> getUserReleaseListenEpisodePosts(@Query("listen_id") int listen_id, @Query("page") int page_index, @Query("pageSize") int page_size);

    /**
     * The directory lists return MyPostNovelBean items and, like getUserReleaseSpecialPosts, take
     * only page and pageSize.
     */
    @NonNull
    @GET("api/userNovelPostDirectory")
    retrofit2.Call<ApiResponse<PageListBean<MyPostNovelBean>>> getUserNovelPostDirectory(@Query("page") int page_index, @Query("pageSize") int page_size);

    @NonNull
    @GET("api/userListenPostDirectory")
    retrofit2.Call<ApiResponse<PageListBean<MyPostNovelBean>>> getUserListenPostDirectory(@Query("page") int page_index, @Query("pageSize") int page_size);

    /**
     * Default-argument bridges: a set bit in {@code mask} means the caller omitted that argument.
     */
    final class DefaultImpls {
        /**
         * Mask bits follow the parameter order after api: roleId is 1, content 2, img 4 and
         * replyPostId 8.
         */
        public static retrofit2.Call addNovelRolePost$default(CommentApi api, int roleId, String content, String img, Integer replyPostId, int mask, Object handler) {
            // Every bridge rejects a non-null handler. Only null is accepted here.
            if (handler != null) {
                // Thrown before api is touched, so no Call is built.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRoleComment");
            }
            // Only replyPostId has a default (null). img is passed as given even if bit 4 is set,
            // so the caller must supply it. For example, mask 8 with replyPostId 5 sends null.
            return api.addNovelRolePost(roleId, content, img, (mask & 8) != 0 ? null : replyPostId);
        }

        /**
         * Returns the raw Call type, so assigning the result to a typed Call is an unchecked
         * conversion. A null api gets past the handler check and then throws NullPointerException
         * on the delegate call.
         */
        public static retrofit2.Call getBooklistComments$default(CommentApi api, int booklistId, int page, int pageSize, int mask, Object handler) {
            // The handler is checked first, so a non-null handler fails even when mask is 0.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistCommentList");
            }
            // Bits: booklistId 1, page 2, pageSize 4. Mask 4 sends 20 whatever pageSize holds;
            // mask 0 sends the given value, even 0.
            return api.getBooklistComments(booklistId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * The page bit 2 is never read, so mask 6 still sends the caller's page and replaces only
         * pageSize.
         */
        public static retrofit2.Call getBooklistReplies$default(CommentApi api, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistReplyList");
            }
            // Same layout as getBooklistComments: pageSize is bit 4 and defaults to 20.
            return api.getBooklistReplies(commentId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 0x0F with pageSize 50 still sends the given novelId, chapterId and page, and sends
         * 20 in place of 50.
         */
        public static retrofit2.Call getChapterComments$default(CommentApi api, int novelId, int chapterId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chaptercomment");
            }
            // Bits: novelId 1, chapterId 2, page 4, pageSize 8. Only pageSize has a default.
            return api.getChapterComments(novelId, chapterId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * Trace: mask 8 with pageSize 0 sends 20, while mask 0 with pageSize 0 sends 0. A caller
         * who wants the default must set bit 8.
         */
        public static retrofit2.Call getChapterReplies$default(CommentApi api, int commentId, int novelId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chapterreply");
            }
            // Bits: commentId 1, novelId 2, page 4, pageSize 8. Mask 8 gives pageSize 20.
            return api.getChapterReplies(commentId, novelId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * Example: commentPostId 7, pageSize 30 and mask 8 send null and 30, and Retrofit then
         * leaves comment_post_id out of the query.
         */
        public static retrofit2.Call getListenEpisodePostsList$default(CommentApi api, int listenId, int episodeId, int page, Integer commentPostId, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenEpisodePostsList");
            }
            // Two defaults: commentPostId is bit 8 (null) and pageSize is bit 0x10 (20). Mask 0x18
            // replaces both, and mask 0x10 keeps the given commentPostId.
            return api.getListenEpisodePostsList(listenId, episodeId, page, (mask & 8) != 0 ? null : commentPostId, (mask & 0x10) != 0 ? 20 : pageSize);
        }

        /**
         * Example: mask 0x78 with isBest 1 still sends is_best=1 and only swaps pageSize for 20.
         * To omit any of the three filters, the caller must pass null itself.
         */
        public static retrofit2.Call getListenPosts$default(CommentApi api, int listenId, String sortField, int page, Integer isBest, Integer isAuthor, Integer commentPostId,
                int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenPostsList");
            }
            // pageSize is the seventh parameter, so its bit is 0x40. The bits for isBest (8),
            // isAuthor (0x10) and commentPostId (0x20) are not checked, so their values pass
            // through unchanged.
            return api.getListenPosts(listenId, sortField, page, isBest, isAuthor, commentPostId, (mask & 0x40) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 0x38 sends isBest and isAuthor as given and pageSize 20. Mask 0x20 with pageSize 0
         * also gives 20.
         */
        public static retrofit2.Call getNovelComments$default(CommentApi api, int novelId, String sortField, int page, Integer isBest, Integer isAuthor, int pageSize, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelCommentList");
            }
            // pageSize is the sixth parameter, so its bit is 0x20. isBest and isAuthor always pass
            // through as given.
            return api.getNovelComments(novelId, sortField, page, isBest, isAuthor, (mask & 0x20) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 0x0A with replyId 4 and pageSize 10 sends 0 and 20. The replaced id is 0, not null,
         * so reply_id=0 stays in the query.
         */
        public static retrofit2.Call getNovelReplies$default(CommentApi api, int commentId, int replyId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelReplyList");
            }
            // replyId is bit 2 and defaults to 0; pageSize is bit 8 and defaults to 20. Mask 0x0A
            // replaces both, and mask 2 replaces only replyId.
            return api.getNovelReplies(commentId, (mask & 2) != 0 ? 0 : replyId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * commentPostId is a primitive, so its default of 0 is still sent as comment_post_id=0
         * rather than left out.
         */
        public static retrofit2.Call getNovelRolePosts$default(CommentApi api, int roleId, int page, int commentPostId, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: roleCommentList");
            }
            // commentPostId is bit 4 and defaults to 0; pageSize is bit 8 and defaults to 20. Mask
            // 0x0C sends 0 and 20.
            return api.getNovelRolePosts(roleId, page, (mask & 4) != 0 ? 0 : commentPostId, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 0x20 with type 2 and pageSize 0 sends type 2 and pageSize 20.
         */
        public static retrofit2.Call getSegmentComments$default(CommentApi api, int novelId, int chapterId, int segmentId, int type, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: segmentcomment");
            }
            // Bits: novelId 1, chapterId 2, segmentId 4, type 8, page 0x10, pageSize 0x20. type
            // has no default and must always be supplied.
            return api.getSegmentComments(novelId, chapterId, segmentId, type, page, (mask & 0x20) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 8 gives pageSize 20. Bits 1, 2 and 4 are not read, so those arguments pass through.
         */
        public static retrofit2.Call getSegmentReplies$default(CommentApi api, int novelId, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: segmentreply");
            }
            // Bits: novelId 1, commentId 2, page 4, pageSize 8.
            return api.getSegmentReplies(novelId, commentId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * The page bit 2 is not read, so page is always the caller's value.
         */
        public static retrofit2.Call getSpecialComments$default(CommentApi api, int specialId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialCommentList");
            }
            // pageSize is the third parameter, so its bit is 4. Mask 4 gives 20.
            return api.getSpecialComments(specialId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 6 sends the caller's page and pageSize 20.
         */
        public static retrofit2.Call getSpecialReplies$default(CommentApi api, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialReplyList");
            }
            // Same layout as getSpecialComments: bit 4 makes pageSize 20.
            return api.getSpecialReplies(commentId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 3 sends the given page and pageSize 20, and mask 1 sends both as given.
         */
        public static retrofit2.Call getUserListenPostDirectory$default(CommentApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userListenPostDirectory");
            }
            // Only two parameters: page is bit 1 and pageSize is bit 2. Mask 2 gives pageSize 20.
            return api.getUserListenPostDirectory(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getUserNovelPostDirectory$default(CommentApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userNovelPostDirectory");
            }
            // Same as getUserListenPostDirectory: bit 2 makes pageSize 20.
            return api.getUserNovelPostDirectory(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getUserReleases$default(CommentApi api, String module, String type, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseList");
            }
            // module and type take bits 1 and 2 and have no default, so pageSize is bit 8.
            return api.getUserReleases(module, type, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 4 with pageSize 100 sends 20.
         */
        public static retrofit2.Call getUserReleaseListenEpisodePosts$default(CommentApi api, int listenId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseListenEpisodePost");
            }
            // Bits: listenId 1, page 2, pageSize 4. Mask 4 gives 20.
            return api.getUserReleaseListenEpisodePosts(listenId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getUserReleaseListenPosts$default(CommentApi api, int listenId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseListenPost");
            }
            // Bits: listenId 1, page 2, pageSize 4.
            return api.getUserReleaseListenPosts(listenId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 6 keeps the caller's page and sends pageSize 20.
         */
        public static retrofit2.Call getUserReleaseNovelChapterPosts$default(CommentApi api, int novelId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelChapterPost");
            }
            // Bits: novelId 1, page 2, pageSize 4.
            return api.getUserReleaseNovelChapterPosts(novelId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getUserReleaseNovelPosts$default(CommentApi api, int novelId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelPost");
            }
            // Bits: novelId 1, page 2, pageSize 4.
            return api.getUserReleaseNovelPosts(novelId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 1 or 2 changes nothing here; only bit 4 is read.
         */
        public static retrofit2.Call getUserReleaseNovelSegmentPosts$default(CommentApi api, int novelId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelSegmentPost");
            }
            // Bits: novelId 1, page 2, pageSize 4.
            return api.getUserReleaseNovelSegmentPosts(novelId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getUserReleaseNovelRolePosts$default(CommentApi api, int novelId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseRolePost");
            }
            // Bits: novelId 1, page 2, pageSize 4. Mask 4 gives 20.
            return api.getUserReleaseNovelRolePosts(novelId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Mask 3 sends the caller's page and pageSize 20, and mask 1 sends both as given.
         */
        public static retrofit2.Call getUserReleaseSpecialPosts$default(CommentApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseSpecialPost");
            }
            // Bits: page 1, pageSize 2. Mask 2 gives 20.
            return api.getUserReleaseSpecialPosts(page, (mask & 2) != 0 ? 20 : pageSize);
        }
    }
}
