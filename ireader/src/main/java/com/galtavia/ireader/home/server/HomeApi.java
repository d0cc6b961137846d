/*
 * Declares the Retrofit endpoints for the home screen, categories, rankings, search, sign-in,
 * notices and feedback. Each method maps to a path resolved against the Retrofit instance's base
 * URL. Every argument travels as a URL query parameter, POST requests included, since none is sent
 * as a body. Each response is decoded as a ServerResult around the method's payload type. The
 * Observable return types need an RxJava 2 call adapter registered on the Retrofit instance that
 * creates this interface.
 */
package com.galtavia.ireader.home.server;

import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.ireader.home.server.entity.BannerBean;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.Filter;
import com.galtavia.ireader.home.server.entity.GiftItem;
import com.galtavia.ireader.home.server.entity.LotteryDetailsBean;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.server.entity.NoticeComment;
import com.galtavia.ireader.home.server.entity.NoticeReply;
import com.galtavia.ireader.home.server.entity.PushBeanModel;
import com.galtavia.ireader.home.server.entity.ResignResult;
import com.galtavia.ireader.home.server.entity.SignCalendarBean;
import com.galtavia.ireader.home.server.entity.SignDay;
import com.galtavia.ireader.home.server.entity.SortBean;
import com.galtavia.ireader.home.server.entity.TypeIndex;
import com.galtavia.ireader.home.server.entity.TypeTag;
import com.galtavia.ireader.home.server.entity.UpResult;
import com.galtavia.ireader.home.server.entity.base.PageNoticResult;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.server.entity.MsgSuggest;
import com.galtavia.ireader.message.server.entity.Suggestion;
import com.galtavia.ireader.user.server.entity.InviteResult;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.ADResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeApi {

    /**
     * 获取首页数据
     */
    @GET("appIndex")
    Observable<ServerResult<AppIndexBean>> getAppIndex(
            @Query("novel_sex") int type
    );

    /**
     * 首页小说推荐
     */
    @GET("v1/appGirlIndex")
    Observable<ServerResult<AppIndexBean>> appGirlIndex(
    );

    /**
     * Boy-side counterpart of appGirlIndex, sharing the v1 prefix and the AppIndexBean payload.
     * Neither method takes a novel_sex value, unlike getAppIndex.
     */
    @GET("v1/appBoyIndex")
    Observable<ServerResult<AppIndexBean>> appBoyIndex(
    );

    /**
     * 悬浮框
     */
    @GET("floatingAd")
    Observable<ServerResult<FloatingAd>> getFloating();

    /**
     * 活动列表
     */
    @GET("activityList")
    Observable<ServerResult<List<FloatingAd>>> getEvents();

    /**
     * 百宝箱
     */
    @GET("novelPropsList")
    Observable<ServerResult<List<GiftItem>>> getGift();

    /**
     * 邀请好友
     */
    @GET("getMyInviteData")
    Observable<ServerResult<InviteResult>> getInvite();

    /**
     * 获取分类数据
     */
    @GET("getTypeList")
    Observable<ServerResult<List<SortBean>>> getSort(@Query("type_id") int type, @Query("is_image") int is_image);

    /**
     * 获取分类书单
     */
    @GET("sameRecommend")
    Observable<ServerResult<List<BookPoster>>> getSortList(@Query("type_id") int type);

    /**
     * 获取分类标签
     */
    @GET("tagsList")
    Observable<ServerResult<List<TypeTag>>> getTypeTag(@Query("pageSize") int size,
                                                       @Query("type_id") int id);

    /**
     * Both this method and getTypeIndex take the same type_id and decode the same TypeIndex
     * payload. They differ only in the v1 path prefix, so the caller picks the server route by
     * picking the method.
     */
    @GET("v1/appTypeIndex")
    Observable<ServerResult<TypeIndex>> getAppTypeIndex(@Query("type_id") int id);

    /**
     * Unversioned path for the same type_id lookup. Keep its payload type in step with
     * getAppTypeIndex, since callers may swap one method for the other.
     */
    @GET("appTypeIndex")
    Observable<ServerResult<TypeIndex>> getTypeIndex(@Query("type_id") int id);

    /**
     * 类型-更多
     */
    @GET("appTypeMore")
    Observable<ServerResult<List<BookPoster>>> getTypeMore(@Query("type_id") int page,
                                                           @Query("recommend_type") String recommend_type,
                                                           @Query("tag_tag") String tag);

    /**
     * 类型-完本推荐
     */
    @GET("finishNovelRecommend")
    Observable<ServerResult<List<BookPoster>>> getFinishNovelRecommend(@Query("novel_sex") int novelSex);

    /**
     * 星级小说榜
     */
    @GET("hotSaleListNew")
    Observable<ServerResult<PageResult<BookPoster>>> hotRank(@Query("novel_sex") int page);

    /**
     * 新书榜
     */
    @GET("newVipChapter")
    Observable<ServerResult<PageResult<BookPoster>>> getUpdate(@Query("type") int type, @Query("page") int page);

    /**
     * Paged latest-updates list filtered by novel_sex. It returns the same PageResult wrapper as
     * getUpdate, so a paging adapter can consume either.
     */
    @GET("newNovelUpdateList")
    Observable<ServerResult<PageResult<BookPoster>>> getLatest(@Query("novel_sex") int novelSex, @Query("page") int page);

    /**
     * 更新榜
     */
    @GET("wordsListNew")
    Observable<ServerResult<PageResult<BookPoster>>> updateRank(@Query("novel_sex") int page);

    /**
     * 打赏榜
     */
    @GET("rewardListNew")
    Observable<ServerResult<PageResult<BookPoster>>> rewardRank(@Query("novel_sex") int page);

    /**
     * 月票榜
     */
    @GET("monthTicketListNew")
    Observable<ServerResult<PageResult<BookPoster>>> monthRank(@Query("novel_sex") int page);

    /**
     * 月票榜
     */
    @GET("monthTicketListNew")
    Observable<ServerResult<PageResult<BookPoster>>> monthRank(@Query("year") int year, @Query("month") int month, @Query("page") int page, @Query("novel_sex") int novelSex);

    /**
     * 筛选
     */
    @GET("novelType")
    Observable<ServerResult<Filter>> getTags(@Query("novel_sex") int type);

    /**
     * 筛选小说数据
     */
    @GET("getTypeNovel")
    Observable<ServerResult<PageResult<BookPoster>>> filterNovel(@QueryMap Map<String, Object> map);

    /**
     * 搜索数据
     */
    @GET("search")
    Observable<ServerResult<PageResult<BookPoster>>> getSearch(@Query("keyword") String key, @Query("type") int type,
                                                               @Query("page") int page);

    /**
     * 请求跑马灯
     */
    @GET("slideshow")
    Observable<ServerResult<List<BannerBean>>> requestBanner(@Query("rec_type") int page);


    /**
     * 内容推荐
     */
    @GET("randomRec")
    Observable<ServerResult<List<BookPoster>>> homeRecommend(
            @Query("rec_type") int page,
            @Query("num") int num
    );

    /**
     * 获取更多推荐
     */
    @GET("moreRec")
    Observable<ServerResult<List<BookPoster>>> moreRecommend(
            @Query("rec_type") int page);

    /**
     * Takes no arguments, so the server must identify the user from the request itself. It decodes
     * ADResult, the same type that ADManager.addAdBrowseLog hands to its callback.
     */
    @GET("getUserBrowseAdDetail")
    Observable<ServerResult<ADResult>> getUserBrowseAdDetail();

    /**
     * 首页小说更换
     */
    @GET("homeLikeChange")
    Observable<ServerResult<List<AppIndexBean.Like>>> homeLikeChange(@Query("novel_sex") int type);

    //用户签到
    @GET("userSignCalendarAll")
    Observable<ServerResult<List<SignCalendarBean>>> getSignCalendarList();

    //获取用户签到状态
    @GET("userSignCalendar")
    Observable<ServerResult<List<SignDay>>> getSignList();

    //获取抽奖
    @GET("getLotteryDetail")
    Observable<ServerResult<LotteryDetailsBean>> getLotteryDetail();

    //补签
    @POST("v2/userReissue")
    Observable<ServerResult<ResignResult>> resign(@Query("reissue_date") String date);

    /**
     * Same relative path as appBoyIndex but without the v1 prefix, and decoded as UpResult instead
     * of AppIndexBean. Changing either path prefix changes which response shape the Gson-style
     * decoding must match.
     */
    @GET("appBoyIndex")
    Observable<ServerResult<UpResult>> getManUp();

    /**
     * Girl-side counterpart of getManUp, using the unversioned appGirlIndex path and the UpResult
     * payload.
     */
    @GET("appGirlIndex")
    Observable<ServerResult<UpResult>> getLadyUp();

    /**
     * Fetches one notice by article_id. The result feeds the like, comment and reply calls below,
     * which key on the same notice id.
     */
    @GET("articleinfo")
    Observable<ServerResult<NoticeBean>> noticeDetail(
            @Query("article_id") int article_id);

    /**
     * 公告点赞
     */
    @POST("noticelike")
    Observable<ServerResult<String>> noticeLike(@Query("type") int content,
                                                @Query("id") int data_id,
                                                @Query("user_id") int like,
                                                @Query("like_type") int uid);

    /**
     * id 公告id
     */
    @GET("noticecomment")
    Observable<ServerResult<PageResult<NoticeComment>>> getNoticeComment(
            @Query("notice_id") int id,
            @Query("page") int page);

    /**
     * @param comment_id 评论id
     */
    @GET("noticereply")
    Observable<ServerResult<PageNoticResult<NoticeReply>>> getNoticeReply(
            @Query("comment_id") int comment_id,
            @Query("page") int page);

    /**
     * @param notice_id 公告内容id
     * @param user_id   用户id
     */
    @POST("addnoticecomment")
    Observable<ServerResult<NoticeComment>> addNoticeComment(
            @Query("notice_id") int notice_id,
            @Query("user_id") int user_id,
            @Query("comment_content") String content
    );

    /**
     * Every reply field, including the content text, goes in the query string even though this is
     * a POST, so long replies lengthen the URL. The sender is sent under the key form_uid exactly
     * as written in the annotation.
     */
    @POST("addnoticereply")
    Observable<ServerResult<NoticeReply>> addNoticeReply(
            @Query("comment_id") int comment_id,
            @Query("reply_rid") int reply_rid,
            @Query("reply_type") int reply_type,
            @Query("reply_content") String reply_content,
            @Query("form_uid") int from_uid,
            @Query("to_uid") int to_uid
    );

    //用户推送管理
    @GET("userSetPushStatus")
    Observable<ServerResult<PushBeanModel>> userSetPushStatus(@Query("status") int status);

    //用户提交意见反馈
    @POST("addUserFeedback")
    Observable<ServerResult<MsgSuggest>> addFeedback(
            @Query("parent_feedback_id") int parent_feedback_id,
            @Query("status") int status,
            @Query("remark") String remark,
            @Query("img") String img,
            @Query("source") int source,
            @Query("device") String device,
            @Query("version") String version);

    /**
     * Overload of addFeedback on the same path without parent_feedback_id. Java tells the two
     * apart by argument types: the other one is (int, int, String, String, int, String, String)
     * and this one is (int, String, int, String, String, String). Here img comes last, so a call
     * written for the other overload will not compile against this one unless the arguments are
     * reordered. Passing a null img leaves the key out of the URL.
     */
    @POST("addUserFeedback")
    Observable<ServerResult<MsgSuggest>> addFeedback(
            @Query("status") int status,
            @Query("remark") String remark,
            @Query("source") int source,
            @Query("device") String device,
            @Query("version") String version,
            @Query("img") String img);

    /**
     * A separate endpoint from addUserFeedback that returns Suggestion rather than MsgSuggest. It
     * carries user_id and author_id explicitly and has no img parameter.
     */
    @POST("submitFeedback")
    Observable<ServerResult<Suggestion>> feedback(@Query("user_id") int user_id,
                                                  @Query("author_id") int author_id,
                                                  @Query("status") int status,
                                                  @Query("remark") String remark,
                                                  @Query("source") int source,
                                                  @Query("device") String device,
                                                  @Query("version") String version);
}
