package app.api;

import app.novel.bean.ChapterPost;
import app.novel.bean.CommonPostItemBean;
import app.novel.bean.MyPostNovelBean;
import app.novel.bean.NovelPostBean;

import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import rd.c_2;
import rd.e;
import rd.f_2;
import rd.o_2;
import rd.t_2;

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
        @cd.d
        public static final String LISTEN_COMMENT_TYPE = "type_listen_comment";
        @cd.d
        public static final String LISTEN_COMMENT_REPLY_TYPE = "type_listen_comment_reply";
        @cd.d
        public static final String LISTEN_CHAPTER_COMMENT_TYPE = "type_listen_chapter_comment";
        @cd.d
        public static final String LISTEN_CHAPTER_COMMENT_REPLY_TYPE = "type_listen_chapter_comment_reply";


        @cd.d
        public static final String NOVEL_COMMENT_TYPE = "type_novel_comment";
        @cd.d
        public static final String NOVEL_COMMENT_REPLY_TYPE = "type_novel_comment_reply";

        @cd.d
        public static final String CHAPTER_COMMENT_TYPE = "type_chapter_comment";
        @cd.d
        public static final String CHAPTER_COMMENT_REPLY_TYPE = "type_chapter_comment_reply";

        @cd.d
        public static final String SEGMENT_COMMENT_TYPE = "type_segment_comment";
        @cd.d
        public static final String SEGMENT_COMMENT_REPLY_TYPE = "type_segment_comment_reply";

        @cd.d
        public static final String SPECIAL_COMMENT_TYPE = "type_special_comment";
        @cd.d
        public static final String SPECIAL_COMMENT_REPLY_TYPE = "TYPE_SPECIAL_COMMENT_REPLY";

        @cd.d
        public static final String BOOK_LIST_COMMENT_TYPE = "type_book_list_comment";
        @cd.d
        public static final String BOOK_LIST_COMMENT_REPLY_TYPE = "type_book_list_comment_reply";

        @cd.d
        public static final String ROLE_LIST_COMMENT_TYPE = "type_role_list_comment";
        @cd.d
        public static final String ROLE_LIST_COMMENT_REPLY_TYPE = "type_role_list_comment_reply";

        /**
         * The single shared instance. The private constructor below means no other instance can be
         * made.
         */
        public static final CommentType INSTANCE = new CommentType();
        private CommentType() {}
    }

    /**
     * Interface fields are implicitly public static final. These String constants are compile-time
     * constants, so callers copy the value in at build time, and changing one means rebuilding
     * every caller.
     */
    @cd.d
    String LISTEN_COMMENT_TYPE = "type_listen_comment";
    @cd.d
    String LISTEN_COMMENT_REPLY_TYPE = "type_listen_comment_reply";
    @cd.d
    String LISTEN_CHAPTER_COMMENT_TYPE = "type_listen_chapter_comment";
    @cd.d
    String LISTEN_CHAPTER_COMMENT_REPLY_TYPE = "type_listen_chapter_comment_reply";

    @cd.d
    String NOVEL_COMMENT_TYPE = "type_novel_comment";
    @cd.d
    String NOVEL_COMMENT_REPLY_TYPE = "type_novel_comment_reply";

    @cd.d
    String CHAPTER_COMMENT_TYPE = "type_chapter_comment";
    @cd.d
    String CHAPTER_COMMENT_REPLY_TYPE = "type_chapter_comment_reply";

    @cd.d
    String SEGMENT_COMMENT_TYPE = "type_segment_comment";
    @cd.d
    String SEGMENT_COMMENT_REPLY_TYPE = "type_segment_comment_reply";

    @cd.d
    String SPECIAL_COMMENT_TYPE = "type_special_comment";
    @cd.d
    String SPECIAL_COMMENT_REPLY_TYPE = "TYPE_SPECIAL_COMMENT_REPLY";

    @cd.d
    String BOOK_LIST_COMMENT_TYPE = "type_book_list_comment";
    @cd.d
    String BOOK_LIST_COMMENT_REPLY_TYPE = "type_book_list_comment_reply";

    @cd.d
    String ROLE_LIST_COMMENT_TYPE = "type_role_list_comment";
    @cd.d
    String ROLE_LIST_COMMENT_REPLY_TYPE = "type_role_list_comment_reply";

    /**
     * Companion and INSTANCE are the same object, so Companion.NOVEL_COMMENT_TYPE and
     * CommentApi.NOVEL_COMMENT_TYPE give the same string.
     */
    @cd.d
    CommentType Companion = CommentType.INSTANCE;

    @cd.d
    @o_2("api/addNovelRolePost")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addNovelRolePost(
        @c_2("role_id") int role_id,
        @c_2("content") @cd.d String content,
        @c_2("img") @cd.e String img,
        @c_2("reply_post_id") @cd.e Integer reply_post_id
    );

    @cd.d
    @o_2("api/updateNovelRolePost")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> updateNovelRolePost(
        @c_2("post_id") int post_id,
        @c_2("content") @cd.d String content,
        @c_2("img") @cd.e String img
    );
    @cd.d
    @o_2("api/delNovelRolePost")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteNovelRolePost(@c_2("post_id") int post_id);
    @cd.d
    @o_2("api/novelRolePostLike")
    @e
    retrofit2.Call<ApiResponse<Object>> likeNovelRolePost(@c_2("post_id") int post_id, @c_2("like_type") int like_type);
    /**
     * When comment_post_id and page_size are left out through DefaultImpls, they become 0 and 20.
     */
    @cd.d
    @f_2("api/getNovelRolePostList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getNovelRolePosts(@t_2("role_id") int role_id, @t_2("page") int page, @t_2("comment_post_id") int comment_post_id, @t_2("pageSize") int page_size);

    @cd.d
    @o_2("api/delListenPost")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteListenPost(@c_2("id") int id);

    @cd.d
    @o_2("api/delListenEpisodePost")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteListenEpisodePost(@c_2("id") int id);

    @cd.d
    @o_2("api/doListenPostLike")
    @e
    retrofit2.Call<ApiResponse<Object>> likeListenPost(@c_2("post_id") int postId, @c_2("like_type") int likeType);

    @cd.d
    @o_2("api/doListenEpisodePostLike")
    @e
    retrofit2.Call<ApiResponse<Object>> likeListenEpisodePost(@c_2("post_id") int post_id, @c_2("like_type") int like_type);
    @cd.d
    @o_2("api/segmentlike")
    @e
    retrofit2.Call<ApiResponse<Object>> likeSegment(@c_2("type") int type, @c_2("id") int id, @c_2("like_type") int like_type);

    @cd.d
    @o_2("api/novellike")
    @e
    retrofit2.Call<ApiResponse<Object>> likeNovel(@c_2("type") int type, @c_2("id") int id, @c_2("like_type") int like_type);

    @cd.d
    @o_2("api/chapterlike")
    @e
    retrofit2.Call<ApiResponse<Object>> likeChapter(@c_2("type") int type, @c_2("id") int id, @c_2("like_type") int like_type);
    /**
     * The DefaultImpls bridge fills in only pageSize (20). A null isBest, isAuthor or
     * commentPostId is passed on as null.
     */
    @cd.d
    @f_2("api/listenPostsList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getListenPosts(@t_2("listen_id") int listen_id, @t_2("sort_field") @cd.d String sort_field, @t_2("page") int page, @t_2("is_best") @cd.e Integer
    is_best, @t_2("is_author") @cd.e Integer is_author, @t_2("comment_post_id") @cd.e Integer commentPostId, @t_2("pageSize") int pageSize);

    /**
     * The DefaultImpls bridge uses null for commentPostId and 20 for pageSize when they are left
     * out.
     */
    @cd.d
    @f_2("api/listenEpisodePostsList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getListenEpisodePostsList(@t_2("listen_id") int listen_id, @t_2("episode_id") int episode_id, @t_2("page") int page, @t_2("comment_post_id")
    @cd.e Integer commentPostId, @t_2("pageSize") int pageSize);





    @cd.d
    @o_2("api/addListenPost")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addListenPost(@c_2("listen_id") int listen_id, @c_2("content") @cd.d String content, @c_2("img") @cd.e String img, @c_2("reply_post_id") @cd.e Integer
    reply_post_id, @c_2("id") @cd.e Integer id);
    @cd.d
    @o_2("api/addListenEpisodePost")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addListenEpisodePost(@c_2("listen_id") int listen_id, @c_2("episode_id") int episode_id, @c_2("content") @cd.d String content, @c_2("reply_post_id") @cd.e Integer
    reply_post_id, @c_2("id") @cd.e Integer id);
    @cd.d
    @o_2("api/addBooklistComment")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addBooklistComment(@c_2("booklist_id") int booklist_id, @c_2("comment_content") @cd.d String comment_content, @c_2("id") @cd.e Integer id);
    @cd.d
    @o_2("api/addBooklistReply")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addBooklistReply(@c_2("comment_id") int comment_id, @c_2("reply_content") @cd.d String reply_content, @c_2("reply_rid") int reply_rid, @c_2("id") @cd.e Integer
    id);


    @cd.d
    @o_2("api/addchaptercomment")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addChapterComment(@c_2("novel_id") int novel_id, @c_2("chapter_id") int chapter_id, @c_2("comment_content") @cd.d String comment_content, @c_2("img") @cd.e String img,
    @c_2("id") @cd.e Integer id);


    @cd.d
    @o_2("api/addnovelreply")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addNovelReply(@c_2("comment_id") int comment_id, @c_2("reply_rid") @cd.e Integer reply_rid, @c_2("reply_content") @cd.d String reply_content, @c_2("img") @cd.e String img,
    @c_2("id") @cd.e Integer id);






    @cd.d
    @o_2("api/addchapterreply")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addChapterReply(@c_2("comment_id") int comment_id, @c_2("reply_rid") @cd.e Integer reply_rid, @c_2("reply_content") @cd.d String reply_content, @c_2("img") @cd.e String img,
    @c_2("id") @cd.e Integer id);



    @cd.d
    @o_2("api/addsegmentcomment")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addSegmentComment(@c_2("novel_id") int novel_id, @c_2("chapter_id") int chapter_id, @c_2("segment_id") int segment_id, @c_2("comment_content") @cd.e String
    comment_content, @c_2("segment_content") @cd.e String segmentContent, @c_2("img") @cd.e String img, @c_2("id") @cd.e Integer id, @c_2("audio") @cd.e String audio, @c_2("audio_time") @cd.e Integer
    audioTime);





    @cd.d
    @o_2("api/addsegmentreply")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addSegmentReply(@c_2("comment_id") int comment_id, @c_2("reply_rid") @cd.e Integer reply_rid, @c_2("reply_content") @cd.e String reply_content, @c_2("img") @cd.e
    String img, @c_2("id") @cd.e Integer id);


    @cd.d
    @o_2("api/addnovelcomment")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addNovelComment(@c_2("novel_id") int novel_id, @c_2("comment_content") @cd.d String comment_content, @c_2("img") @cd.e String img, @c_2("id") @cd.e
    Integer id);

    @cd.d
    @o_2("api/addSpecialComment")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addSpecialComment(@c_2("special_id") int special_id, @c_2("comment_content") @cd.d String comment_content, @c_2("id") @cd.e Integer id);

    @cd.d
    @o_2("api/addSpecialReply")
    @e
    retrofit2.Call<ApiResponse<CommentItemBean>> addSpecialReply(@c_2("comment_id") int special_id, @c_2("reply_content") @cd.d String reply_content, @c_2("reply_rid") int replyId, @c_2("id") @cd.e Integer id);


    @cd.d
    @f_2("api/novelCommentList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getNovelComments(
        @t_2("novel_id") int novel_id,
        @t_2("sort_field") @cd.d String sort_field,
        @t_2("page") int page,
        @t_2("isbest") @cd.e Integer is_best,
        @t_2("is_author") @cd.e Integer is_author,
        @t_2("pageSize") int page_size
    );


    /**
     * When reply_id is left out through DefaultImpls, it becomes 0, and pageSize becomes 20.
     */
    @cd.d
    @f_2("api/novelReplyList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getNovelReplies(@t_2("comment_id") int comment_id, @t_2("reply_id") int reply_id, @t_2("page") int page, @t_2("pageSize") int pageSize);

    @cd.d
    @f_2("api/chaptercomment")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getChapterComments(@t_2("novel_id") int novel_id, @t_2("chapter_id") int chapter_id, @t_2("page") int page, @t_2("pageSize") int pageSize);


    @cd.d
    @f_2("api/chapterreply")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getChapterReplies(@t_2("comment_id") int comment_id, @t_2("novel_id") int novel_id, @t_2("page") int page, @t_2("pageSize") int pageSize);

    @cd.d
    @f_2("api/segmentcomment")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getSegmentComments(
            @t_2("novel_id") int nid,
            @t_2("chapter_id") int chapter_id,
            @t_2("segment_id") int seid,
            @t_2("type") int type,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );


    @cd.d
    @f_2("api/segmentreply")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getSegmentReplies(@t_2("novel_id") int nid, @t_2("comment_id") int comment_id, @t_2("page") int pageIndex,
                                                                                    @t_2("pageSize") int pageSize
    );

    @cd.d
    @f_2("api/booklistCommentList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getBooklistComments(@t_2("booklist_id") int booklist_id, @t_2("page") int pageIndex,
                                                                                      @t_2("pageSize") int pageSize
    );

    @cd.d
    @f_2("api/booklistReplyList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getBooklistReplies(@t_2("comment_id") int comment_id, @t_2("page") int pageIndex,
                                                                                     @t_2("pageSize") int pageSize
    );

    @cd.d
    @f_2("api/specialCommentList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getSpecialComments(@t_2("special_id") int special_id, @t_2("page") int pageIndex,
                                                                                     @t_2("pageSize") int pageSize
    );

    @cd.d
    @f_2("api/specialReplyList")
    retrofit2.Call<ApiResponse<CommentListBean<CommentItemBean>>> getSpecialReplies(@t_2("comment_id") int comment_id, @t_2("page") int pageIndex,
                                                                                    @t_2("pageSize") int pageSize
    );


    @cd.d
    @o_2("api/delNovelComment")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteNovelComment(@c_2("id") int id);

    @cd.d
    @o_2("api/delBooklistComment")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteBooklistComment(@c_2("id") int id);

    @cd.d
    @o_2("api/delSpecialComment")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteSpecialComment(@c_2("id") int id);

    @cd.d
    @o_2("api/delNovelReply")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteNovelReply(@c_2("id") int id);

    @cd.d
    @o_2("api/delSpecialReply")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteSpecialReply(@c_2("id") int id);

    @cd.d
    @o_2("api/delBooklistReply")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteBooklistReply(@c_2("id") int id);

    @cd.d
    @o_2("api/delChapterComment")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteChapterComment(@c_2("id") int id);

    @cd.d
    @o_2("api/delChapterReply")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteChapterReply(@c_2("id") int id);

    @cd.d
    @o_2("api/delSegmentComment")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteSegmentComment(@c_2("id") int id);

    @cd.d
    @o_2("api/delSegmentReply")
    @e
    retrofit2.Call<ApiResponse<Object>> deleteSegmentReply(@c_2("id") int id);

    @cd.d
    @f_2("api/userReleaseList")
    retrofit2.Call<ApiResponse<PageListBean<CommonPostItemBean>>> getUserReleases(
        @t_2("module") @cd.d String module,
        @t_2("type") @cd.d String type,
        @t_2("page") int page_index,
        @t_2("pageSize") int page_size
    );


    @cd.d
    @f_2("api/userReleaseSpecialPost")
    retrofit2.Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseSpecialPosts(@t_2("page") int page_index, @t_2("pageSize") int page_size);


    @cd.d
    @f_2("api/userReleaseNovelChapterPost")
    retrofit2.Call<ApiResponse<PageListBean<ChapterPost>>> getUserReleaseNovelChapterPosts(@t_2("novel_id") int novel_id, @t_2("page") int page_index, @t_2("pageSize") int page_size);

    @cd.d
    @f_2("api/userReleaseNovelSegmentPost")
    retrofit2.Call<ApiResponse<PageListBean<ChapterPost>>> getUserReleaseNovelSegmentPosts(@t_2("novel_id") int novel_id, @t_2("page") int page_index, @t_2("pageSize") int page_size);






    @cd.d
    @f_2("api/userReleaseNovelRolePost")
    retrofit2.Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseNovelRolePosts(@t_2("novel_id") int novel_id, @t_2("page") int page_index, @t_2("pageSize") int page_size);

    @cd.d
    @f_2("api/userReleaseNovelPost")
    retrofit2.Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseNovelPosts(@t_2("novel_id") int novel_id, @t_2("page") int page_index, @t_2("pageSize") int page_size);

    @cd.d
    @f_2("api/userReleaseListenPost")
    retrofit2.Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseListenPosts(@t_2("listen_id") int listen_id, @t_2("page") int page_index, @t_2("pageSize") int page_size);


    @cd.d
    @f_2("api/userReleaseListenEpisodePost")
    retrofit2.Call<ApiResponse<PageListBean<ChapterPost>>> getUserReleaseListenEpisodePosts(@t_2("listen_id") int listen_id, @t_2("page") int page_index, @t_2("pageSize") int page_size);

    @cd.d
    @f_2("api/userNovelPostDirectory")
    retrofit2.Call<ApiResponse<PageListBean<MyPostNovelBean>>> getUserNovelPostDirectory(@t_2("page") int page_index, @t_2("pageSize") int page_size);

    @cd.d
    @f_2("api/userListenPostDirectory")
    retrofit2.Call<ApiResponse<PageListBean<MyPostNovelBean>>> getUserListenPostDirectory(@t_2("page") int page_index, @t_2("pageSize") int page_size);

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
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRoleComment");
            }
            // Only replyPostId has a default (null). img is passed as given even if bit 4 is set,
            // so the caller must supply it. For example, mask 8 with replyPostId 5 sends null.
            return api.addNovelRolePost(roleId, content, img, (mask & 8) != 0 ? null : replyPostId);
        }

        public static retrofit2.Call getBooklistComments$default(CommentApi api, int booklistId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistCommentList");
            }
            // Bits: booklistId 1, page 2, pageSize 4. Mask 4 sends 20 whatever pageSize holds;
            // mask 0 sends the given value, even 0.
            return api.getBooklistComments(booklistId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getBooklistReplies$default(CommentApi api, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistReplyList");
            }
            // Same layout as getBooklistComments: pageSize is bit 4 and defaults to 20.
            return api.getBooklistReplies(commentId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getChapterComments$default(CommentApi api, int novelId, int chapterId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chaptercomment");
            }
            // Bits: novelId 1, chapterId 2, page 4, pageSize 8. Only pageSize has a default.
            return api.getChapterComments(novelId, chapterId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getChapterReplies$default(CommentApi api, int commentId, int novelId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chapterreply");
            }
            // Bits: commentId 1, novelId 2, page 4, pageSize 8. Mask 8 gives pageSize 20.
            return api.getChapterReplies(commentId, novelId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getListenEpisodePostsList$default(CommentApi api, int listenId, int episodeId, int page, Integer commentPostId, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenEpisodePostsList");
            }
            // Two defaults: commentPostId is bit 8 (null) and pageSize is bit 0x10 (20). Mask 0x18
            // replaces both, and mask 0x10 keeps the given commentPostId.
            return api.getListenEpisodePostsList(listenId, episodeId, page, (mask & 8) != 0 ? null : commentPostId, (mask & 0x10) != 0 ? 20 : pageSize);
        }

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

        public static retrofit2.Call getNovelComments$default(CommentApi api, int novelId, String sortField, int page, Integer isBest, Integer isAuthor, int pageSize, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelCommentList");
            }
            // pageSize is the sixth parameter, so its bit is 0x20. isBest and isAuthor always pass
            // through as given.
            return api.getNovelComments(novelId, sortField, page, isBest, isAuthor, (mask & 0x20) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getNovelReplies$default(CommentApi api, int commentId, int replyId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelReplyList");
            }
            // replyId is bit 2 and defaults to 0; pageSize is bit 8 and defaults to 20. Mask 0x0A
            // replaces both, and mask 2 replaces only replyId.
            return api.getNovelReplies(commentId, (mask & 2) != 0 ? 0 : replyId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getNovelRolePosts$default(CommentApi api, int roleId, int page, int commentPostId, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: roleCommentList");
            }
            // commentPostId is bit 4 and defaults to 0; pageSize is bit 8 and defaults to 20. Mask
            // 0x0C sends 0 and 20.
            return api.getNovelRolePosts(roleId, page, (mask & 4) != 0 ? 0 : commentPostId, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getSegmentComments$default(CommentApi api, int novelId, int chapterId, int segmentId, int type, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: segmentcomment");
            }
            // Bits: novelId 1, chapterId 2, segmentId 4, type 8, page 0x10, pageSize 0x20. type
            // has no default and must always be supplied.
            return api.getSegmentComments(novelId, chapterId, segmentId, type, page, (mask & 0x20) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getSegmentReplies$default(CommentApi api, int novelId, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: segmentreply");
            }
            // Bits: novelId 1, commentId 2, page 4, pageSize 8.
            return api.getSegmentReplies(novelId, commentId, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getSpecialComments$default(CommentApi api, int specialId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialCommentList");
            }
            // pageSize is the third parameter, so its bit is 4. Mask 4 gives 20.
            return api.getSpecialComments(specialId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static retrofit2.Call getSpecialReplies$default(CommentApi api, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialReplyList");
            }
            // Same layout as getSpecialComments: bit 4 makes pageSize 20.
            return api.getSpecialReplies(commentId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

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

        public static retrofit2.Call getUserReleaseSpecialPosts$default(CommentApi api, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseSpecialPost");
            }
            // Bits: page 1, pageSize 2. Mask 2 gives 20.
            return api.getUserReleaseSpecialPosts(page, (mask & 2) != 0 ? 20 : pageSize);
        }
    }
}
