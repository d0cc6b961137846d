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

import d.a.b0;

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
    b0<ServerResult<PageResult<SystemMessage>>> getSystemMessage(@Query("user_id") int userId, @Query("page") int page);

    /**
     * 获取评论消息
     */
    @GET("userNovelReply")
    b0<ServerResult<PageResult<CommentMessage>>> getCommentMessage(@Query("page") int page, @Query("user_id") int userId);

    /**
     * The no-argument overload calls getArticle and returns a plain unpaged list. It is a
     * different endpoint from the three-argument overload.
     */
    @GET("getArticle")
    b0<ServerResult<List<NoticeBean>>> requestNotice();

    /**
     * Takes type_id first, then page and pageSize.
     */
    @GET("getArticleList")
    b0<ServerResult<PageResult<NoticeBean>>> requestNotice(@Query("type_id") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 评论消息详情
     */
    @GET("novelreplydetail")
    b0<ServerResult<CommentMessageDetail>> messageDetail(@Query("id") int id, @Query("comment_id") int comment_id);

    /**
     * 反馈消息详情
     */
    @GET("feedBackDetail")
    b0<ServerResult<FeedbackDetail>> getDetail(@Query("id") int id, @Query("is_read") int is_read);

    /**
     * 清除未读数量
     */
    @POST("setAllRead")
    b0<ServerResult<String>> clearMsg();

    /**
     * 反馈消息
     */
    @GET("feedBackList")
    b0<ServerResult<PageResult<Feedback>>> feedback(@Query("page") int page);


    /**
     * Takes no parameters. The unread counts come back as MsgCountIndex.
     */
    @GET("myMessageNotice")
    b0<ServerResult<MsgCountIndex>> getUnread();

    /**
     * 消息-官方通知页面
     */
    @GET("myGetSystemMsg")
    b0<ServerResult<PageResult<MsgOfficial>>> getMsgOfficial(@Query("page") int page, @Query("type") int type);

    /**
     * Listen post lists and listen like lists use different item types. The episode variants below
     * mirror this pair.
     */
    @GET("myGetListenPost")
    b0<ServerResult<PageResult<MsgListenListBean>>> getListenPost(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetListenLikes")
    b0<ServerResult<PageResult<MsgListenLikeBean>>> getListenLikes(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetListenEpisodePost")
    b0<ServerResult<PageResult<MsgListenListBean>>> getListenEpisodePost(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetListenEpisodeLikes")
    b0<ServerResult<PageResult<MsgListenLikeBean>>> getListenEpisodeLikes(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 消息-书本评论回复 书单
     */
    @GET("myGetNovelReply")
    b0<ServerResult<PageResult<MsgComment>>> getMsgBook(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns the same MsgComment item type as the other reply and like endpoints. Only the
     * endpoint called tells the kinds apart.
     */
    @GET("myGetBooklistReply")
    b0<ServerResult<PageResult<MsgComment>>> getMsgList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 消息-点赞 书本 章节
     */
    @GET("myGetSpecialLike")
    b0<ServerResult<PageResult<MsgComment>>> getLikeTopic(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Like endpoints share one signature, so calling the wrong one still compiles.
     */
    @GET("myGetNoticeLike")
    b0<ServerResult<PageResult<MsgComment>>> getLikeNotice(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetNovelLike")
    b0<ServerResult<PageResult<MsgComment>>> getLikeNovel(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetChapterLike")
    b0<ServerResult<PageResult<MsgComment>>> getLikeChapter(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetBooklistLike")
    b0<ServerResult<PageResult<MsgComment>>> getLikeList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetSegmentLike")
    b0<ServerResult<PageResult<MsgComment>>> getLikeSegment(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 消息-回复
     */
    @GET("myGetChapterReply")
    b0<ServerResult<PageResult<MsgComment>>> getMsgChapter(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetSegmentReply")
    b0<ServerResult<PageResult<MsgComment>>> getMsgSegment(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetNoticeReply")
    b0<ServerResult<PageResult<MsgComment>>> getMsgNotice(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetSpecialReply")
    b0<ServerResult<PageResult<MsgComment>>> getMsgTopic(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Single unpaged object with no parameters.
     */
    @GET("userMsgPage")
    b0<ServerResult<MsgIndexBean>> getUserMsgIndexData();

    /**
     * 意见反馈消息 列表
     */
    @GET("userFeedbackList")
    b0<ServerResult<PageResult<MsgSuggest>>> getMsgSuggest(@Query("parent_feedback_id") int id, @Query("page") int page, @Query("pageSize") int pageSize);

}
