/*
 * Builds the user tab of the main screen. It fills the account area from the cached UserManager
 * user, sets up the event banner and the day or night look, and sends each tap to a page through
 * ARouter. onLazyLoad asks UserPresenter for banners, and onResume and onHiddenChanged call
 * refreshUserInfo to ask for user data and the unread count. Presenter results come back through
 * showUserInfo, showBanners, onUnreadCount, onSignSuccess and onLogout. Login state is read from
 * two shared singletons: UserManager's cached user for the click gate and display, and
 * TokenManager's token for refreshes. injectViews registers with EventBus and onDestroy
 * unregisters, and NightModeEvent re-themes the page between those two calls.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.profile.mvp.contract.UserContract;
import com.galtavia.ireader.profile.mvp.presenter.UserPresenter;
import com.galtavia.ireader.user.server.entity.SignInfo;
import com.galtavia.ireader.user.ui.adatper.EventCenterAdapter;
import com.galtavia.ireader.user.ui.dialog.ChangeServerDialog;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.UserBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user tab page, reached through its route path. It shows account counts, banners and menu
 * entries, and receives presenter results through UserContract.View2.
 */
@Route(path = "/main/fragment_user")
public class UserFragment extends BasePresenterFragment<UserPresenter> implements UserContract.View2 {


    /**
     * injectViews moves the config icon down by the status bar height. A click opens the config
     * page with the cached user's push status. Its night look is switched by ModeImageView itself,
     * not by a new resource.
     */
    @BindView(R.id.iv_config)
    ModeImageView ivConfig;
    /**
     * The avatar is loaded through MyGlideApp from the user's head URL with a round transparent
     * transform. It falls back to the user_shape_head_default mipmap whenever the page shows the
     * logged-out state.
     */
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Shows the nickname, or the login placeholder when no user is known. Once logged in, a tap
     * opens the edit page, the same destination as tv_info and iv_more.
     */
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Level line built as "Lv." + level order + two spaces + level name. A logged-out user sees a
     * placeholder prompt here instead.
     */
    @BindView(R.id.tv_exp_name)
    TextView tvExpName;
    /**
     * tvInfo, tvAuthor, tvTicket, tvHelp and tvFeedback are the five menu rows. The night-mode
     * code always changes the five together: left icon, right arrow and left text colour.
     */
    @BindView(R.id.tv_info)
    SuperTextView tvInfo;
    @BindView(R.id.tv_author)
    SuperTextView tvAuthor;
    @BindView(R.id.tv_ticket)
    SuperTextView tvTicket;
    @BindView(R.id.tv_help)
    SuperTextView tvHelp;
    @BindView(R.id.tv_feedback)
    SuperTextView tvFeedback;
    /**
     * Month ticket count. It is set from the user's getTicket_month, or to "0" when logged out.
     */
    @BindView(R.id.tv_month_count)
    TextView tvMonthCount;
    @BindView(R.id.tv_rec_count)
    TextView tvRecCount;
    /**
     * Gold count. Each place that fills it drops the last three characters of getUser_gold2.
     */
    @BindView(R.id.tv_coin_count)
    TextView tvCoinCount;
    /**
     * The banner's generic types tie its items to FloatingAd, which is why the click listener can
     * cast its data to FloatingAd.
     */
    @BindView(R.id.banner)
    Banner<FloatingAd, EventCenterAdapter> mBanner;
    /**
     * Created once in initView and handed to mBanner. Items reach it only through mBanner.setDatas
     * in showBanners.
     */
    private EventCenterAdapter bannerAdapter;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_month_unit)
    TextView tvMonthUnit;
    @BindView(R.id.tv_rec_unit)
    TextView tvRecUnit;
    @BindView(R.id.tv_coin_unit)
    TextView tvCoinUnit;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    /**
     * applyNightTheme sets this background twice in each branch. The second call, with a line
     * colour, is the one that stays visible.
     */
    @BindView(R.id.view_padding)
    View viewPadding;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.scContent)
    ScrollView scContent;
    /**
     * llItem and llTools take color_bar_night at night and f2 by day. cLdata and llBottom swap
     * between the night and white guide-item shapes.
     */
    @BindView(R.id.ll_item)
    ConstraintLayout llItem;
    @BindView(R.id.user_bg_view)
    View userBgView;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.cl_data)
    ConstraintLayout cLdata;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_charge)
    ImageView ivCharge;
    /**
     * Hidden in initView. The login gate in onClick lets it through, and a tap opens
     * ChangeServerDialog.
     */
    @BindView(R.id.tv_server)
    SuperTextView tvServer;

    /**
     * Unread-message badge. Only setMessageCount changes its visibility and text.
     */
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    @Override
    protected void injectViews() {
        super.injectViews();
        // Registered here so night-mode events reach this fragment. It is unregistered in
        // onDestroy, and the two calls must stay paired.
        EventBus.getDefault().register(this);
        // The cast to MarginLayoutParams needs ivConfig's parent to supply margin params. Other
        // params would throw ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivConfig.getLayoutParams();
        // The top margin equals the status bar height, which keeps the config icon below the
        // transparent status bar set by ImmersionBar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        ivConfig.setLayoutParams(layoutParams);

        // A non-null cached user fills the counts right away, before any presenter result arrives.
        UserBean bean = UserManager.getInstance().getUser();
        if (bean != null) {
            // String.valueOf turns each ticket count into display text.
            tvMonthCount.setText(String.valueOf(bean.getTicket_month()));
            tvRecCount.setText(String.valueOf(bean.getTicket_rec()));
            // Same trimming as in showUserInfo: "1234500" shows "1234". Null, empty or three
            // characters or fewer shows "0".
            if (!TextUtils.isEmpty(bean.getUser_gold2()) && bean.getUser_gold2().length() > 3) {
                tvCoinCount.setText(bean.getUser_gold2().substring(0, bean.getUser_gold2().length() - 3));
            } else {
                tvCoinCount.setText("0");
            }
            // The nickname is read again from UserManager rather than from bean. Both refer to the
            // same cached user at this point.
            tvLogin.setText(UserManager.getInstance().getUser().getUser_nickname());
        } else {
            tvLogin.setText("登录/注册");
        }
        // The mode is read once. Theme colours change only when night mode is on, because the
        // layout already holds the day colours. Icons are set for either mode.
        boolean isNightMode = ThemeManager.getInstance().isNightMode();
        if (isNightMode) {
            applyNightTheme(true);
        }
        applyNightIcons(isNightMode);
    }

    /**
     * Runs the base-class lazy-load work first, then asks the presenter for banners.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Banners load only on lazy load. The result arrives in showBanners.
        getPresenter().loadBanners();
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.fragment_user_new;
    }

    /**
     * Adds nothing to the base class. User data is requested in refreshUserInfo.
     */
    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * The logged-in branch sets only the level, nickname and avatar. Counts come from injectViews
     * or showUserInfo, and the badge comes from onUnreadCount.
     */
    @Override
    protected void initView() {
        // The server switch entry starts hidden. onClick still lets tv_server through without
        // login.
        tvServer.setVisibility(View.GONE);
        // Logged-out defaults: placeholder texts, zero counts, the default avatar and no message
        // badge.
        if (UserManager.getInstance().getUser() == null) {
            tvLogin.setText("登录/注册");
            tvExpName.setText("登录解锁更多精彩功能");
            tvMonthCount.setText("0");
            tvRecCount.setText("0");
            tvCoinCount.setText("0");
            ivHead.setImageResource(R.mipmap.user_shape_head_default);
            setMessageCount(0);
        } else {
            // Example: level order 3 with level name "X" shows "Lv.3  X".
            tvExpName.setText("Lv." + UserManager.getInstance().getUser().getUserlevelorder() + "  " + UserManager.getInstance().getUser().getUserlevel());
            tvLogin.setText(UserManager.getInstance().getUser().getUser_nickname());
            // MyGlideApp.with(this) ties the load to this fragment rather than to the activity.
            MyGlideApp.with(this)
                    .loadRoundTransparent(UserManager.getInstance().getUser().getUser_head())
                    .into(ivHead);
        }

        // The adapter is built from the fragment's context. getContext must be non-null here, or
        // the cast on the next call fails.
        bannerAdapter = new EventCenterAdapter(this.getContext());
        // addBannerLifecycleObserver casts the context to LifecycleOwner, so the host activity
        // must implement it. The banner then follows the activity's lifecycle, not the fragment's.
        // Corners are rounded to 5 dp converted to pixels.
        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) this.getContext())
                .setIndicator(new CircleIndicator(this.getContext()))
                .setBannerRound(ScreenUtils.dpToPx(5))
                .setOnBannerListener((data, position) -> {
                    // Each banner tap goes to AdClickHandler with the tapped FloatingAd. The
                    // position argument is unused.
                    AdClickHandler.handleClick((FloatingAd) data);
                });
        // Changing the params object alone does not relayout the view. The setLayoutParams call
        // below applies the new height.
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        // The layout height is replaced by ScreenUtils.getEventBannerHeight().
        params.height = ScreenUtils.getEventBannerHeight();
        mBanner.setLayoutParams(params);
    }

    /**
     * Every presenter message appears as a short toast.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Both bean and UserManager's cached user are dereferenced, so both must be non-null when the
     * presenter calls this.
     */
    @Override
    public void showUserInfo(UserBean bean) {
        // Drops the last three characters of the gold string, so "1234500" shows "1234". Three
        // characters or fewer, empty or null all show "0".
        if (!TextUtils.isEmpty(bean.getUser_gold2()) && bean.getUser_gold2().length() > 3) {
            // The guard requires more than three characters, so the substring end is at least 1.
            // For example, "1000" gives "1".
            tvCoinCount.setText(bean.getUser_gold2().substring(0, bean.getUser_gold2().length() - 3));
        } else {
            tvCoinCount.setText("0");
        }
        tvMonthCount.setText(String.valueOf(bean.getTicket_month()));
        tvRecCount.setText(String.valueOf(bean.getTicket_rec()));
        tvLogin.setText(bean.getUser_nickname());
        // The level text is read from UserManager's user, not from the bean passed in.
        tvExpName.setText("Lv." + UserManager.getInstance().getUser().getUserlevelorder() + "  " + UserManager.getInstance().getUser().getUserlevel());
        // The avatar is reloaded on every result, so a changed head URL shows up after the next
        // refresh.
        MyGlideApp.with(this)
                .loadRoundTransparent(bean.getUser_head())
                .into(ivHead);
    }

    /**
     * Each id in this list has a case in the switch below. A new id needs both an entry here and a
     * case there, or its tap does nothing once past the login gate.
     */
    @OnClick({R.id.ll_coin, R.id.iv_arrow, R.id.tv_coin_count, R.id.tv_coin_unit, R.id.ll_rec, R.id.ll_month, R.id.tv_record, R.id.tv_info,
            R.id.iv_message, R.id.iv_more, R.id.tv_author, R.id.tv_ticket, R.id.tv_help, R.id.tv_feedback, R.id.tv_index, R.id.tv_fans, R.id.tv_publish,
            R.id.tv_collect, R.id.tv_honor, R.id.scan_iv, R.id.tv_exp_name, R.id.iv_head, R.id.tv_login, R.id.tv_message_count, R.id.tv_view,
            R.id.iv_charge, R.id.tv_activity, R.id.iv_config, R.id.iv_sign,R.id.tv_server})
    public void onClick(View view) {
        // 未登录时，除帮助、社区、活动、切换服务器外均先跳转登录
        if (UserManager.getInstance().getUser() == null && view.getId() != R.id.tv_help && view.getId() != R.id.tv_community && view.getId() != R.id.tv_activity&&view.getId()!=R.id.tv_server) {
            // Return here so no destination opens before the user logs in.
            LoginNavigator.getInstance().toLogin(getActivity());
            return;
        }

        // Past the gate, the cases can assume a non-null cached user, except the ones the gate
        // lets through.
        switch (view.getId()) {
            // Opens the scan-to-login web page with no extras.
            case R.id.scan_iv:
                ARouter.getInstance().build("/activity/scan_login_web").navigation();
                break;
            case R.id.ll_month:
                // Both ticket entries open the same page. index 0 selects the month view and index
                // 1 the rec view.
                ARouter.getInstance().build("/activity/ticket_index")
                        .withInt("index", 0)
                        .navigation();
                break;
            case R.id.ll_rec:
                ARouter.getInstance().build("/activity/ticket_index")
                        .withInt("index", 1)
                        .navigation();
                break;
            // The info row, the more arrow and the nickname all open the same edit page.
            case R.id.tv_info:
            case R.id.iv_more:
            case R.id.tv_login:
                ARouter.getInstance().build("/main/edit").navigation();
                break;
            case R.id.tv_exp_name:
                ARouter.getInstance().build("/main/exp").navigation();
                break;
            case R.id.tv_view:
                ARouter.getInstance().build("/main/activity_history_index").navigation();
                break;
            // The message icon and its badge share one destination.
            case R.id.iv_message:
            case R.id.tv_message_count:
                ARouter.getInstance().build("/main/message_index").navigation();
                break;
            case R.id.tv_author:
                // An author_id of 0 opens the writer page. Any other value opens the homepage with
                // the token's user id and isAuthor set.
                if (UserManager.getInstance().getUser() == null || UserManager.getInstance().getUser().getAuthor_id() == 0) {
                    ARouter.getInstance().build("/main/writer").navigation();
                } else {
                    ARouter.getInstance().build("/main/homepage")
                            .withInt("id", TokenManager.getInstance().getUserId())
                            .withBoolean("isAuthor", true)
                            .navigation();
                }
                break;
            // This entry passes no index, so the ticket page picks its own start tab.
            case R.id.tv_ticket:
                ARouter.getInstance().build("/activity/ticket_index").navigation();
                break;
            case R.id.tv_help:
                ARouter.getInstance().build("/main/guide_new").navigation();
                break;
            case R.id.tv_feedback:
                ARouter.getInstance().build("/main/suggest").navigation();
                break;
            // getUser() is dereferenced directly here. The login gate above is what keeps it
            // non-null.
            case R.id.tv_index:
                // This entry passes the cached user's id, while the author and honor entries pass
                // TokenManager's user id.
                ARouter.getInstance().build("/main/homepage").withInt("id", UserManager.getInstance().getUser().getUser_id()).navigation();
                break;
            case R.id.tv_fans:
                ARouter.getInstance().build("/main/community_fans_my").navigation();
                break;
            case R.id.tv_publish:
                ARouter.getInstance().build("/main/activity_my_post_index").navigation();
                break;
            case R.id.tv_collect:
                ARouter.getInstance().build("/main/collect").navigation();
                break;
            // Passes TokenManager's user id as user_id together with index 1.
            case R.id.tv_honor:
                ARouter.getInstance().build("/main/activity_prize")
                        .withInt("user_id", TokenManager.getInstance().getUserId())
                        .withInt("index", 1)
                        .navigation();
                break;
            case R.id.ll_coin:
            case R.id.tv_coin_count:
            case R.id.tv_coin_unit:
            case R.id.iv_arrow:
            case R.id.tv_record:
                // All coin and record entries open the same account page.
                ARouter.getInstance().build("/main/account").navigation();
                break;
            // bean is non-null here because iv_config is not one of the ids the login gate lets
            // through.
            case R.id.iv_config:
                UserBean bean = UserManager.getInstance().getUser();
                ARouter.getInstance().build("/main/config")
                        .withBoolean("pushStatus", bean.isPush_status())
                        .navigation();
                break;
            case R.id.iv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.iv_head:
                ARouter.getInstance().build("/main/avatar").navigation();
                break;
            case R.id.tv_activity:
                ARouter.getInstance().build("/main/event").navigation();
                break;
            case R.id.iv_sign:
                ARouter.getInstance().build("/main/activity_sign").navigation();
                break;
            // A new ChangeServerDialog is built on each tap and destroyed on dismiss. A touch
            // outside closes it, and no shadow is drawn behind it.
            case R.id.tv_server:
                new XPopup.Builder(getActivity()).popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ChangeServerDialog(getActivity()))
                        .show();
                break;
        }
    }

    /**
     * After this unregister, no further NightModeEvent reaches this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fires when a transaction hides or shows this fragment. Hiding changes nothing, and showing
     * repeats the status-bar and refresh work of onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Dark status-bar text in day mode and light text in night mode, over a transparent
            // bar.
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
            refreshUserInfo();
        }
    }

    /**
     * 切换日夜间模式事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NightModeEvent event) {
        // Events flagged as ignored leave the page unchanged. Icons and theme are both re-read
        // from ThemeManager, not from the event.
        if (event != null && !event.isIgnored()) {
            boolean isNightMode = ThemeManager.getInstance().isNightMode();
            applyNightTheme(isNightMode);
            applyNightIcons(isNightMode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh and status-bar setup run only while the host's current index is 3; any other
        // index returns early, and onHiddenChanged repeats the same work when the fragment is
        // shown again. The cast assumes the host activity is a MainActivity.
        if (getActivity() == null || ((MainActivity) getActivity()).getCurrentIndex() != 3) {
            return;
        }
        refreshUserInfo();
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
    }

    /**
     * 根据用户登录状态，刷新用户数据
     */
    private void refreshUserInfo() {
        // Login state here is decided by the token, not by UserManager's cached user. Results come
        // back through showUserInfo and onUnreadCount.
        if (TokenManager.getInstance().getTokenInfo() != null) {
            getPresenter().loadUserInfo(TokenManager.getInstance().getUserId());
            getPresenter().loadUnreadCount();

        } else {
            // Matches initView's logged-out defaults. It also makes tvLogin visible again.
            tvLogin.setVisibility(View.VISIBLE);
            tvLogin.setText("登录/注册");
            tvExpName.setText("登录解锁更多精彩功能");
            tvMonthCount.setText("0");
            tvRecCount.setText("0");
            tvCoinCount.setText("0");
            ivHead.setImageResource(R.mipmap.user_shape_head_default);
            setMessageCount(0);
        }
    }

    /**
     * setDatas replaces the banner's items, so each call shows only the latest list.
     */
    @Override
    public void showBanners(List<FloatingAd> list) {
        // A null or empty list hides the banner instead of showing an empty carousel.
        if (list != null && list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setDatas(list);
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 同步夜间模式状态
     *
     * @param isNightMode 是否为夜间模式
     */
    private void applyNightIcons(boolean isNightMode) {
        // Also called from injectViews, so the icons match the current mode before any
        // NightModeEvent arrives.
        if (isNightMode) {
            tvInfo.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_info_night));
            tvAuthor.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_author_night));
            tvTicket.setLeftIcon(getResources().getDrawable(R.mipmap.user_ticket_icon_night));
            tvHelp.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_help_night));
            tvFeedback.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_feedback_night));

            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvAuthor.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvTicket.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvHelp.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvFeedback.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));

            ivCharge.setImageResource(R.mipmap.user_charge_night);
            ivSign.setImageResource(R.mipmap.user_sign_night);

        } else {

            ivCharge.setImageResource(R.mipmap.user_charge);
            tvInfo.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_info));
            tvAuthor.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_author));
            tvTicket.setLeftIcon(getResources().getDrawable(R.mipmap.user_ticket_icon));
            tvHelp.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_help));
            tvFeedback.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_feedback));

            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvAuthor.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvTicket.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvHelp.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvFeedback.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));

            ivSign.setImageResource(R.mipmap.user_sign);
        }
        // The config icon switches its own mode instead of taking a new resource.
        ivConfig.setNightMode(isNightMode);
    }

    /**
     * 同步夜间模式主题
     *
     * @param isNightMode 是否为夜间模式
     */
    private void applyNightTheme(boolean isNightMode) {
        // Called from onMessageEvent, and from injectViews when night mode is already on. The
        // initial day colours come from the layout.
        ImmersionBar.with(this).statusBarDarkFont(!isNightMode).init();
        if (isNightMode) {
            // Night branch: bars, panels and the header background change, titles take
            // color_title_night, and counts and labels take text_white_night.
            llItem.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
            llTools.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
            cLdata.setBackgroundResource(R.drawable.shape_guide_item_bg_night);
            llBottom.setBackgroundResource(R.drawable.shape_guide_item_bg_night);
            userBgView.setBackgroundResource(R.color.yd_green_night);
            tvLogin.setTextColor(getResources().getColor(R.color.color_title_night));
            tvInfo.setLeftTextColor(getResources().getColor(R.color.color_title_night));
            tvAuthor.setLeftTextColor(getResources().getColor(R.color.color_title_night));
            tvTicket.setLeftTextColor(getResources().getColor(R.color.color_title_night));
            tvHelp.setLeftTextColor(getResources().getColor(R.color.color_title_night));
            tvFeedback.setLeftTextColor(getResources().getColor(R.color.color_title_night));

            tvMonthCount.setTextColor(getResources().getColor(R.color.text_white_night));
            tvRecCount.setTextColor(getResources().getColor(R.color.text_white_night));
            tvCoinCount.setTextColor(getResources().getColor(R.color.text_white_night));
            tvMonthUnit.setTextColor(getResources().getColor(R.color.text_white_night));
            tvRecUnit.setTextColor(getResources().getColor(R.color.text_white_night));
            tvCoinUnit.setTextColor(getResources().getColor(R.color.text_white_night));
            tvPublish.setTextColor(getResources().getColor(R.color.text_white_night));
            tvCollect.setTextColor(getResources().getColor(R.color.text_white_night));
            tvIndex.setTextColor(getResources().getColor(R.color.text_white_night));
            tvFans.setTextColor(getResources().getColor(R.color.text_white_night));
            tvRecord.setTextColor(getResources().getColor(R.color.text_white_night));
            tvView.setTextColor(getResources().getColor(R.color.text_white_night));
            tvHonor.setTextColor(getResources().getColor(R.color.text_white_night));
            tvActivity.setTextColor(getResources().getColor(R.color.text_white_night));
            tvExpName.setTextColor(getResources().getColor(R.color.text_white_night));

            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvAuthor.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvTicket.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvHelp.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvFeedback.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));

            viewPadding.setBackgroundColor(getResources().getColor(R.color.color_bar_night));

            viewPadding.setBackgroundColor(getResources().getColor(R.color.color_line_night));

            ivSign.setImageResource(R.mipmap.user_sign_night);
        } else {
            // Day branch: tvLogin and tvExpName go back to white, while the other counts and
            // labels take gray_333.
            llItem.setBackgroundColor(getResources().getColor(R.color.f2));
            llTools.setBackgroundColor(getResources().getColor(R.color.f2));
            userBgView.setBackgroundResource(R.color.yd_green);
            cLdata.setBackgroundResource(R.drawable.shape_guide_item_bg_white);
            llBottom.setBackgroundResource(R.drawable.shape_guide_item_bg_white);
            tvLogin.setTextColor(getResources().getColor(R.color.white));

            tvInfo.setLeftTextColor(getResources().getColor(R.color.color_title));
            tvAuthor.setLeftTextColor(getResources().getColor(R.color.color_title));
            tvTicket.setLeftTextColor(getResources().getColor(R.color.color_title));
            tvHelp.setLeftTextColor(getResources().getColor(R.color.color_title));
            tvFeedback.setLeftTextColor(getResources().getColor(R.color.color_title));

            tvMonthCount.setTextColor(getResources().getColor(R.color.gray_333));
            tvRecCount.setTextColor(getResources().getColor(R.color.gray_333));
            tvCoinCount.setTextColor(getResources().getColor(R.color.gray_333));
            tvMonthUnit.setTextColor(getResources().getColor(R.color.gray_333));
            tvRecUnit.setTextColor(getResources().getColor(R.color.gray_333));
            tvCoinUnit.setTextColor(getResources().getColor(R.color.gray_333));
            tvPublish.setTextColor(getResources().getColor(R.color.gray_333));
            tvCollect.setTextColor(getResources().getColor(R.color.gray_333));
            tvIndex.setTextColor(getResources().getColor(R.color.gray_333));
            tvFans.setTextColor(getResources().getColor(R.color.gray_333));
            tvRecord.setTextColor(getResources().getColor(R.color.gray_333));
            tvView.setTextColor(getResources().getColor(R.color.gray_333));
            tvHonor.setTextColor(getResources().getColor(R.color.gray_333));
            tvActivity.setTextColor(getResources().getColor(R.color.gray_333));
            tvExpName.setTextColor(getResources().getColor(R.color.white));

            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvAuthor.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvTicket.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvHelp.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvFeedback.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            viewPadding.setBackgroundColor(getResources().getColor(R.color.color_f9));

            viewPadding.setBackgroundColor(getResources().getColor(R.color.color_line));

            ivSign.setImageResource(R.mipmap.user_sign);
        }
    }
    /**
     * info must be non-null. Example: a getSign_con of 5 gives the content "连续签到5天". The cancel
     * text is empty, the confirm text is "+20", both listeners are null, and the dialog_sign
     * layout is used.
     */
    @Override
    public void onSignSuccess(SignInfo info) {
        // autoDismiss(false) and dismissOnTouchOutside(false) keep the dialog open until its own
        // button closes it. The day count comes from info.getSign_con().
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).autoDismiss(false)
                .asConfirm("签到成功", "连续签到" + info.getSign_con() + "天", "",
                        "+20", null, null, false, R.layout.dialog_sign).show();
        // Reload the user data after signing in, so the counts on this page update.
        refreshUserInfo();
    }
    /**
     * The presenter's unread count goes straight to the badge, with no change.
     */
    @Override
    public void onUnreadCount(int count) {
        setMessageCount(count);
    }

    /**
     * Public, so code outside this class can also set the badge. A negative count is neither 0 nor
     * above 99, so it shows its own digits: -1 gives "-1".
     */
    public void setMessageCount(int count) {
        // A count of 0 hides the badge. Counts above 99 show "99+": 150 gives "99+", and 42 gives
        // "42".
        if (count == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setVisibility(View.VISIBLE);
            if(count > 99) {
                tvMessageCount.setText("99+");
            }else {
                tvMessageCount.setText(String.valueOf(count));
            }
        }
    }

    @Override
    public void onLogout() {
        // Clear the user and token before refreshing: refreshUserInfo decides by the token, so
        // this order makes it take the logged-out branch and reset the counts, avatar and badge.
        UserManager.getInstance().clearUser();
        // Both clears must run before refreshUserInfo, which reads the token on its next line.
        TokenManager.getInstance().cleadToken();
        refreshUserInfo();
    }
}
