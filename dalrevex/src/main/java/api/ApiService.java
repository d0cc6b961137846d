/*
 * Declares the HTTP contract for account, payment, social, reward, decoration and record-log
 * requests. Retrofit builds the implementation at runtime, so each abstract method becomes one
 * request. GET methods send their arguments as query pairs, form-encoded POST methods send them as
 * fields, and bare POST methods send no parameters. The default overloads only supply set values,
 * such as page size, push type, device text, app version or null optional fields, and then
 * delegate. A change to an endpoint's parameters must therefore be carried into its overloads. The
 * interface keeps no state, and a returned Call can be executed or enqueued only once, so a retry
 * needs clone().
 */
package api;

import android.os.Build;

import app.bean.AvatarBean;
import app.bean.AvatarFrameBean;
import app.bean.AvatarFrameGroupTitle;
import app.bean.BoxPrizeBean;
import app.bean.CouponBean;
import app.bean.UserAuthorBean;
import app.bean.InviteData;
import app.bean.LotteryDetailsBean;
import app.bean.LuckyResultBean;
import app.bean.MessagePageBean;
import app.bean.MsgSuggestBean;
import app.bean.OtherBindBean;
import app.bean.PostItemBean;
import app.bean.PrizeBean;
import app.bean.RechargeBean;
import app.bean.RecordLogBean;
import app.bean.SignBean;
import app.bean.SignCalendarBean;
import app.bean.TicketBean;
import app.bean.TitleItemBean;
import app.bean.UserSetDetailsBean;
import app.bean.WriterInfo;
import app.pay.PayResult;
import app.user.UserInfoBean;
import app.user.UserStatus;

import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.modulecommon.bean.HonorItemBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;
import com.dalrevex.union_basic.utils.AppUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for account, payment, social, reward and log endpoints. Each abstract method
 * returns an unexecuted Call whose body is wrapped in ApiResponse. Paths have no leading slash, so
 * Retrofit resolves them against the base URL's path. The default methods only fill in fixed
 * arguments before delegating to the annotated overloads.
 */
public interface ApiService {

    /**
     * Posts the pen name unchanged under the key author_nickname, and the response body is read as
     * WriterInfo.
     */
    @FormUrlEncoded
    @POST("api/addAuthor")
    Call<ApiResponse<WriterInfo>> addAuthor(@Field("author_nickname") @NotNull String authorNickname);

    /**
     * Changes one privacy setting per call: set_field names the setting and set_value carries its
     * new int value, and both are posted as given.
     */
    @FormUrlEncoded
    @POST("api/userPrivacySet")
    Call<ApiResponse<String>> setUserPrivacy(@Field("set_field") @NotNull String set_field, @Field("set_value")  int set_value);


    //APP生成支付订单
    @FormUrlEncoded
    @POST("api/appPay")
    Call<ApiResponse<String>> createAppPay(@Field("type") int type, @Field("coupon_receive_id") int coupon_receive_id);

    //APP生成PayPal支付订单
    @FormUrlEncoded
    @POST("api/appPaypalPay")
    Call<ApiResponse<PayResult>> appPaypalPay(@Field("type") int type);

    /**
     * Field names are case-sensitive, and PayerID is posted exactly as written.
     */
    @FormUrlEncoded
    @POST("api/paypal/app/result")
    Call<ApiResponse<Object>> payPalAppResult(@Field("paymentId") @NotNull String paymentId,
                                              @Field("PayerID") @NotNull String PayerID);

    /**
     * Takes the same type and coupon_receive_id fields as createAppPay but posts to a separate
     * path. Both are primitive ints, so both fields are in every form body and can't be left out
     * the way a null String can.
     */
    @FormUrlEncoded
    @POST("api/WeChatPay")
    Call<ApiResponse<String>> createWeChatPay(@Field("type") int type, @Field("coupon_receive_id") int coupon_receive_id);


    @POST("api/logoff")
    Call<ApiResponse<Object>> logoff();

    /**
     * Returns the recharge options as a plain list rather than a page, so no paging arguments
     * exist.
     */
    @GET("api/rechargeTypeList")
    Call<ApiResponse<List<RechargeBean>>> getRechargeTypeList();

    /**
     * Uses the same RechargeBean list type as getRechargeTypeList, served from a separate path
     * that pairs with the PayPal order and result calls.
     */
    @GET("api/rechargeTypeListByPayPal")
    Call<ApiResponse<List<RechargeBean>>> getRechargeTypeListByPayPal();

    //广告接口
    @POST("api/rechargeAd")
    Call<ApiResponse<AdBean>> getRechargeAd();

    //获取充值优惠券列表接口
    @GET("api/getUserCouponReceiveListByRecharge")
    Call<ApiResponse<PageListBean<CouponBean>>> getUserCouponReceiveListByRecharge(@Query("type") int type);

    /**
     * Sends no user id, so the request names no user. getForumUserInfo is the call that takes an
     * explicit user_id.
     */
    @GET("api/getUserInfo")
    Call<ApiResponse<UserInfoBean>> getUserInfo();

    //判断用户的关注，与拉黑状态
    @GET("api/toUserStatus")
    Call<ApiResponse<UserStatus>> getToUserStatus(@Query("user_id")  int user_id);

    /**
     * Both ints are posted as given. The status value decides what change is made, and this method
     * checks no range.
     */
    @FormUrlEncoded
    @POST("api/forum/follow/user")
    Call<ApiResponse<Object>>  followUser(@Field("to_user_id") int to_user_id, @Field("status")  int status);


    /**
     * Undoes addBlacklist for the same to_user_id. The two methods differ only in path.
     */
    @FormUrlEncoded
    @POST("api/forum/my/blacklist/delete")
    Call<ApiResponse<Object>> removeBlacklist(@Field("to_user_id")  int to_user_id);

    /**
     * Posts the single to_user_id field, the same shape as removeBlacklist.
     */
    @FormUrlEncoded
    @POST("api/forum/my/blacklist/add")
    Call<ApiResponse<Object>> addBlacklist(@Field("to_user_id")  int to_user_id);

    /**
     * Page size is sent under the query key "size" here and in the fans and follow lists. Coupon,
     * frame and log lists use "pageSize".
     */
    @GET("api/forum/my/blacklist/list")
    Call<ApiResponse<PageListBean<UserInfoBean>>>  getMyBlackList(@Query("page")  int  page, @Query("size")  int  size);

    /**
     * Fixes the blacklist page size at 20.
     */
    default Call<ApiResponse<PageListBean<UserInfoBean>>> getMyBlackList(int page) {
        // Example: getMyBlackList(3) builds the query page=3&size=20.
        return getMyBlackList(page, 20);
    }

    /**
     * Returns the same MessagePageBean type as getUserMsgPage, from a different path, and takes no
     * paging arguments.
     */
    @GET("api/myMessageNotice")
    Call<ApiResponse<MessagePageBean>> getMyMessageNotice();

    /**
     * Sends its page size under size, not pageSize. Switching the key would change what the server
     * receives.
     */
    @GET("api/forum/my/fans/list")
    Call<ApiResponse<PageListBean<UserInfoBean>>>  getMyFansList(@Query("page")  int  page, @Query("size")  int  size);

    /**
     * Mirrors the blacklist helper, so only the page number varies between calls.
     */
    default Call<ApiResponse<PageListBean<UserInfoBean>>> getMyFansList(int page) {
        // Example: page 2 sends page=2&size=20.
        return getMyFansList(page, 20);
    }

    /**
     * The third list that uses the size key. It returns the same UserInfoBean pages as the fans
     * and blacklist lists.
     */
    @GET("api/forum/my/follow/list")
    Call<ApiResponse<PageListBean<UserInfoBean>>>  getMyFollowList(@Query("page")  int  page, @Query("size")  int  size);

    /**
     * Delegates with size 20, so every call through this overload asks for 20 followed users per
     * page.
     */
    default Call<ApiResponse<PageListBean<UserInfoBean>>> getMyFollowList(int page) {
        return getMyFollowList(page, 20);
    }
//获取toUser的粉丝勋章墙
    @GET("api/myFansTitle")
    Call<ApiResponse<List<TitleItemBean>>> getMyFansTitle(@Query("user_id") int user_id);

    /**
     * Coupon paging switches to the pageSize key. getUserCouponReceiveListByRecharge sends a type
     * filter instead and no paging at all.
     */
    @GET("api/userCouponReceiveList")
    Call<ApiResponse<PageListBean<CouponBean>>> getUserCouponReceiveList(
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Coupon pages hold 20 entries, with the size sent as pageSize.
     */
    default Call<ApiResponse<PageListBean<CouponBean>>> getUserCouponReceiveList(int page) {
        // Example: page 1 yields page=1&pageSize=20.
        return getUserCouponReceiveList(page, 20);
    }

    /**
     * Pages avatar frames from the userAlreadyGetAvatarFrameList path with pageSize as the key.
     * getAvatarFrameListByGroup pages frames of one group instead.
     */
    @GET("api/userAlreadyGetAvatarFrameList")
    Call<ApiResponse<PageListBean<AvatarFrameBean>>> getMyAvatarFrameList(
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Asks for twenty frames per page. Call the two-argument form to choose another size.
     */
    default Call<ApiResponse<PageListBean<AvatarFrameBean>>> getMyAvatarFrameList(int page) {
        return getMyAvatarFrameList(page, 20);
    }


    /**
     * Takes no arguments. A draw goes through getUserLottery, and past draws are paged by
     * getLotteryLogList.
     */
    @GET("api/getLotteryDetail")
    Call<ApiResponse<LotteryDetailsBean>> getLotteryDetail();

    //抽奖接口
    @POST("api/userLottery")
    Call<ApiResponse<LuckyResultBean>>  getUserLottery();
    //抽奖记录
    @GET("api/getLotteryLogList")
    Call<ApiResponse<PageListBean<RecordLogBean>>>
    getLotteryLogList(@Query("date") @NotNull String date,
                      @Query("page") int page,
                      @Query("pageSize") int pageSize);

    /**
     * The date string is passed through unchanged, and the page size is fixed at 20.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> getLotteryLogList(@NotNull String date, int page) {
        // Example: getLotteryLogList(d, 2) sends date=d, page=2 and pageSize=20.
        return getLotteryLogList(date, page, 20);
    }

    /**
     * A POST with no body or fields, so no message ids are sent and the server decides which
     * messages are affected.
     */
    @POST("api/setAllRead")
    Call<ApiResponse<Object>> setAllRead();

    /**
     * Posts nothing under the v2 path and returns SignBean, the same type userReissue returns.
     */
    @POST("api/v2/userSignIn")
    Call<ApiResponse<SignBean>> userSignIn2();

    @POST("api/v2/userReissue")
    @FormUrlEncoded
    Call<ApiResponse<SignBean>> userReissue(@Field("reissue_date") @NotNull String reissue_date);

    //默认头像列表
    @GET("api/defaultAvatar")
    Call<ApiResponse<List<AvatarBean>>> getDefaultAvatar();


    /**
     * A POST with no body that returns the whole calendar as one list, so no month or page is
     * sent.
     */
    @POST("api/userSignCalendarAll")
    Call<ApiResponse<List<SignCalendarBean>>> getUserSignCalendarAll();

    /**
     * Posts the avatar string as given under the avatar key on the v2 path.
     */
    @FormUrlEncoded
    @POST("api/v2/changeAvatar")
    Call<ApiResponse<Object>> changeAvatarV2(@Field("avatar") @NotNull String avatar);

    /**
     * Posts the nickname unchanged, with no trimming or length check before sending.
     */
    @FormUrlEncoded
    @POST("api/v2/updateNickname")
    Call<ApiResponse<Object>> updateNicknameV2(@Field("nickname") @NotNull String nickname);
    //获取装饰分组列表
    @GET("api/getAvatarFrameGroupList")
    Call<ApiResponse<PageListBean<AvatarFrameGroupTitle>>> getAvatarFrameGroupList(@Query("page") int page,
                                                                                  @Query("pageSize") int pageSize);


    /**
     * Group lists use a page size of 100, unlike the 20 used by the other list helpers.
     */
    default @NotNull Call<ApiResponse<PageListBean<AvatarFrameGroupTitle>>> getAvatarFrameGroupList(int page) {
        // Example: page 2 sends page=2&pageSize=100.
        return getAvatarFrameGroupList(page, 100);
    }

    /**
     * Requests the first page of up to 100 groups.
     */
    default @NotNull Call<ApiResponse<PageListBean<AvatarFrameGroupTitle>>> getAvatarFrameGroupList() {
        // Hard-codes page 1, so this endpoint numbers its pages from 1.
        return getAvatarFrameGroupList(1, 100);
    }

    //获取装饰列表
    @GET("api/getAvatarFrameListByGroup")
    Call<ApiResponse<PageListBean<AvatarFrameBean>>> getAvatarFrameListByGroup(@Query("group_id") int group_id,
                                                                               @Query("page") int page,
                                                                               @Query("pageSize") int pageSize);

    /**
     * group_id picks the group, and paging stays at 20 per page, not the 100 used for the group
     * list.
     */
    default Call<ApiResponse<PageListBean<AvatarFrameBean>>> getAvatarFrameListByGroup(int group_id, int page) {
        return getAvatarFrameListByGroup(group_id, page, 20);
    }


    // 佩用装饰
    @FormUrlEncoded
    @POST("api/wearAvatarFrame")
    Call<ApiResponse<Object>>  wearAvatarFrame(@Field(value = "avatar_frame_id")  int  item_id);

    // 取消 佩用装饰
    @FormUrlEncoded
    @POST("api/cancelWearAvatarFrame")
    Call<ApiResponse<Object>> cancelWearAvatarFrame(@Field(value = "avatar_frame_id") int item_id);

    @FormUrlEncoded
    @POST("api/bindPushPlatform")
    Call<ApiResponse<Object>> bindPushPlatform(@Field("push_id") String push_id, @Field("push_type")  String push_type);

    /**
     * One-argument form for callers that hold only a push id. A null push_id still leaves
     * push_type as the only field posted.
     */
    default Call<ApiResponse<Object>> bindPushPlatform(String push_id) {
        // Posts push_type as "jg" whenever the caller passes only a push id.
        return bindPushPlatform(push_id, "jg");
    }

    //用户信息 隐私设置详情
    @GET("api/userSetDetail")
    Call<ApiResponse<UserSetDetailsBean>> getUserSetDetail();

    //消息中心=》我的消息
    @GET("api/userMsgPage")
    Call<ApiResponse<MessagePageBean>> getUserMsgPage();


    //订单记录
    @GET("api/orderlist")
    Call<ApiResponse<PageListBean<RecordLogBean>>>
    getOrderList(@Query("date") @NotNull String date,
                      @Query("page") int page,
                      @Query("pageSize") int pageSize);

    /**
     * Pages order records by date at 20 per page, like the other record helpers.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> getOrderList(@NotNull String date, int page) {
        return getOrderList(date, page, 20);
    }

    //支出记录, 获取金币支出列表
    @GET("api/getGiveGoldLogList")
    Call<ApiResponse<PageListBean<RecordLogBean>>>
    getGiveGoldLogList(@Query("type") @NotNull String type,
                       @Query("date") @NotNull String date,
                       @Query("page") int page,
                       @Query("pageSize") int pageSize);

    /**
     * Type and date are passed through, and the page size is fixed at 20.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> getGiveGoldLogList(@NotNull String type,
                                                                           @NotNull String date,
                                                                           int page) {
        // Example: (t, d, 3) sends type=t, date=d, page=3 and pageSize=20.
        return getGiveGoldLogList(type, date, page, 20);
    }



    /**
     * Shop gold records use the same date, page and pageSize keys as getOrderList.
     */
    @GET("api/shop/user/gold/record")
    Call<ApiResponse<PageListBean<RecordLogBean>>>
    getShopRecord(@Query("date") @NotNull String date,
                  @Query("page") int page,
                  @Query("pageSize") int pageSize);

    /**
     * Sets twenty shop records per page.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> getShopRecord(@NotNull String date, int page) {
        return getShopRecord(date, page, 20);
    }


    //用户中心发布作品 目录
    @GET("api/userCenterReleaseDirectory")
    Call<ApiResponse<List<PostItemBean>>> getUserCenterReleaseDirectory();
    //个人中心广告页
    @GET("api/personalCenterAd")
    Call<ApiResponse<List<AdBean>>> getPersonalCenterAd();
    //我的邀请接口
    @GET("api/getMyInviteData")
    Call<ApiResponse<InviteData>> getMyInviteData();

    //用户总日志-催更
    @GET("api/urgelogList")
    Call<ApiResponse<PageListBean<RecordLogBean>>>
    getUrgeLogList(@Query("date") @NotNull String date,
                       @Query("page") int page,
                       @Query("pageSize") int pageSize);

    default Call<ApiResponse<PageListBean<RecordLogBean>>> getUrgeLogList(@NotNull String date, int page) {
        return getUrgeLogList(date, page, 20);
    }

    //用户总日志-月票接口
    @GET("api/userMonthTicketLogList")
    Call<ApiResponse<PageListBean<TicketBean>>>
    getUserMonthTicketLogList(@Query("date") @NotNull String date,
                   @Query("page") int page,
                   @Query("pageSize") int pageSize);

    /**
     * Ticket logs return TicketBean pages, not RecordLogBean. Callers of the month, selection,
     * urge and recommend ticket helpers therefore read a different item type.
     */
    default Call<ApiResponse<PageListBean<TicketBean>>> getUserMonthTicketLogList(@NotNull String date, int page) {
        return getUserMonthTicketLogList(date, page, 20);
    }

    //用户总日志-红票统计接口
    @GET("api/userSelectionTicketLogList")
    Call<ApiResponse<PageListBean<TicketBean>>>
    getUserSelectionTicketLogList(@Query("date") @NotNull String date,
                                   @Query("page") int page,
                                   @Query("pageSize") int pageSize);

    /**
     * Same shape as the month ticket helper, differing only in path.
     */
    default Call<ApiResponse<PageListBean<TicketBean>>> getUserSelectionTicketLogList(@NotNull String date, int page) {
        return getUserSelectionTicketLogList(date, page, 20);
    }

    //用户总日志-催更票接口
    @GET("api/userUrgeTicketLogList")
    Call<ApiResponse<PageListBean<TicketBean>>>
    getUserUrgeTicketLogList(@Query("date") @NotNull String date,
                                  @Query("page") int page,
                                  @Query("pageSize") int pageSize);

    /**
     * Not the same endpoint as getUrgeLogList: this one reads TicketBean items from
     * userUrgeTicketLogList.
     */
    default Call<ApiResponse<PageListBean<TicketBean>>> getUserUrgeTicketLogList(@NotNull String date, int page) {
        return getUserUrgeTicketLogList(date, page, 20);
    }

    //用户总日志-推荐票接口
    @GET("api/userRecTicketLogList")
    Call<ApiResponse<PageListBean<TicketBean>>>
    getUserRecTicketLogList(@Query("date") @NotNull String date,
                             @Query("page") int page,
                             @Query("pageSize") int pageSize);

    /**
     * Pages recommend-ticket logs at 20 per page, with the date passed through unchanged.
     */
    default Call<ApiResponse<PageListBean<TicketBean>>> getUserRecTicketLogList(@NotNull String date, int page) {
        return getUserRecTicketLogList(date, page, 20);
    }

    //用户总日志-打赏接口
    @GET("api/rewardlogList")
    Call<ApiResponse<PageListBean<RecordLogBean>>>
    getRewardLogList(@Query("date") @NotNull String date,
                     @Query("page") int page,
                     @Query("pageSize") int pageSize);

    /**
     * Reads RecordLogBean pages from rewardlogList. listenRewardLog and columnRewardLog page their
     * reward records from their own paths.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> getRewardLogList(@NotNull String date, int page) {
        return getRewardLogList(date, page, 20);
    }

    //用户总日志-道具接口
    @GET("api/propslogList")
    Call<ApiResponse<PageListBean<RecordLogBean>>>
    getPropsLogList(@Query("date") @NotNull String date,
                         @Query("page") int page,
                         @Query("pageSize") int pageSize);

    /**
     * Requests props logs at 20 per page.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> getPropsLogList(@NotNull String date, int page) {
        return getPropsLogList(date, page, 20);
    }

    //用户总日志-订阅
    @GET("api/sublogList")
    Call<ApiResponse<PageListBean<RecordLogBean>>>
    getSublogList(@Query("date") @NotNull String date,
                         @Query("page") int page,
                         @Query("pageSize") int pageSize);

    /**
     * Requests subscription logs at 20 per page. The listen and column variants below are served
     * from separate paths.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> getSublogList(@NotNull String date, int page) {
        return getSublogList(date, page, 20);
    }

    //----------------------------------------//

    //获取解锁章节的订阅列表
    @GET("api/listenSublog")
    Call<ApiResponse<PageListBean<RecordLogBean>>> listenSublog(@Query("date") String date
            , @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends 20 records per page. A null date is dropped from the query string by Retrofit.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> listenSublog(String date, int page) {
        // Example: (null, 1) sends only page=1&pageSize=20, with no date key.
        return listenSublog(date, page, 20);
    }

    //专栏订阅记录
    @GET("api/columnSublog")
    Call<ApiResponse<PageListBean<RecordLogBean>>> columnSublog(@Query("date") String date
            , @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Follows the same nullable-date rule as listenSublog, at the columnSublog path.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> columnSublog(String date, int page) {
        return columnSublog(date, page, 20);
    }


    //获取带分页的道具列表
    @GET("api/listenPropsLog")
    Call<ApiResponse<PageListBean<RecordLogBean>>> listenPropsLog(@Query("date") String date
            , @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Uses the same delegation as listenSublog at the listenPropsLog path, so a null date also
     * drops the key.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> listenPropsLog(String date, int page) {
        return listenPropsLog(date, page, 20);
    }

    //专栏道具记录
    @GET("api/columnPropsLog")
    Call<ApiResponse<PageListBean<RecordLogBean>>> columnPropsLog(@Query("date") String date
            , @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Requests column props records at 20 per page, passing the date through or omitting it when
     * null.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> columnPropsLog(String date, int page) {
        return columnPropsLog(date, page, 20);
    }

    //获取带分页的打赏列表
    @GET("api/listenRewardLog")
    Call<ApiResponse<PageListBean<RecordLogBean>>> listenRewardLog(@Query("date") String date
            , @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Requests listen reward records at 20 per page, with the same nullable date.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> listenRewardLog(String date, int page) {
        return listenRewardLog(date, page, 20);
    }

    //专栏打赏记录
    @GET("api/columnRewardLog")
    Call<ApiResponse<PageListBean<RecordLogBean>>> columnRewardLog(@Query("date") String date
            , @Query("page") int page, @Query("pageSize") int pageSize);

    default Call<ApiResponse<PageListBean<RecordLogBean>>> columnRewardLog(String date, int page) {
        return columnRewardLog(date, page, 20);
    }

//    获取带分页的催更票列表
    @GET("api/listenUrgeLog")
    Call<ApiResponse<PageListBean<RecordLogBean>>> listenUrgeLog(@Query("date") String date
            , @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Requests urge-ticket records from listenUrgeLog at 20 per page.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> listenUrgeLog(String date, int page) {
        return listenUrgeLog(date, page, 20);
    }

//   专栏催更票记录
@GET("api/columnUrgeLog")
Call<ApiResponse<PageListBean<RecordLogBean>>> columnUrgeLog(@Query("date") String date
        , @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Requests column urge records, handling a null date the same way as the other column helpers.
     */
    default Call<ApiResponse<PageListBean<RecordLogBean>>> columnUrgeLog(String date, int page) {
        return columnUrgeLog(date, page, 20);
    }



    //获取某个用户的粉丝勋章
    @GET("api/userAllMedalList")
    Call<ApiResponse<List<HonorItemBean>>> getUserAllMedalList(@Query("user_id") int user_id);

    //论坛用户信息
    @GET("api/forum/userinfo")
    Call<ApiResponse<UserAuthorBean>> getForumUserInfo(@Query("user_id") int user_id);

    /**
     * Takes author_id where getUserAllMedalList takes user_id. Both return HonorItemBean lists
     * without paging.
     */
    @GET("api/authorAllMedalList")
    Call<ApiResponse<List<HonorItemBean>>> getAuthorAllMedalList(@Query("author_id") int author_id);
    //搜索系列

    //搜索接口
    @GET("api/searchAll")
Call<ApiResponse<PageListBean<UserInfoBean>>> searchAuthorAll(
        @Query("search_value")  @NotNull String search_value,
        @Query("page") int page,
        @Query("search_type") @NotNull String search_type,
        @Query("pageSize") int pageSize);

    default Call<ApiResponse<PageListBean<UserInfoBean>>> searchAuthorAll(@NotNull String search_value,
                                                                         int page,
                                                                         @NotNull String search_type) {
        // Example: ("abc", 2, "t") sends search_value=abc, page=2, search_type=t and pageSize=20.
        return searchAuthorAll(search_value, page, search_type, 20);
    }

    default Call<ApiResponse<PageListBean<UserInfoBean>>> searchAuthorAll(@NotNull String search_value, int page) {
        // Defaults search_type to "author" with 20 results per page. The three-argument overload
        // keeps the page size but lets the caller choose the type.
        return searchAuthorAll(search_value, page, "author", 20);
    }

    /**
     * Query keys don't depend on argument order, so putting page first changes only the Java call
     * shape, not the request.
     */
    @GET("api/atSearchUser")
    Call<ApiResponse<PageListBean<UserInfoBean>>> searchAtUser(
                                   @Query("page") int page,
                                  @Query("search_value")  @NotNull String search_value,
                                    @Query("pageSize") int pageSize);

    /**
     * Argument order is page first, then the search text, with a page size of 20.
     */
    default Call<ApiResponse<PageListBean<UserInfoBean>>> searchAtUser(int page, @NotNull String search_value) {
        return searchAtUser(page, search_value, 20);
    }



    /**
     * Both credentials are nullable. The shorter overloads below rely on this by passing null for
     * whichever credential they lack.
     */
    @FormUrlEncoded
    @POST("api/bindThirdAccount")
    Call<ApiResponse<Object>> bindThirdAccount(@Field("social_type") @NotNull String social_type,
                                                      @Field("code") @Nullable String code,
                                               @Field("access_token") @Nullable String access_token);

    default @NotNull Call<ApiResponse<Object>> bindThirdAccount(@NotNull String social_type, @Nullable String code) {
        // A null access_token is left out of the form body, since Retrofit skips @Field parameters
        // whose value is null. Only social_type and code are posted.
        return bindThirdAccount(social_type, code, null);
    }

    default @NotNull Call<ApiResponse<Object>> bindThirdAccount(@NotNull String social_type) {
        // Both code and access_token are null, so only social_type reaches the server.
        return bindThirdAccount(social_type, null, null);
    }

    /**
     * Java parameter names differ from the form keys: type goes out as status, content as remark
     * and upImgs as img. device and version are required, while remark and img may be null and
     * then drop out of the body.
     */
    @FormUrlEncoded
    @POST("api/addUserFeedback")
    Call<ApiResponse<MsgSuggestBean>> addFeedback(@Field("status") int type,
                                              @Field("remark") @Nullable String content,
                                              @Field("img") @Nullable String upImgs,
                                              @Field("source") int source,
                                              @Field("device") @NotNull String device,
                                              @Field("version") @NotNull String version);


    /**
     * Example: addFeedback(2, "text", null) sends status=2, remark=text and source=1, plus device
     * and version, and no img field.
     */
    default Call<ApiResponse<MsgSuggestBean>> addFeedback(int type,
                                                      @Nullable String remark,
                                                      @Nullable String upImgs) {
        // Short form of feedback. Source defaults to 1, then the call chains through the four- and
        // five-argument overloads, which add the device and version fields.
        return addFeedback(type, remark, upImgs, 1);
    }

    default Call<ApiResponse<MsgSuggestBean>> addFeedback(int type,
                                                      @Nullable String remark,
                                                      @Nullable String upImgs,
                                                      int source) {
        // Builds the device field as brand and model joined by an underscore, followed by the OS
        // release, with the Chinese labels the server receives verbatim. A Pixel 7 on Android 14
        // yields "型号：google_Pixel 7；Android版本：14". The value is read from Build on every call, so
        // the running device is always reported.
        return addFeedback(type, remark, upImgs, source, "型号：" + Build.BRAND + "_" + Build.MODEL + "；Android版本：" + Build.VERSION.RELEASE);
    }
    default Call<ApiResponse<MsgSuggestBean>> addFeedback(int type,
                                                      @Nullable String remark,
                                                      @Nullable String upImgs,
                                                      int source,
                                                      @NotNull String device) {
        // Fills version from the installed app's version name, so only the six-argument method
        // lets a caller send a different version.
        return addFeedback(type, remark, upImgs, source, device, AppUtils2.getVersionName());
    }



    /**
     * obj_user_id is a boxed Integer rather than int so it can be null and omitted. The int obj_id
     * is always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("api/v2/report")
    Call<ApiResponse<MsgSuggestBean>> report(@Field("obj_type") @NotNull String obj_type,
                                         @Field("obj_id") int obj_id,
                                              @Field("obj_content") @NotNull String obj_content,
                                              @Field("content") @NotNull String content,
                                              @Field("reason") @NotNull String reason,
                                              @Field("image") @Nullable String image,
                                              @Field("obj_user_id") @Nullable Integer obj_user_id);


    default Call<ApiResponse<MsgSuggestBean>> report( @NotNull String obj_type,
                                                int obj_id,
                                                @NotNull String obj_content,
                                                @NotNull String content,
                                                @NotNull String reason) {
        // Image and obj_user_id are passed as null, so Retrofit leaves both fields out of the form
        // body.
        return report(obj_type, obj_id, obj_content, content, reason, null, null);
    }

    /**
     * Omits only obj_user_id from the form body.
     */
    default Call<ApiResponse<MsgSuggestBean>> report(@NotNull String obj_type,
                                                 int obj_id,
                                                 @NotNull String obj_content,
                                                 @NotNull String content,
                                                 @NotNull String reason,
                                                 @Nullable String image) {
        // Example: an image of "a.png" is posted as image=a.png, while obj_user_id stays out of
        // the body.
        return report(obj_type, obj_id, obj_content, content, reason, image, null);
    }

    /**
     * Posts only social_type, the same key bindThirdAccount uses. The current bindings are read
     * through isBindThirdAccount.
     */
    @FormUrlEncoded
    @POST("api/unbindThirdAccount")
    Call<ApiResponse<Object>>
    unbindThirdAccount(@Field("social_type") @NotNull String social_type);

    /**
     * Each reason in the page is a plain string.
     */
    @GET("api/listReportReason")
    Call<ApiResponse<PageListBean<String>>> listReportReason();


    @GET("api/isBindThirdAccount")
    Call<ApiResponse<OtherBindBean>> isBindThirdAccount();

    //箱子（大转盘）详情
    @GET("api/getBoxDetail")
    Call<ApiResponse<BoxPrizeBean>> getBoxDetail(@Query("box_id") int box_id);

    /**
     * Posts the same box_id that getBoxDetail takes as a query parameter.
     */
    @FormUrlEncoded
    @POST("api/openBox")
    Call<ApiResponse<PrizeBean>> openBox(@Field("box_id") int box_id);

    /**
     * Posts a single int status, passed through without any range check.
     */
    @FormUrlEncoded
    @POST("api/userSetPushStatus")
    Call<ApiResponse<Object>> setUserPushStatus(@Field("status") int status);


}
