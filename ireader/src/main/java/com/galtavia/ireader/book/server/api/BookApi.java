/*
 * Declares the book-side HTTP endpoints as a Retrofit interface: each method names a relative path
 * under a base URL given elsewhere, and its parameters become query-string entries. Every call
 * yields an RxJava Observable of a ServerResult wrapping the parsed payload. The calls cover book
 * details and chapter text, comments and replies at book, chapter and segment level, likes, gifts
 * and tickets, shelf and subscription settings, search and content marks. Several paths serve more
 * than one method; the overloads differ in extra parameters or in the type the reply is parsed
 * into, as with the eight searchAll methods, which send identical fields.
 */
package com.galtavia.ireader.book.server.api;

import com.galtavia.ireader.book.server.entity.Author;
import com.galtavia.ireader.book.server.entity.BookContent;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.server.entity.Fans;
import com.galtavia.ireader.book.server.entity.Hurry;
import com.galtavia.ireader.book.server.entity.InterMark;
import com.galtavia.ireader.book.server.entity.InterMarkDetail;
import com.galtavia.ireader.book.server.entity.Medal;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.ReportInfo;
import com.galtavia.ireader.book.server.entity.SearchAllIndex;
import com.galtavia.ireader.book.server.entity.SearchAuthor;
import com.galtavia.ireader.book.server.entity.SearchUser;
import com.galtavia.ireader.book.server.entity.Segment;
import com.galtavia.ireader.book.server.entity.WayItem;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.chapter.ChapterReply;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentReply;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageChapterReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.server.entity.base.PageSegmentResult;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BookApi {


    /**
     * 排序方式：desc 从大到小，asc 从小到大
     */
    String ORDERBY_DESC = "desc";
    /**
     * The two accepted values for orderBy in getNovelDirectory and getDirectory; any other string
     * is sent through unchecked.
     */
    String ORDERBY_ASC = "asc";


    /**
     * @param nid 小说id
     */
    @GET("detail")
    Observable<ServerResult<BookDetail>> bookDetail(@Query("novel_id") int nid, @Query("user_id") int uid);

    /**
     * Same path and fields as the two-argument bookDetail, plus access_type; a null access_type
     * leaves that entry out, making the request equal to the shorter overload.
     */
    @GET("detail")
    Observable<ServerResult<BookDetail>> bookDetail(@Query("novel_id") int nid, @Query("user_id") int uid, @Query("access_type") String jx_path);

    /**
     * Loads an author page by author_id alone; unlike most calls here, no user_id is sent.
     */
    @GET("authorPage")
    Observable<ServerResult<Author>> getAuthor(@Query("author_id") int author_id);

    /**
     * Returns every medal of one novel as a plain list, with no page parameter.
     */
    @GET("novelAllMedalList")
    Observable<ServerResult<List<Medal>>> getMedals(@Query("novel_id") int nid);


    /**
     * The directory comes back as an ArrayList, ordered by the orderBy value sent.
     */
    @GET("novelDirectory")
    Observable<ServerResult<ArrayList<DirectoryBean>>> getNovelDirectory(@Query("nid") int nid, @Query("orderBy") String orderBy);


    /**
     * Sends the same path and parameters as getNovelDirectory and parses the same type, so the two
     * produce the same request.
     */
    @GET("novelDirectory")
    Observable<ServerResult<ArrayList<DirectoryBean>>> getDirectory(@Query("nid") int nid, @Query("orderBy") String orderBy);


    /**
     * Fetches one chapter's content; all seven ints are primitives and so always present, meaning
     * the caller supplies chapter_id and chapter_order, vid, is_cut and preload on every call.
     * recordRead, declared next, posts the chapter id and name separately to update the reading
     * record.
     */
    @GET("readNew")
    Observable<ServerResult<BookContent>> readChapter(@Query("user_id") int uid, @Query("chapter_id") int chapter_id, @Query("nid") int nid,
                                                      @Query("chapter_order") int chapter_order, @Query("vid") int vid, @Query("is_cut") int is_cut,
                                                      @Query("preload") int preload);


    /**
     * 更新阅读记录(预加载更新阅读记录)
     */
    @POST("preloadUpdateReadRecord")
    Observable<ServerResult<String>> recordRead(@Query("chapter_id") int chapter_id, @Query("chapter_name") String chapter_name, @Query("user_id") int uid, @Query("novel_id") int nid);


    /**
     * 段评数量
     */
    @GET("segmentcount")
    Observable<ServerResult<List<Segment>>> getSegmentCount(@Query("novel_id") int nid, @Query("chapter_id") int chapterId);


    /**
     * 段评内容
     */
    @GET("segmentcomment")
    Observable<ServerResult<PageResult<SegmentComment>>> getSegComment(@Query("novel_id") int nid, @Query("chapter_id") int chapter_id, @Query("segment_id") int segment_id, @Query("user_id") int uid, @Query("page") int page, @Query("type") int type);

    /**
     * 章评内容
     */
    @GET("chaptercomment")
    Observable<ServerResult<PageChapterReplyResult<ChapterComment>>> getChapterComment(@Query("novel_id") int nid, @Query("chapter_id") int chapter_id, @Query("user_id") int uid, @Query("page") int page);

    /**
     * 章评回复列表
     */
    @GET("chapterreply")
    Observable<ServerResult<PageChapterReplyResult<ChapterReply>>> getChapterReplyList(@Query("novel_id") int nid, @Query("comment_id") int comment_id, @Query("user_id") int uid, @Query("page") int page);


    /**
     * 段评回复列表
     */
    @GET("segmentreply")
    Observable<ServerResult<PageSegmentResult<SegmentReply>>> getSegReply(@Query("novel_id") int nid, @Query("comment_id") int comment_id, @Query("user_id") int uid, @Query("page") int page);


    /**
     * 段评发布
     */
    @POST("addsegmentcomment")
    Observable<ServerResult<SegmentComment>> addSegmentComment(@Query("novel_id") int nid, @Query("chapter_id") int chapter_id, @Query("segment_id") int segment_id, @Query("user_id") int uid, @Query("comment_content") String comment_content, @Query("segment_content") String segment_content, @Query("is_sync") int is_sync);

    /**
     * 段评发布(带评论id)
     */
    @POST("addsegmentcomment")
    Observable<ServerResult<SegmentComment>> addSegmentComment(@Query("novel_id") int nid, @Query("chapter_id") int chapter_id, @Query("segment_id") int segment_id, @Query("user_id") int uid, @Query("comment_content") String comment_content, @Query("segment_content") String segment_content, @Query("is_sync") int is_sync, @Query("id") int id);

    /**
     * 段评回复
     */
    @POST("addsegmentreply")
    Observable<ServerResult<SegmentReply>> addsegmentreply(@Query("comment_id") int comment_id, @Query("reply_rid") int reply_rid, @Query("reply_content") String reply_content, @Query("id") int id);

    /**
     * 章评回复
     */
    @POST("addchapterreply")
    Observable<ServerResult<ChapterReply>> addchapterreply(@Query("comment_id") int comment_id, @Query("reply_rid") int reply_rid, @Query("reply_content") String reply_content, @Query("id") int id);

    /**
     * 章评发布
     */
    @POST("addchaptercomment")
    Observable<ServerResult<ChapterComment>> chapterComment(@Query("novel_id") int nid, @Query("chapter_id") int chapter_id, @Query("user_id") int user_id, @Query("comment_content") String comment_content);

    /**
     * 章评发布(带评论id)
     */
    @POST("addchaptercomment")
    Observable<ServerResult<ChapterComment>> chapterComment(@Query("novel_id") int nid, @Query("chapter_id") int chapter_id, @Query("comment_content") String comment_content, @Query("id") int id);


    /**
     * Posts to the same addsegmentcomment path as addSegmentComment, but carries audio and
     * audio_time instead of comment_content, and its content argument is sent as segment_content;
     * a null url or content is dropped from the query.
     */
    @POST("addsegmentcomment")
    Observable<ServerResult<SegmentComment>> addSegmentCommentAudio(@Query("novel_id") int nid,
                                                                    @Query("chapter_id") int chapterId,
                                                                    @Query("segment_id") int segmentId,
                                                                    @Query("user_id") int uId,
                                                                    @Query("segment_content") String content,
                                                                    @Query("audio") String url, @Query("audio_time") int audioTime,
                                                                    @Query("is_sync") int is_sync);


    /**
     * 发布评论
     */
    @POST("addnovelcomment")
    Observable<ServerResult<NovelComment>> commentBook(@Query("novel_id") int nid, @Query("user_id") int user_id, @Query("img") String img, @Query("comment_content") String comment_content);


    /**
     * @param nid             小说id
     * @param user_id         用户id
     * @param id              评论id
     * @param img             评论图片
     * @param comment_content 评论内容
     */
    @POST("addnovelcomment")
    Observable<ServerResult<NovelComment>> commentBook(@Query("novel_id") int nid, @Query("user_id") int user_id, @Query("id") int id, @Query("img") String img, @Query("comment_content") String comment_content);

    /**
     * 评论回复
     */
    @POST("addnovelreply")
    Observable<ServerResult<NovelReply>> reply(@Query("comment_id") int comment_id, @Query("reply_rid") int reply_rid, @Query("reply_content") String reply_content, @Query("img") String img, @Query("id") int id);


    /**
     * 评论列表
     */
    @GET("novelCommentList")
    Observable<ServerResult<PageReplyResult<NovelComment>>> getCommentsList(@QueryMap Map<String, Object> map);

    /**
     * 回复列表
     */
    @GET("novelReplyList")
    Observable<ServerResult<PageReplyResult<NovelReply>>> getReplyList(@Query("comment_id") int comment_id, @Query("reply_id") int reply_id, @Query("page") int page);


    /**
     * 点赞
     */
    @POST("novellike")
    Observable<ServerResult<String>> like(@Query("type") int type, @Query("id") int id, @Query("user_id") int user_id, @Query("like_type") int like_type);

    /**
     * 章评点赞
     */
    @POST("chapterlike")
    Observable<ServerResult<String>> chapterLike(@Query("type") int type, @Query("id") int id, @Query("user_id") int user_id, @Query("like_type") int like_type);


    /**
     * 段评点赞
     */
    @POST("segmentlike")
    Observable<ServerResult<String>> segLike(@Query("type") int type, @Query("id") int id, @Query("user_id") int user_id, @Query("like_type") int like_type);


    /**
     * 加入书架
     */
    @Headers({"Connection:close"})
    @POST("addBookshelfNew")
    Observable<ServerResult<String>> addShell(@Query("user_id") int uid, @Query("novel_id") int novel_id);


    /**
     * 送礼物
     */
    @POST("props")
    Observable<ServerResult<String>> sendGift(@Query("user_id") int user_id, @Query("novel_id") int novel_id, @Query("number") int number, @Query("propstype") int propstype,
                                              @Query("sell_remark") String sell_remark);


    /**
     * 催更
     *
     * @param user_id  用户id
     * @param novel_id 小说id
     * @param urgetype 催更类型
     */
    @POST("urge")
    Observable<ServerResult<String>> sendHurry(@Query("user_id") int user_id, @Query("novel_id") int novel_id, @Query("urgetype") int urgetype);


    /**
     * 打赏
     *
     * @param user_id     用户id
     * @param novel_id    小说id
     * @param reward_type 打赏类型
     */
    @POST("reward")
    Observable<ServerResult<String>> sendCoin(@Query("user_id") int user_id, @Query("novel_id") int novel_id, @Query("reward_type") int reward_type);


    /**
     * 月票
     *
     * @param user_id  用户id
     * @param novel_id 小说id
     * @param number   月票数量
     */
    @POST("monthTicket")
    Observable<ServerResult<String>> sendMonth(@Query("user_id") int user_id, @Query("novel_id") int novel_id, @Query("number") int number);


    /**
     * 推荐
     *
     * @param user_id  用户id
     * @param novel_id 小说id
     * @param number   推荐票数量
     */
    @POST("recTicket")
    Observable<ServerResult<String>> sendRec(@Query("user_id") int user_id, @Query("novel_id") int novel_id, @Query("number") int number);


    /**
     * 更多同类型推荐
     *
     * @param rec_type 推荐类型
     */
    @GET("moreSameRec")
    Observable<ServerResult<List<BookPoster>>> getAlike(@Query("rec_type") int rec_type);


    /**
     * 小说成长之路
     */
    @GET("appNovelGrowRoad")
    Observable<ServerResult<List<WayItem>>> getWays(@Query("novel_id") int nid);

    /**
     * 粉丝列表
     */
    @GET("novelfans")
    Observable<ServerResult<PageResult<Fans>>> getFans(@Query("novel_id") int novel_id, @Query("page") int page);

    /**
     * 催更列表
     */
    @GET("novelurge")
    Observable<ServerResult<PageResult<Hurry>>> getHurry(@Query("novel_id") int novel_id, @Query("page") int page);


    /**
     * Paged like getFans and getHurry: a novel id and page number, with the lists wrapped in
     * PageResult; no pageSize is sent, unlike the search calls.
     */
    @GET("relationBooklist")
    Observable<ServerResult<PageResult<BookList>>> getRelationList(@Query("novel_id") int novel_id, @Query("page") int page);


    /**
     * Returns the chip-in entries for a whole chapter as a list; the overload below shares this
     * name but calls a different path for one segment.
     */
    @GET("chapterChipInList")
    Observable<ServerResult<List<InterMark>>> getInterMark(@Query("novel_id") int novel_id, @Query("chapter_id") int chapter_id);


    /**
     * Same method name as the chapter-level getInterMark but hits chipInDetail and returns a
     * single InterMarkDetail; Java picks it by the extra segment_id argument.
     */
    @GET("chipInDetail")
    Observable<ServerResult<InterMarkDetail>> getInterMark(@Query("novel_id") int novel_id, @Query("chapter_id") int chapter_id, @Query("segment_id") int segment_id);


    /**
     * 发起投诉
     */
    @POST("report")
    Observable<ServerResult<ReportInfo>> report(@Query("user_id") int user_id, @Query("thread_id") int thread_id, @Query("post_id") int post_id, @Query("zhuanlan_id") int zhuanlan_id, @Query("comment_type") int comment_type,
                                                @Query("comment_id") int comment_id, @Query("novel_id") int novel_id, @Query("chapter_id") int chapter_id, @Query("listen_id") int listen_id, @Query("episode_id") int episode_id,
                                                @Query("reply_id") int reply_id, @Query("booklist_id") int booklist_id, @Query("remark") int remark, @Query("reason") String reason, @Query("image") String image, @Query("type") int type);


    /**
     * 首页搜索
     */
    @GET("searchIndex")
    Observable<ServerResult<SearchAllIndex>> searchIndex();


    /**
     * 作者搜索
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<SearchAuthor>>> searchAuthor(@Query("search_type") String search_type, @Query("search_value") String search_value, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 用户搜索
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<SearchUser>>> searchUser(@Query("search_type") String search_type, @Query("search_value") String search_value, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 小说搜索
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<BookPoster>>> searchNovel(@Query("search_type") String search_type, @Query("search_value") String search_value, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 长评搜索
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<Blog>>> searchBlog(@Query("search_type") String search_type, @Query("search_value") String search_value, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 书单搜索
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<BookList>>> searchList(@Query("search_type") String search_type, @Query("search_value") String search_value, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 标签搜索
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<BookPoster>>> searchTag(@Query("search_type") String search_type, @Query("search_value") String search_value, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 专栏搜索
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<Column>>> searchColumn(@Query("search_type") String search_type, @Query("search_value") String search_value, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 专栏文章搜索
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<ColumnPage>>> searchColumnPage(@Query("search_type") String search_type, @Query("search_value") String search_value, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends only props_id and novel_id with no user id, unlike sendGift, which posts to props with
     * user_id, number, propstype and sell_remark. Further down, changeNovelAutoSubcribe and
     * autoSubscribe take the novel id as a String, and deleteMark passes its ids as one String.
     */
    @POST("novelProps")
    Observable<ServerResult<String>> toGift(@Query("props_id") int props_id, @Query("novel_id") int novel_id);

    /**
     * 排行榜
     */
    @GET("hotSearchRanklist")
    Observable<ServerResult<PageResult<BookPoster>>> getHotRank(@Query("novel_sex") int novel_sex, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 完结精品
     */
    @GET("finishNovel")
    Observable<ServerResult<PageResult<BookPoster>>> getFinishNovel(@Query("page") int page, @Query("pageSize") int pageSize, @Query("novel_sex") int novel_sex, @Query("type") int type, @Query("sort_field") String sort_field);

    /**
     * 自动订阅设置
     *
     * @param nid            小说id
     * @param auto_subscribe 自动订阅状态
     */
    @POST("changeNovelAutoSubcribe")
    Observable<ServerResult<String>> changeNovelAutoSubcribe(@Query("novel_id") String nid, @Query("auto_subscribe") int auto_subscribe);

    /**
     * 追更
     *
     * @param nid       小说id
     * @param is_popup  追更状态
     */
    @POST("changePopup")
    Observable<ServerResult<String>> autoSubscribe(@Query("novel_id") String nid, @Query("is_popup") int is_popup);

    /**
     * 批量订阅
     */
    @Headers({"Connection:close"})
    @POST("batchBuyss")
    Observable<ServerResult<String>> batchSubscribe(@Query("user_id") int user_id, @Query("author_id") int author_id, @Query("novel_chapters") String novel_chapters);


    /**
     * 书内容标记
     */
    @POST("addNovelMark")
    Observable<ServerResult<BookMark>> addBookMark(@Query("novel_id") int novel_id, @Query("chapter_id") int chapter_id, @Query("segment_id") int segment_id, @Query("word_id") int word_id);


    /**
     * 书内容标记列表
     */
    @GET("novelMarkList")
    Observable<ServerResult<PageResult<BookMark>>> getBookMark(@Query("novel_id") int nid, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 取消书内容标记
     */
    @DELETE("delNovelMark")
    Observable<ServerResult<String>> deleteMark(@Query("ids") String id);


}
