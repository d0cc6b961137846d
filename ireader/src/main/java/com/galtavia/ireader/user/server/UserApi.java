package com.galtavia.ireader.user.server;

import com.galtavia.ireader.community.server.entity.UserMedal;
import com.galtavia.ireader.home.server.entity.BindState;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.LuckyResult;
import com.galtavia.ireader.home.server.entity.ResignResult;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.AutoColumn;
import com.galtavia.ireader.user.server.entity.AutoNovel;
import com.galtavia.ireader.user.server.entity.DefaultHead;
import com.galtavia.ireader.user.server.entity.FansTitle;
import com.galtavia.ireader.user.server.entity.GiveGoldBean;
import com.galtavia.ireader.user.server.entity.MarkDirectoryBean;
import com.galtavia.ireader.user.server.entity.PayPalResult;
import com.galtavia.ireader.user.server.entity.SignInfo;
import com.galtavia.ireader.user.server.entity.TicketBean;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.user.server.entity.MyPostBean;
import com.galtavia.ireader.user.server.entity.MyPostNovelBean;
import com.galtavia.ireader.user.server.entity.PostNovelListBean;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;
import com.galtavia.ireader.user.server.entity.ReplyListBean;
import com.galtavia.ireader.user.server.entity.ZhuanLanBean;
import com.galtavia.ireader.user.server.entity.record.Record;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libservice.server.FloatingAd;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;


/**
 * There are two userSign methods. The one taking user_id uses usersign and yields SignInfo. The
 * one without arguments uses v2/userSignIn and yields ResignResult. The argument count picks the
 * endpoint.
 */
public interface UserApi {
    //用户签到
    @POST("usersign")
    Observable<ServerResult<SignInfo>> userSign(@Query("user_id") int user_id);

    /**
     * wechatPay and alipay take the same user_id and type pair and return a String. The PayPal
     * variant below takes only type.
     */
    @POST("WeChatPay")
    Observable<ServerResult<String>> wechatPay(@Query("user_id") int user_id, @Query("type") int type);

    @POST("appPay")
    Observable<ServerResult<String>> alipay(@Query("user_id") int user_id, @Query("type") int type);

    /**
     * Both parameters are Strings, so swapping paymentId and PayerID still compiles. Keep their
     * order.
     */
    @POST("paypal/app/result")
    Observable<ServerResult<Object>> paypalResult(@Query("paymentId") String paymentId, @Query("PayerID") String PayerID);

    @POST("appPaypalPay")
    Observable<ServerResult<PayPalResult>> appPaypalPay(@Query("type") int type);

    //用户登录
    @GET("userAuthorizedLogin")
    Observable<ServerResult<Object>> userAuthorizedLogin(@Query("uuid") String uuid);

    //推荐
    @GET("aiRecommend")
    Observable<ServerResult<BookPoster>> getRecommend();

    //金币流水
    @GET("orderlist")
    Observable<ServerResult<PageResult<Record>>> getCharge(@Query("user_id") int user_id, @Query("page") int page, @Query("date") String date);

    //订阅
    @GET("sublogList")
    Observable<ServerResult<PageResult<Record>>> getSubscribe(@Query("user_id") int user_id, @Query("page") int page, @Query("date") String date);

    //打赏
    @GET("rewardlogList")
    Observable<ServerResult<PageResult<Record>>> getConsume(@Query("user_id") int user_id, @Query("page") int page, @Query("date") String date);

    //催更
    @GET("urgelogList")
    Observable<ServerResult<PageResult<Record>>> getHurry(@Query("user_id") int user_id, @Query("page") int page, @Query("date") String date);

    //使用记录
    @GET("propslogList")
    Observable<ServerResult<PageResult<Record>>> getTool(@Query("user_id") int user_id, @Query("page") int page, @Query("date") String date);

    @POST("changeAvatar")
    Observable<ServerResult<String>> changeAvatar(@Query("user_id") int user_id, @Query("avatar") String avatar);

    @POST("updateNickname")
    Observable<ServerResult<String>> updateName(@Query("user_id") int user_id, @Query("nickname") String nickname);

    //获取用户徽章
    @GET("userAllMedalList")
    Observable<ServerResult<List<UserMedal>>> getMedals(@Query("user_id") int user_id);

    //获取作者勋章
    @GET("authorAllMedalList")
    Observable<ServerResult<List<UserMedal>>> getAuthorMedals(@Query("author_id") int author_id);

    //修改签名
    @POST("updateUserSign")
    Observable<ServerResult<String>> editSign(@Query("user_sign") String user_sign);

    //壳
    @GET("getBookshelfListNew")
    Observable<ServerResult<PageResult<Shell>>> getShell(@Query("user_id") int user_id,
                                                 @Query("order_type") int order_type,
                                                 @Query("page") int page);

    //分组
    @GET("shelfGroupListNew")
    Observable<ServerResult<PageResult<Group>>> shellGroup(@Query("page") int page, @Query("pageSize") int pageSize);

    //创建新的分组
    @POST("addShelfGroupNew")
    Observable<ServerResult<Group>> createGroup(@Query("group_name") String group_name);

    //用户书壳
    @GET("userBookshelf")
    Observable<ServerResult<PageResult<BookPoster>>> userShell(@Query("user_id") int user_id,
                                                       @Query("page") int page, @Query("pageSize") int pageSize);

    //壳置顶
    @PUT("bookshelfUpNew")
    Observable<ServerResult<String>> setBookTop(@Query("user_id") int user_id, @Query("coll_id") int coll_id, @Query("coll_up") int coll_up);

    //壳删除
    @DELETE("delBookshelfNew")
    Observable<ServerResult<String>> deleteShell(@Query("user_id") int user_id, @Query("coll_id") String coll_id);

    /**
     * Same path as deleteShell, but keyed by novel_id instead of coll_id. coll_id is a String in
     * deleteShell and an int in setBookTop, getGroup and shellPush.
     */
    @DELETE("delBookshelfNew")
    Observable<ServerResult<String>> deleteShellWithNovelId(@Query("user_id") int user_id, @Query("novel_id") String novel_id);

    //壳分组移动
    @PUT("updateShelfGroupNew")
    Observable<ServerResult<String>> moveGroup(@Query("coll_id") String coll_id, @Query("new_group_id") int new_group_id);

    //壳分组删除
    @DELETE("delShelfGroupNew")
    Observable<ServerResult<String>> deleteGroup(@Query("coll_id") String coll_id);

    /**
     * Two String parameters in a row, so swapping coll_id and group_name still compiles.
     */
    @PUT("updateGroupNameNew")
    Observable<ServerResult<String>> updateGroup(@Query("coll_id") String coll_id, @Query("group_name") String group_name);

    @GET("groupNovelListNew")
    Observable<ServerResult<PageResult<Shell>>> getGroup(@Query("coll_id") int coll_id, @Query("page") int page);

    //更新
    @PUT("bookshelfPushNew")
    Observable<ServerResult<String>> shellPush(@Query("coll_id") int coll_id, @Query("coll_push") int coll_push);

    /**
     * Same path as shellPush, keyed by novel_id instead of coll_id, with the same coll_push
     * argument.
     */
    @PUT("bookshelfPushNew")
    Observable<ServerResult<String>> shellPusNovel(@Query("novel_id") int novel_id, @Query("coll_push") int coll_push);

    //更换头像
    @GET("defaultAvatar")
    Observable<ServerResult<List<DefaultHead>>> getAvatarDefault();

    /**
     * Shares its path with clear below. delete sends one id; clear sends none.
     */
    @POST("delBrowseRecord")
    Observable<ServerResult<String>> delete(@Query("id") int id);

    @POST("logoff")
    Observable<ServerResult<String>> logOff();

    //申请成为作者
    @POST("applyAuthor")
    Observable<ServerResult<String>> applyAuthor(@Query("pen_name") String pen_name);

    /**
     * Same path as delete, called with no id.
     */
    @POST("delBrowseRecord")
    Observable<ServerResult<String>> clear();

    @GET("userBrowseRecordList")
    Observable<ServerResult<PageResult<BookPoster>>> getHistory(@Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    @GET("isBindThirdAccount")
    Observable<ServerResult<BindState>> bindState();

    /**
     * bindThirdWeChat and bindThird share a path. The WeChat form sends a code, the other sends an
     * access_token, and both put social_type first.
     */
    @POST("bindThirdAccount")
    Observable<ServerResult<String>> bindThirdWeChat(@Query("social_type") String social_type, @Query("code") String code);

    @POST("bindThirdAccount")
    Observable<ServerResult<String>> bindThird(@Query("social_type") String social_type, @Query("access_token") String access_token);

    @POST("unbindThirdAccount")
    Observable<ServerResult<String>> unbindThird(@Query("social_type") String social_type);

    //个人中心广告
    @GET("personalCenterAd")
    Observable<ServerResult<List<FloatingAd>>> getPersonAd();

    @GET("shop/user/gold/record")
    Observable<ServerResult<PageResult<Record>>> getShop(@Query("page") int page, @Query("date") String date);

    /**
     * Both recharge lists return ChargeBean items. The PayPal list comes from its own path, so the
     * two lists can differ.
     */
    @GET("rechargeTypeList")
    Observable<ServerResult<List<ChargeBean>>> getRechargeTypeList();

    @GET("rechargeTypeListByPayPal")
    Observable<ServerResult<List<ChargeBean>>> getRechargeTypeListByPayPal();

    //签到
    @POST("v2/userSignIn")
    Observable<ServerResult<ResignResult>> userSign();

    //作者专区消费记录
    @GET("columnRewardLog")
    Observable<ServerResult<PageResult<Record>>> getColumnConsume(@Query("page") int page, @Query("date") String date);

    @GET("columnUrgeLog")
    Observable<ServerResult<PageResult<Record>>> getColumnHurry(@Query("page") int page, @Query("date") String date);

    @GET("columnSublog")
    Observable<ServerResult<PageResult<Record>>> getColumnSubscribe(@Query("page") int page, @Query("date") String date);

    @GET("columnPropsLog")
    Observable<ServerResult<PageResult<Record>>> getColumnTool(@Query("page") int page, @Query("date") String date);

    /**
     * The mark directories page with page and pageSize. The record lists in this interface take
     * page and date instead, with no pageSize.
     */
    @GET("userNovelMarkDirectory")
    Observable<ServerResult<PageResult<MarkDirectoryBean>>> getNovelMarkDirectory(@Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    @GET("userListenMarkDirectory")
    Observable<ServerResult<PageResult<MarkDirectoryBean>>> getListenMarkDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    //作者专区自动订阅
    @GET("myAutomaticColumn")
    Observable<ServerResult<PageResult<AutoColumn>>> autoColumn(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * type is an int here, while getGiveGoldLogList takes a String type.
     */
    @GET("myAutomaticNovel")
    Observable<ServerResult<PageResult<AutoNovel>>> autoNovels(@Query("page") int page,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("type") int type);

    @GET("myFansTitle")
    Observable<ServerResult<List<FansTitle>>> getTitle(@Query("user_id") int user_id);

    //抽奖接口
    @POST("userLottery")
    Observable<ServerResult<LuckyResult>> getLucky();

    @GET("getLotteryLogList")
    Observable<ServerResult<PageResult<Record>>> getLotteryLogList(@Query("page") int page, @Query("date") String date);

    /**
     * Ticket log lists take date first, then page and pageSize. The record lists use page then
     * date. A date and page swap fails to compile, but page and pageSize do not.
     */
    @GET("userMonthTicketLogList")
    Observable<ServerResult<PageResult<TicketBean>>> userMonthTicketLogList(@Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    //催更票记录
    @GET("userUrgeTicketLogList")
    Observable<ServerResult<PageResult<TicketBean>>> userUrgeTicketLogList(@Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    //推荐票记录
    @GET("userRecTicketLogList")
    Observable<ServerResult<PageResult<TicketBean>>> userRecTicketLogList(@Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    //精选票记录
    @GET("userSelectionTicketLogList")
    Observable<ServerResult<PageResult<TicketBean>>> userSelectionTicketLogList(@Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * type is a String here, and the argument order is type, date, page.
     */
    @GET("getGiveGoldLogList")
    Observable<ServerResult<PageResult<GiveGoldBean>>> getGiveGoldLogList(@Query("type") String type, @Query("date") String date, @Query("page") int page);

    @GET("listenSublog")
    Observable<ServerResult<PageResult<Record>>> getListenSubscribe(@Query("page") int page, @Query("date") String date);

    //打赏
    @GET("listenRewardLog")
    Observable<ServerResult<PageResult<Record>>> getListenConsume(@Query("page") int page, @Query("date") String date);

    //催更
    @GET("listenUrgeLog")
    Observable<ServerResult<PageResult<Record>>> getListenHurry(@Query("page") int page, @Query("date") String date);

    //使用记录
    @GET("listenPropsLog")
    Observable<ServerResult<PageResult<Record>>> getListenTool(@Query("page") int page, @Query("date") String date);

    //用户中心发布作品 目录
    @GET("userCenterReleaseDirectory")
    Observable<ServerResult<List<MyPostBean>>> userCenterReleaseDirectory();

    //发布过帖子的小说
    @GET("userNovelPostDirectory")
    Observable<ServerResult<PageResult<MyPostNovelBean>>> userNovelPostDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    //发布过帖子的听书
    @GET("userListenPostDirectory")
    Observable<ServerResult<PageResult<MyPostNovelBean>>> userListenPostDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    //发布过帖子的专栏
    @GET("userColumnPostDirectory")
    Observable<ServerResult<PageResult<Column>>> userColumnPostDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    //一个专栏里发布的帖子
    @GET("userReleaseColumnPost")
    Observable<ServerResult<PageResult<ZhuanLanBean>>> userReleaseColumnPost(@Query("column_id") int columnId, @Query("page") int page, @Query("pageSize") int pageSize);

    //专题里发布的帖子
    @GET("userReleaseSpecialPost")
    Observable<ServerResult<PageResult<PostNovelListBean>>> userReleaseSpecialPost(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The posts of one kind in a module; module_id (a novel's or an audiobook's id) is left out
     * when null, for the whole module.
     */
    @GET("userReleaseList")
    Observable<ServerResult<PageResult<ReleaseListBean>>> userReleaseList(@Query("module") String module, @Query("type") String type, @Query("module_id") Integer moduleId, @Query("page") int page, @Query("pageSize") int pageSize);

    //一本小说的书评、章评、段评
    @GET("userReleaseNovelPost")
    Observable<ServerResult<PageResult<PostNovelListBean>>> userReleaseNovelPost(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("userReleaseNovelChapterPost")
    Observable<ServerResult<PageResult<PostNovelListBean>>> userReleaseNovelChapterPost(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("userReleaseNovelSegmentPost")
    Observable<ServerResult<PageResult<PostNovelListBean>>> userReleaseNovelSegmentPost(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

    //一本听书的书评、集评
    @GET("userReleaseListenPost")
    Observable<ServerResult<PageResult<PostNovelListBean>>> userReleaseListenPost(@Query("listen_id") int listenId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("userReleaseListenEpisodePost")
    Observable<ServerResult<PageResult<PostNovelListBean>>> userReleaseListenEpisodePost(@Query("listen_id") int listenId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The user's replies, read into the rows the "my replies" lists show: the same endpoints as
     * MessageApi's myGet*Reply (novel, chapter and paragraph comments, book lists) and
     * CommunityApi.getCommentsMine (forum threads).
     */
    @GET("myGetNovelReply")
    Observable<ServerResult<PageResult<ReplyListBean>>> myGetNovelReply(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetChapterReply")
    Observable<ServerResult<PageResult<ReplyListBean>>> myGetChapterReply(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetSegmentReply")
    Observable<ServerResult<PageResult<ReplyListBean>>> myGetSegmentReply(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("myGetBooklistReply")
    Observable<ServerResult<PageResult<ReplyListBean>>> myGetBooklistReply(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("forum/comment/me/list")
    Observable<ServerResult<PageResult<ReplyListBean>>> getCommentsMine(@Query("page") int page, @Query("size") int size);
}
