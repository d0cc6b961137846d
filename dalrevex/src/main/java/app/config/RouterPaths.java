/*
 * Gathers the route path strings of this module as public static final constants, so other code
 * can refer to each path by name instead of repeating the literal. Every value starts with "/my/".
 * All but SERVICE then have "activity" or "fragment" as the second segment, and the last segment
 * is always the constant's own name in lower case. No two constants share a value, so a new path
 * should follow this scheme and not reuse an existing string. Each value is a compile-time
 * constant that Java copies into the classes reading it, so changing one means recompiling those
 * classes too. The @NotNull marks are for tools, since a string literal is never null.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

/**
 * Route paths of the "my" module.
 */
public final class  RouterPaths {

    /**
     * Being private, this constructor keeps other classes from making instances; the only instance
     * is the INSTANCE field, which the class creates for itself.
     */
    private RouterPaths() {
    }

    /**
     * 我的-建议与反馈
     */
    @NotNull
    public static final String MY_SUGGESTION = "/my/activity/my_suggestion";

    /**
     * 我的-举报
     */
    @NotNull
    public static final String MY_REPORT = "/my/activity/my_report";

    /**
     * 我的-签到
     */
    @NotNull
    public static final String SIGN_INDEX = "/my/activity/sign_index";

    /**
     * 我的-签到帮助
     */
    @NotNull
    public static final String SIGN_HELP = "/my/activity/sign_help";

    /**
     * 我的-签到抽奖
     */
    @NotNull
    public static final String SIGN_LOTTERY = "/my/activity/sign_lottery";

    /**
     * 我的-新活动
     */
    @NotNull
    public static final String NEW_EVENTS = "/my/activity/new_events";

    /**
     * 我的-设置
     */
    @NotNull
    public static final String MY_SETTING = "/my/activity/my_setting";
    /**
     * 我的-关于
     */
    @NotNull
    public static final String MY_ABOUT = "/my/activity/my_about";

    /**
     * 我的-盒子
     */
    @NotNull
    public static final String MY_BOX = "/my/activity/my_box";
    /**
     * 红包记录
     */
    @NotNull
    public static final String RED_PACKET_LOG_LIST = "/my/activity/red_packet_log_list";

    /**
     * 我的-一键登录
     */
    @NotNull
    public static final String ONE_KEY_LOGIN = "/my/activity/one_key_login";

    /**
     * 我的-其他账号绑定
     */
    @NotNull
    public static final String OTHER_BIND = "/my/activity/other_bind";


    /**
     * 我的-@用户
     */
    @NotNull
    public static final String MENTION_OTHER = "/my/activity/mention_other";

    /**
     * 我的-消息
     */
    @NotNull
    public static final String MESSAGE_INDEX = "/my/activity/message_index";

    /**
     * 我的-我的收藏
     */
    @NotNull
    public static final String MY_COLLECTION_INDEX = "/my/activity/my_collection_index";

    /**
     * 我的-我的票
     */
    @NotNull
    public static final String MY_TICKET_INDEX = "/my/activity/my_ticket_index";

    /**
     * 我的-我的关注
     */
    @NotNull
    public static final String MY_ATTENTION_INDEX = "/my/activity/my_attention_index";

    /**
     * 我的-引导
     */
    @NotNull
    public static final String MY_GUIDE = "/my/activity/my_guide";

    /**
     * 文本内容
     */
    @NotNull
    public static final String TEXT_CONTENT = "/my/activity/text_content";

    /**
     * 我的-作者
     */
    @NotNull
    public static final String WRITER = "/my/activity/writer";

    /**
     * 我的-推荐设置
     */
    @NotNull
    public static final String RECOMMEND_SETTING = "/my/activity/recommend_setting";

    /**
     * 我的-样式设置
     */
    @NotNull
    public static final String STYLE_SETTING = "/my/activity/style_setting";

    /**
     * 我的-扫描网页登录
     */
    @NotNull
    public static final String SCAN_LOGIN_WEB = "/my/activity/scan_login_web";

    /**
     * 扫码登录
     */
    @NotNull
    public static final String SCAN_LOGIN = "/my/activity/scan_login";

    /**
     * 我的-用户荣誉
     */
    @NotNull
    public static final String USER_HONOR = "/my/fragment/user_honor";

    /**
     * 我的-用户列表
     */
    @NotNull
    public static final String USER_LIST = "/my/fragment/user_list";

    /**
     * 我的 - 粉丝称号
     */
    @NotNull
    public static final String FANS_TITLE = "/my/fragment/fans_title";

    /**
     * 我的-服务
     */
    @NotNull
    public static final String SERVICE = "/my/service";
    /**
     * 我的-优惠券
     */
    @NotNull
    public static final String COUPON_LIST = "/my/fragment/coupon_list";
    /**
     * 我的-登录页面
     */
    @NotNull
    public static final String LOGIN = "/my/activity/login";
    /**
     * 我的-我的界面
     */
    @NotNull
    public static final String MINE = "/my/fragment/mine";
    /**
     * 我的-注册
     */
    @NotNull
    public static final String REGISTER = "/my/activity/register";
    /**
     * This is a fragment path that extends MINE's path with the suffix "_yd". The two are separate
     * strings even though they share a prefix.
     */
    @NotNull
    public static final String MINE_YD = "/my/fragment/mine_yd";
    /**
     * 我的-忘记密码
     */
    @NotNull
    public static final String FORGET_PASSWORD = "/my/activity/forget_password";
    /**
     * This is a second variant of the MINE fragment path, with the suffix "_lh". It sits beside
     * MINE and MINE_YD, and each of the three has its own distinct value.
     */
    @NotNull
    public static final String MINE_LH = "/my/fragment/mine_lh";
    /**
     * 我的-账号
     */
    @NotNull
    public static final String ACCOUNT = "/my/activity/account";
    /**
     * 我的-系统消息
     */
    @NotNull
    public static final String SYSTEM_MESSAGE = "/my/fragment/system_message";
    /**
     * 我的-充值
     */
    @NotNull
    public static final String RECHARGE = "/my/activity/recharge";
    /**
     * 我的-信息列表
     */
    @NotNull
    public static final String INFOMATION_LIST = "/my/fragment/infomation_list";

    /**
     * 用户主页
     */
    @NotNull
    public static final String USER_INDEX = "/my/activity/user_index";

    /**
     * 反馈列表
     */
    @NotNull
    public static final String FEEDBACK_LIST = "/my/fragment/feedback_list";

    /**
     * This is an activity path built from USER_INDEX's value plus "_lh". Code that picks one of
     * the two must use this constant by name, because the values differ.
     */
    @NotNull
    public static final String USER_INDEX_LH = "/my/activity/user_index_lh";

    /**
     * 通知消息列表
     */
    @NotNull
    public static final String NOTICE_MESSAGE_LIST = "/my/fragment/notice_message_list";

    /**
     * 作者主页
     */
    @NotNull
    public static final String AUTHOR_INDEX = "/my/activity/author_index";


    /**
     * 签到日历
     */
    @NotNull
    public static final String SIGN_CALENDER = "/my/fragment/sign_calender";
    /**
     * This pairs with AUTHOR_INDEX in the same way USER_INDEX_LH pairs with USER_INDEX: it is the
     * same activity path with "_lh" added.
     */
    @NotNull
    public static final String AUTHOR_INDEX_LH = "/my/activity/author_index_lh";

    /**
     * This is a fragment path, unlike MY_TICKET_INDEX, which sits under "activity". The two are
     * separate routes and not one path used twice.
     */
    @NotNull
    public static final String TICKET_RECORD = "/my/fragment/ticket_record";

    /**
     * 荣誉勋章
     */
    @NotNull
    public static final String HONOR_MEDAL_INDEX = "/my/activity/honor_medal_index";

    /**
     * This is a fragment path that is kept apart from RED_PACKET_LOG_LIST under "activity" and
     * from MY_RED_PACKET under "fragment". All three have different last segments.
     */
    @NotNull
    public static final String RED_PACKET_FORUM = "/my/fragment/red_packet_forum";

    /**
     * 编辑个人资料
     */
    @NotNull
    public static final String EDIT_USER_INDEX = "/my/activity/edit_user_index";

    /**
     * 用戶-我的紅包
     */
    @NotNull
    public static final String MY_RED_PACKET = "/my/fragment/my_red_packet";

    /**
     * 编辑-修改头像
     */
    @NotNull
    public static final String EDIT_AVATAR = "/my/activity/edit_avatar";
    /**
     * 编辑-修改名称
     */
    @NotNull
    public static final String EDIT_NAME = "/my/activity/edit_name";

    /**
     * 会员中心
     */
    @NotNull
    public static final String MEMBER = "/my/activity/member";

    /**
     * 经验值
     */
    @NotNull
    public static final String EXP = "/my/activity/exp";

    /**
     * 邀请
     */
    @NotNull
    public static final String INVITE = "/my/activity/invite";

    /**
     * 无痕订阅
     */
    @NotNull
    public static final String WUHEN_SUB_INDEX = "/my/activity/wuhen_sub_index";

    /**
     * 自动订阅
     */
    @NotNull
    public static final String AUTO_SUB_INDEX = "/my/activity/auto_sub_index";

    /**
     * This is an activity path with no Javadoc of its own. Its value follows the same
     * "/my/activity/" plus lower-case-name pattern as the other activity routes.
     */
    @NotNull
    public static final String COMMON_MESSAGE_VIEWPAGER = "/my/activity/common_message_viewpager";

    /**
     * 记录列表
     */
    @NotNull
    public static final String RECORD_LIST = "/my/activity/record_list";

    /**
     * 我的帖子
     */
    @NotNull
    public static final String MY_POST_INDEX = "/my/activity/my_post_index";

    /**
     * 我的消息通知
     */
    @NotNull
    public static final String MY_NOTICE_NEWS = "/my/activity/my_notice_news";

    /**
     * 我的回复通知列表
     */
    @NotNull
    public static final String MY_NOTICE_NEWS_REPLY_LIST = "/my/activity/my_notice_news_reply_list";

    /**
     * 反馈回复列表
     */
    @NotNull
    public static final String REPLY_FEEDBACK_LIST = "/my/activity/reply_feedback_list";

    /**
     * This instance is built once, when the class initializes, through the private constructor.
     * The class has no instance fields, so the object holds no state of its own, and the static
     * paths read the same whether they are reached through the class or through this reference.
     */
    @NotNull
    public static final RouterPaths INSTANCE = new RouterPaths();

}
