package com.galtavia.ireader.message.server;

import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.server.entity.CommentMessage;
import com.galtavia.ireader.message.server.entity.CommentMessageDetail;
import com.galtavia.ireader.message.server.entity.Feedback;
import com.galtavia.ireader.message.server.entity.FeedbackDetail;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.message.server.entity.MsgCountIndex;
import com.galtavia.ireader.message.server.entity.MsgIndexBean;
import com.galtavia.ireader.message.server.entity.MsgListenLikeBean;
import com.galtavia.ireader.message.server.entity.MsgListenListBean;
import com.galtavia.ireader.message.server.entity.MsgOfficial;
import com.galtavia.ireader.message.server.entity.MsgSuggest;
import com.galtavia.ireader.message.server.entity.SystemMessage;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the message screens. Each wraps its payload in ServerResult, and paged
 * lists also in PageResult. Argument order varies between methods: getSystemMessage takes userId
 * then page, getCommentMessage page then userId, and getMsgSuggest takes the parent feedback id
 * first. All are ints, so swapped arguments still compile.
 */
public interface MessageApi {

    /**
     * 获取系统消息
     */
    @GET("systemmsg")
    Observable<ServerResult<PageResult<SystemMessage>>> getSystemMessage(@Query("user_id") int userId, @Query("page") int page);

    /**
     * 获取评论消息
     */
    @GET("userNovelReply")
    Observable<ServerResult<PageResult<CommentMessage>>> getCommentMessage(@Query("page") int page, @Query("user_id") int userId);

    /**
     * The no-argument overload calls getArticle and returns a plain unpaged list. It is a
     * different endpoint from the three-argument overload.
     */
    @GET("getArticle")
    Observable<ServerResult<List<NoticeBean>>> requestNotice();

    /**
     * Takes type_id first, then page and pageSize.
     */
    @GET("getArticleList")
    Observable<ServerResult<PageResult<NoticeBean>>> requestNotice(@Query("type_id") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 评论消息详情
     */
    @GET("novelreplydetail")
    Observable<ServerResult<CommentMessageDetail>> messageDetail(@Query("id") int id, @Query("comment_id") int comment_id);

    /**
     * 反馈消息详情
     */
    @GET("feedBackDetail")
    Observable<ServerResult<FeedbackDetail>> getDetail(@Query("id") int id, @Query("is_read") int is_read);

    /**
     * 清除未读数量
     */
    @POST("setAllRead")
    Observable<ServerResult<String>> clearMsg();

    /**
     * 反馈消息
     */
    @GET("feedBackList")
    Observable<ServerResult<PageResult<Feedback>>> feedback(@Query("page") int page);


    /**
     * Takes no parameters. The unread counts come back as MsgCountIndex.
     */
    @GET("myMessageNotice")
    Observable<ServerResult<MsgCountIndex>> getUnread();

    /**
     * 消息-官方通知页面
     */
    @GET("myGetSystemMsg")
    Observable<ServerResult<PageResult<MsgOfficial>>> getMsgOfficial(@Query("page") int page, @Query("type") int type);

    /**
     * Listen post lists and listen like lists use different item types. The episode variants below
     * mirror this pair.
     */
    @GET("myGetListenPost")
    Observable<ServerResult<PageResult<MsgListenListBean>>> getListenPost(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetListenLikes")
    Observable<ServerResult<PageResult<MsgListenLikeBean>>> getListenLikes(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetListenEpisodePost")
    Observable<ServerResult<PageResult<MsgListenListBean>>> getListenEpisodePost(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetListenEpisodeLikes")
    Observable<ServerResult<PageResult<MsgListenLikeBean>>> getListenEpisodeLikes(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 消息-书本评论回复 书单
     */
    @GET("myGetNovelReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgBook(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns the same MsgComment item type as the other reply and like endpoints. Only the
     * endpoint called tells the kinds apart.
     */
    @GET("myGetBooklistReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 消息-点赞 书本 章节
     */
    @GET("myGetSpecialLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeTopic(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Like endpoints share one signature, so calling the wrong one still compiles.
     */
    @GET("myGetNoticeLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeNotice(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetNovelLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeNovel(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetChapterLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeChapter(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetBooklistLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetSegmentLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeSegment(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 消息-回复
     */
    @GET("myGetChapterReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgChapter(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetSegmentReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgSegment(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetNoticeReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgNotice(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetSpecialReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgTopic(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Single unpaged object with no parameters.
     */
    @GET("userMsgPage")
    Observable<ServerResult<MsgIndexBean>> getUserMsgIndexData();

    /**
     * 意见反馈消息 列表
     */
    @GET("userFeedbackList")
    Observable<ServerResult<PageResult<MsgSuggest>>> getMsgSuggest(@Query("parent_feedback_id") int id, @Query("page") int page, @Query("pageSize") int pageSize);

}
