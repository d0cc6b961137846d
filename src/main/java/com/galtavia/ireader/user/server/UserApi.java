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
import com.galtavia.ireader.user.server.entity.record.Record;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libservice.server.FloatingAd;

import d.a.b0;

import java.util.List;

import l.b0.b_2;
import l.b0.f_2;
import l.b0.o;
import l.b0.p;
import l.b0.t;

/**
 * There are two userSign methods. The one taking user_id uses usersign and yields SignInfo. The
 * one without arguments uses v2/userSignIn and yields ResignResult. The argument count picks the
 * endpoint.
 */
public interface UserApi {
    //用户签到
    @o("usersign")
    b0<ServerResult<SignInfo>> userSign(@t("user_id") int user_id);

    /**
     * wechatPay and alipay take the same user_id and type pair and return a String. The PayPal
     * variant below takes only type.
     */
    @o("WeChatPay")
    b0<ServerResult<String>> wechatPay(@t("user_id") int user_id, @t("type") int type);

    @o("appPay")
    b0<ServerResult<String>> alipay(@t("user_id") int user_id, @t("type") int type);

    /**
     * Both parameters are Strings, so swapping paymentId and PayerID still compiles. Keep their
     * order.
     */
    @o("paypal/app/result")
    b0<ServerResult<Object>> paypalResult(@t("paymentId") String paymentId, @t("PayerID") String PayerID);

    @o("appPaypalPay")
    b0<ServerResult<PayPalResult>> appPaypalPay(@t("type") int type);

    //用户登录
    @f_2("userAuthorizedLogin")
    b0<ServerResult<Object>> userAuthorizedLogin(@t("uuid") String uuid);

    //推荐
    @f_2("aiRecommend")
    b0<ServerResult<BookPoster>> getRecommend();

    //金币流水
    @f_2("orderlist")
    b0<ServerResult<PageResult<Record>>> getCharge(@t("user_id") int user_id, @t("page") int page, @t("date") String date);

    //订阅
    @f_2("sublogList")
    b0<ServerResult<PageResult<Record>>> getSubscribe(@t("user_id") int user_id, @t("page") int page, @t("date") String date);

    //打赏
    @f_2("rewardlogList")
    b0<ServerResult<PageResult<Record>>> getConsume(@t("user_id") int user_id, @t("page") int page, @t("date") String date);

    //催更
    @f_2("urgelogList")
    b0<ServerResult<PageResult<Record>>> getHurry(@t("user_id") int user_id, @t("page") int page, @t("date") String date);

    //使用记录
    @f_2("propslogList")
    b0<ServerResult<PageResult<Record>>> getTool(@t("user_id") int user_id, @t("page") int page, @t("date") String date);

    @o("changeAvatar")
    b0<ServerResult<String>> changeAvatar(@t("user_id") int user_id, @t("avatar") String avatar);

    @o("updateNickname")
    b0<ServerResult<String>> updateName(@t("user_id") int user_id, @t("nickname") String nickname);

    //获取用户徽章
    @f_2("userAllMedalList")
    b0<ServerResult<List<UserMedal>>> getMedals(@t("user_id") int user_id);

    //获取作者勋章
    @f_2("authorAllMedalList")
    b0<ServerResult<List<UserMedal>>> getAuthorMedals(@t("author_id") int author_id);

    //修改签名
    @o("updateUserSign")
    b0<ServerResult<String>> editSign(@t("user_sign") String user_sign);

    //壳
    @f_2("getBookshelfListNew")
    b0<ServerResult<PageResult<Shell>>> getShell(@t("user_id") int user_id,
                                                 @t("order_type") int order_type,
                                                 @t("page") int page);

    //分组
    @f_2("shelfGroupListNew")
    b0<ServerResult<PageResult<Group>>> shellGroup(@t("page") int page, @t("pageSize") int pageSize);

    //创建新的分组
    @o("addShelfGroupNew")
    b0<ServerResult<Group>> createGroup(@t("group_name") String group_name);

    //用户书壳
    @f_2("userBookshelf")
    b0<ServerResult<PageResult<BookPoster>>> userShell(@t("user_id") int user_id,
                                                       @t("page") int page, @t("pageSize") int pageSize);

    //壳置顶
    @p("bookshelfUpNew")
    b0<ServerResult<String>> setBookTop(@t("user_id") int user_id, @t("coll_id") int coll_id, @t("coll_up") int coll_up);

    //壳删除
    @b_2("delBookshelfNew")
    b0<ServerResult<String>> deleteShell(@t("user_id") int user_id, @t("coll_id") String coll_id);

    /**
     * Same path as deleteShell, but keyed by novel_id instead of coll_id. coll_id is a String in
     * deleteShell and an int in setBookTop, getGroup and shellPush.
     */
    @b_2("delBookshelfNew")
    b0<ServerResult<String>> deleteShellWithNovelId(@t("user_id") int user_id, @t("novel_id") String novel_id);

    //壳分组移动
    @p("updateShelfGroupNew")
    b0<ServerResult<String>> moveGroup(@t("coll_id") String coll_id, @t("new_group_id") int new_group_id);

    //壳分组删除
    @b_2("delShelfGroupNew")
    b0<ServerResult<String>> deleteGroup(@t("coll_id") String coll_id);

    /**
     * Two String parameters in a row, so swapping coll_id and group_name still compiles.
     */
    @p("updateGroupNameNew")
    b0<ServerResult<String>> updateGroup(@t("coll_id") String coll_id, @t("group_name") String group_name);

    @f_2("groupNovelListNew")
    b0<ServerResult<PageResult<Shell>>> getGroup(@t("coll_id") int coll_id, @t("page") int page);

    //更新
    @p("bookshelfPushNew")
    b0<ServerResult<String>> shellPush(@t("coll_id") int coll_id, @t("coll_push") int coll_push);

    /**
     * Same path as shellPush, keyed by novel_id instead of coll_id, with the same coll_push
     * argument.
     */
    @p("bookshelfPushNew")
    b0<ServerResult<String>> shellPusNovel(@t("novel_id") int novel_id, @t("coll_push") int coll_push);

    //更换头像
    @f_2("defaultAvatar")
    b0<ServerResult<List<DefaultHead>>> getAvatarDefault();

    /**
     * Shares its path with clear below. delete sends one id; clear sends none.
     */
    @o("delBrowseRecord")
    b0<ServerResult<String>> delete(@t("id") int id);

    @o("logoff")
    b0<ServerResult<String>> logOff();

    /**
     * Same path as delete, called with no id.
     */
    @o("delBrowseRecord")
    b0<ServerResult<String>> clear();

    @f_2("userBrowseRecordList")
    b0<ServerResult<PageResult<BookPoster>>> getHistory(@t("page") int page,
                                                        @t("pageSize") int pageSize);

    @f_2("isBindThirdAccount")
    b0<ServerResult<BindState>> bindState();

    /**
     * bindThirdWeChat and bindThird share a path. The WeChat form sends a code, the other sends an
     * access_token, and both put social_type first.
     */
    @o("bindThirdAccount")
    b0<ServerResult<String>> bindThirdWeChat(@t("social_type") String social_type, @t("code") String code);

    @o("bindThirdAccount")
    b0<ServerResult<String>> bindThird(@t("social_type") String social_type, @t("access_token") String access_token);

    @o("unbindThirdAccount")
    b0<ServerResult<String>> unbindThird(@t("social_type") String social_type);

    //个人中心广告
    @f_2("personalCenterAd")
    b0<ServerResult<List<FloatingAd>>> getPersonAd();

    @f_2("shop/user/gold/record")
    b0<ServerResult<PageResult<Record>>> getShop(@t("page") int page, @t("date") String date);

    /**
     * Both recharge lists return ChargeBean items. The PayPal list comes from its own path, so the
     * two lists can differ.
     */
    @f_2("rechargeTypeList")
    b0<ServerResult<List<ChargeBean>>> getRechargeTypeList();

    @f_2("rechargeTypeListByPayPal")
    b0<ServerResult<List<ChargeBean>>> getRechargeTypeListByPayPal();

    //签到
    @o("v2/userSignIn")
    b0<ServerResult<ResignResult>> userSign();

    //作者专区消费记录
    @f_2("columnRewardLog")
    b0<ServerResult<PageResult<Record>>> getColumnConsume(@t("page") int page, @t("date") String date);

    @f_2("columnUrgeLog")
    b0<ServerResult<PageResult<Record>>> getColumnHurry(@t("page") int page, @t("date") String date);

    @f_2("columnSublog")
    b0<ServerResult<PageResult<Record>>> getColumnSubscribe(@t("page") int page, @t("date") String date);

    @f_2("columnPropsLog")
    b0<ServerResult<PageResult<Record>>> getColumnTool(@t("page") int page, @t("date") String date);

    /**
     * The mark directories page with page and pageSize. The record lists in this interface take
     * page and date instead, with no pageSize.
     */
    @f_2("userNovelMarkDirectory")
    b0<ServerResult<PageResult<MarkDirectoryBean>>> getNovelMarkDirectory(@t("page") int page,
                                                                          @t("pageSize") int pageSize);

    @f_2("userListenMarkDirectory")
    b0<ServerResult<PageResult<MarkDirectoryBean>>> getListenMarkDirectory(@t("page") int page, @t("pageSize") int pageSize);

    //作者专区自动订阅
    @f_2("myAutomaticColumn")
    b0<ServerResult<PageResult<AutoColumn>>> autoColumn(@t("page") int page, @t("pageSize") int pageSize);

    /**
     * type is an int here, while getGiveGoldLogList takes a String type.
     */
    @f_2("myAutomaticNovel")
    b0<ServerResult<PageResult<AutoNovel>>> autoNovels(@t("page") int page,
                                                       @t("pageSize") int pageSize,
                                                       @t("type") int type);

    @f_2("myFansTitle")
    b0<ServerResult<List<FansTitle>>> getTitle(@t("user_id") int user_id);

    //抽奖接口
    @o("userLottery")
    b0<ServerResult<LuckyResult>> getLucky();

    @f_2("getLotteryLogList")
    b0<ServerResult<PageResult<Record>>> getLotteryLogList(@t("page") int page, @t("date") String date);

    /**
     * Ticket log lists take date first, then page and pageSize. The record lists use page then
     * date. A date and page swap fails to compile, but page and pageSize do not.
     */
    @f_2("userMonthTicketLogList")
    b0<ServerResult<PageResult<TicketBean>>> userMonthTicketLogList(@t("date") String date, @t("page") int page, @t("pageSize") int pageSize);

    //催更票记录
    @f_2("userUrgeTicketLogList")
    b0<ServerResult<PageResult<TicketBean>>> userUrgeTicketLogList(@t("date") String date, @t("page") int page, @t("pageSize") int pageSize);

    //推荐票记录
    @f_2("userRecTicketLogList")
    b0<ServerResult<PageResult<TicketBean>>> userRecTicketLogList(@t("date") String date, @t("page") int page, @t("pageSize") int pageSize);

    //精选票记录
    @f_2("userSelectionTicketLogList")
    b0<ServerResult<PageResult<TicketBean>>> userSelectionTicketLogList(@t("date") String date, @t("page") int page, @t("pageSize") int pageSize);

    /**
     * type is a String here, and the argument order is type, date, page.
     */
    @f_2("getGiveGoldLogList")
    b0<ServerResult<PageResult<GiveGoldBean>>> getGiveGoldLogList(@t("type") String type, @t("date") String date, @t("page") int page);

    @f_2("listenSublog")
    b0<ServerResult<PageResult<Record>>> getListenSubscribe(@t("page") int page, @t("date") String date);

    //打赏
    @f_2("listenRewardLog")
    b0<ServerResult<PageResult<Record>>> getListenConsume(@t("page") int page, @t("date") String date);

    //催更
    @f_2("listenUrgeLog")
    b0<ServerResult<PageResult<Record>>> getListenHurry(@t("page") int page, @t("date") String date);

    //使用记录
    @f_2("listenPropsLog")
    b0<ServerResult<PageResult<Record>>> getListenTool(@t("page") int page, @t("date") String date);
}
