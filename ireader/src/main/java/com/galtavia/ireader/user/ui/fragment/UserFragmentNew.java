/*
 * Shows the signed-in user's profile page (name, level, avatar, ticket and coin counts, unread
 * badge, event banner) or a guest state, and routes taps on its entries to other screens through
 * ARouter paths. Data arrives from UserPresenter through callbacks: loadUserInfo answers in
 * showUserInfo, loadUnreadCount in onUnreadCount, and loadBanners in showBanners. refreshUserInfo
 * is the shared entry point, called from onHiddenChanged, onResume, onSignSuccess and onLogout; it
 * chooses between a presenter load and a local guest reset by whether TokenManager holds a token.
 * The day/night toggle flips ThemeManager, posts a NightModeEvent, and recolours views a little
 * later through applyNightModeColors and applyNightModeIcons, which must run in that order.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.profile.mvp.contract.UserContract;
import com.galtavia.ireader.profile.mvp.presenter.UserPresenter;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.user.server.entity.SignInfo;
import com.galtavia.ireader.user.ui.adatper.EventCenterAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.UserBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The view half of the user MVP contract: the presenter from BasePresenterFragment calls back into
 * the View2 methods below, and the fragment itself only reads UserManager, TokenManager and
 * ThemeManager singletons.
 */
public class UserFragmentNew extends BasePresenterFragment<UserPresenter> implements UserContract.View2 {

    /**
     * ButterKnife binds each annotated field to the view with that id in the inflated layout; the
     * fields are only usable after binding, and a required id that is missing from the layout
     * fails at bind time.
     */
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.tv_info)
    SuperTextView tvInfo;
    @BindView(com.galtavia.R.id.tv_author)
    SuperTextView tvAuthor;
    @BindView(R.id.tv_shop)
    SuperTextView tvShop;
    @BindView(R.id.tv_forum)
    SuperTextView tvForum;
    @BindView(R.id.tv_column)
    SuperTextView tvColumn;
    @BindView(R.id.tv_feedback)
    SuperTextView tvFeedback;
    @BindView(R.id.view_padding)
    View viewPadding;
    @BindView(R.id.scContent)
    ScrollView scContent;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_exp_level)
    TextView tvExpLevel;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_exp_name)
    TextView tvExpName;
    @BindView(R.id.iv_config)
    ModeImageView ivConfig;
    @BindView(R.id.tv_rec_count)
    TextView tvRecCount;
    @BindView(R.id.tv_month_count)
    TextView tvMonthCount;
    @BindView(R.id.tv_coin_count)
    TextView tvCoinCount;
    @BindView(R.id.tv_month_unit)
    TextView tvMonthUnit;
    @BindView(R.id.tv_rec_unit)
    TextView tvRecUnit;
    @BindView(R.id.tv_coin_unit)
    TextView tvCoinUnit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_help)
    SuperTextView tvHelp;
    @BindView(R.id.bg_info)
    RelativeLayout bgInfo;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.rl_mode)
    RelativeLayout rlMode;

    /**
     * Banner items are FloatingAd objects drawn by EventCenterAdapter; the click listener set in
     * initView hands the tapped item to AdClickHandler.
     */
    @BindView(com.galtavia.R.id.banner)
    Banner<FloatingAd, EventCenterAdapter> mBanner;
    @BindView(com.galtavia.R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Created in initView and kept only as the banner's adapter; showBanners feeds data through
     * mBanner rather than through this field.
     */
    private EventCenterAdapter eventAdapter;

    /**
     * Seeds the header from the cached user and applies the starting theme before any presenter
     * data arrives.
     */
    @Override
    protected void injectViews() {
        super.injectViews();
        // The cast needs rlTop's parent to give it margin layout params; the top margin equal to
        // the status bar height keeps the header below a transparent status bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlTop.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight();
        rlTop.setLayoutParams(params);

        // The cached user may be null for a guest, in which case only the login prompt is shown
        // and the counts keep their layout text.
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean != null) {
            tvMonthCount.setText(String.valueOf(userBean.getTicket_month()));
            tvRecCount.setText(String.valueOf(userBean.getTicket_rec()));
            // The coin string is shown with its last three characters cut off, e.g. "12345"
            // becomes "12". A null string or one of three characters or fewer shows "0".
            if (!TextUtils.isEmpty(userBean.getUser_gold2()) && userBean.getUser_gold2().length() > 3) {
                tvCoinCount.setText(userBean.getUser_gold2().substring(0, userBean.getUser_gold2().length() - 3));
            } else {
                tvCoinCount.setText("0");
            }
            tvLogin.setVisibility(View.GONE);
        } else {
            tvLogin.setVisibility(View.VISIBLE);
        }
        // Colours and icons must match the current theme from the start, because applyModeTheme
        // only runs after a toggle. The day colours come from the layout.
        boolean isNightMode = ThemeManager.getInstance().isNightMode();
        if (isNightMode) {
            applyNightModeColors(true);
        }
        applyNightModeIcons(isNightMode);
        // Seeding the toggle timestamp here means a tap on the mode button within one second of
        // view injection is ignored, e.g. injected at 0 ms, a tap at 800 ms is dropped and one at
        // 1200 ms is accepted.
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Event ads load on first visibility only; showBanners shows or hides the banner.
        getPresenter().loadBanners();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // The guest branch matches the reset in refreshUserInfo's no-token branch, including
        // hiding the unread badge through setMessageCount(0).
        if (UserManager.getInstance().getUser() == null) {
            tvLogin.setVisibility(View.VISIBLE);
            rlInfo.setVisibility(View.GONE);
            tvMonthCount.setText("0");
            tvRecCount.setText("0");
            tvCoinCount.setText("0");
            ivHead.setImageResource(R.mipmap.user_shape_head_default);
            setMessageCount(0);
        } else {
            tvExpName.setText(UserManager.getInstance().getUser().getUserlevel());
            // The level order is shown with a "Lv." prefix, e.g. an order of 5 becomes "Lv.5".
            tvExpLevel.setText("Lv." + UserManager.getInstance().getUser().getUserlevelorder());
            rlInfo.setVisibility(View.VISIBLE);
            tvName.setText(UserManager.getInstance().getUser().getUser_nickname());
            MyGlideApp.with(this).loadRoundTransparent(UserManager.getInstance().getUser().getUser_head()).into(ivHead);
        }
        // The selected state and the label follow the current theme; the label names the mode a
        // tap would switch to, so night mode shows the day label.
        tvMode.setSelected(ThemeManager.getInstance().isNightMode());
        tvMode.setText(ThemeManager.getInstance().isNightMode() ? "日间" : "夜间");
        eventAdapter = new EventCenterAdapter(getContext());
        // The cast needs the host context to be a LifecycleOwner so the banner can follow its
        // lifecycle; the corners are rounded by 8 dp converted to pixels.
        mBanner.setAdapter(eventAdapter).addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(8))
                .setOnBannerListener((data, position) -> {
                    AdClickHandler.handleClick(((FloatingAd) data));
                });
        // The banner height comes from ScreenUtils rather than the layout, so any height in the
        // layout XML is replaced here.
        ViewGroup.LayoutParams params1 = mBanner.getLayoutParams();
        params1.height = ScreenUtils.getEventBannerHeight();
        mBanner.setLayoutParams(params1);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // Same three-character cut as in injectViews: exactly three characters shows "0".
        if (!TextUtils.isEmpty(userBean.getUser_gold2()) && userBean.getUser_gold2().length() > 3) {
            tvCoinCount.setText(userBean.getUser_gold2().substring(0, userBean.getUser_gold2().length() - 3));
        } else {
            tvCoinCount.setText("0");
        }
        tvMonthCount.setText(String.valueOf(userBean.getTicket_month()));
        tvRecCount.setText(String.valueOf(userBean.getTicket_rec()));
        tvName.setText(userBean.getUser_nickname());
        rlInfo.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        tvExpName.setText(userBean.getUserlevel());
        tvExpLevel.setText("Lv." + userBean.getUserlevelorder());
        MyGlideApp.with(this).loadRoundTransparent(userBean.getUser_head()).into(ivHead);
    }

    @Override
    public void onSignSuccess(SignInfo data) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asConfirm("签到成功", "连续签到" + data.getSign_con() + "天", "",
                        "+20",
                        null, null, false, R.layout.dialog_sign)
                .show();
        // Reloads the profile so counts changed by signing in appear without leaving the page.
        refreshUserInfo();
    }

    @OnClick({R.id.tv_activity, R.id.iv_head, R.id.rl_mode, R.id.rl_sign,
            R.id.tv_info, R.id.tv_shop,
            R.id.tv_forum, R.id.tv_column, R.id.tv_feedback,
            R.id.tv_charge, R.id.tv_fans, R.id.tv_follow, R.id.tv_collect,
            R.id.tv_publish, R.id.tv_honor, R.id.iv_config, R.id.tv_view, R.id.tv_help,
            R.id.tv_msg, R.id.tv_exp_name, R.id.tv_coin_count, R.id.tv_coin_unit, com.galtavia.R.id.tv_author,
            R.id.tv_exp_level, R.id.iv_more, R.id.tv_name})
    public void onClick(View view) {
        // guests can only open a few entries; everything else asks for login
        if (UserManager.getInstance().getUser() == null && view.getId() != R.id.tv_help && view.getId() != R.id.rl_mode
                && view.getId() != R.id.tv_community && view.getId() != R.id.tv_column && view.getId() != R.id.tv_activity) {
            LoginNavigator.getInstance()
                    .toLogin(getActivity());
            return;
        }
        // ARouter paths are plain strings matched at run time; a typo here compiles but navigates
        // nowhere.
        switch (view.getId()) {
            case R.id.tv_coin_count:
            case R.id.tv_coin_unit:
                ARouter.getInstance().build("/main/account").navigation();
                break;
            case R.id.tv_msg:
                ARouter.getInstance().build("/main/message").navigation();
                break;
            case com.galtavia.R.id.tv_author:
                // A user whose author id is 0 is sent to the writer page; any other author id
                // opens the homepage for the id stored in TokenManager.
                if (UserManager.getInstance().getUser() == null || UserManager.getInstance().getUser().getAuthor_id() == 0) {
                    ARouter.getInstance().build("/main/writer")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/main/homepage")
                            .withInt("id", TokenManager.getInstance().getUserId())
                            .navigation();
                }
                break;
            case R.id.tv_help:
                ARouter.getInstance().build("/main/guide").navigation();
                break;
            case R.id.tv_view:
                ARouter.getInstance().build("/main/activity_history").navigation();
                break;
            case R.id.iv_config:
                ARouter.getInstance().build("/main/config").navigation();
                break;
            case R.id.tv_honor:
                // The prize page gets the current user id and a fixed index of 1 as extras.
                ARouter.getInstance().build("/main/activity_prize")
                        .withInt("user_id", TokenManager.getInstance().getUserId())
                        .withInt("index", 1)
                        .navigation();

                break;
            case R.id.iv_head:
                ARouter.getInstance().build("/main/avatar").navigation();
                break;
            case R.id.tv_feedback:
                ARouter.getInstance().build("/main/suggest").navigation();
                break;
            case R.id.tv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            // The arrow, the name and the info row all open the same edit screen.
            case R.id.iv_more:
            case R.id.tv_name:
            case R.id.tv_info:
                ARouter.getInstance().build("/main/edit").navigation();
                break;
            case R.id.tv_collect:
                ARouter.getInstance().build("/main/collect").navigation();
                break;
            case R.id.tv_fans:
                ARouter.getInstance().build("/main/community_fans_my")
                        .navigation();
                break;
            case R.id.tv_follow:
                ARouter.getInstance().build("/main/community_follow_my")
                        .navigation();
                break;
            case R.id.tv_activity:
                ARouter.getInstance().build("/main/event")
                        .navigation();
                break;
            case R.id.tv_column:
                ARouter.getInstance().build("/main/community_column")
                        .navigation();
                break;
            case R.id.tv_forum:
                ARouter.getInstance().build("/main/community_forum_home")
                        .navigation();
                break;
            case R.id.tv_exp_name:
            case R.id.tv_exp_level:
                ARouter.getInstance().build("/main/exp")
                        .navigation();
                break;
            case R.id.rl_sign:
                ARouter.getInstance().build("/main/activity_sign")
                        .navigation();
                break;
            case R.id.tv_publish:
                // The publish entry opens the same homepage route as the author entry for an
                // existing author, keyed by the token's user id.
                ARouter.getInstance().build("/main/homepage")
                        .withInt("id", TokenManager.getInstance().getUserId())
                        .navigation();
                break;
            case R.id.rl_mode:
                // ignore repeated toggles within one second
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // night is the theme before the toggle, captured so the delayed recolour knows
                // which way to go.
                boolean night = ThemeManager.getInstance().isNightMode();
                // Leaving night mode while the page style is the night background first restores
                // the stored day page style, so the reader does not stay dark in day mode.
                if (night && ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT) {
                    ThemeManager.getInstance().setPageStyle(ThemeManager.getInstance().getDayPageStyle());
                }
                // The theme is flipped and announced on the default EventBus before any view here
                // changes colour.
                ThemeManager.getInstance().setNightMode(!night);
                EventBus.getDefault().post(new NightModeEvent());
                // After 200 ms the views are recoloured from the captured old value;
                // applyModeTheme inverts it, so night == true ends in day colours.
                tvMode.postDelayed(() -> {
                    applyModeTheme(night);
                }, 200);
                break;
        }
    }

    /**
     * Takes the theme before the toggle and applies the opposite one: label, selection, colours
     * and icons, in that order.
     */
    private void applyModeTheme(boolean current) {
        tvMode.setSelected(!current);
        tvMode.setText(!current ? "日间" : "夜间");

        applyNightModeColors(!current);
        applyNightModeIcons(!current);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(!ThemeManager.getInstance().isNightMode())
                    .init();
            refreshUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            if (((MainActivity) getActivity()).getCurrentTab() == 3) {
                refreshUserInfo();
                ImmersionBar.with(this)
                        .statusBarColor(R.color.transparent)
                        .statusBarDarkFont(!ThemeManager.getInstance().isNightMode())
                        .init();
            }
        }
    }

    /**
     * Time in milliseconds of the last accepted mode toggle, read by the one-second check in
     * onClick and seeded in injectViews.
     */
    private long lastClickTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void showBanners(List<FloatingAd> list) {
        if (list != null && list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setDatas(list);
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Zero hides the badge; any other count is shown, capped in text at "99+", e.g. 5 shows "5"
     * and 150 shows "99+".
     */
    public void setMessageCount(int count) {
        if (count == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    @Override
    public void onLogout() {
        UserManager.getInstance().clearUser();
        TokenManager.getInstance().cleadToken();
        refreshUserInfo();
    }

    @Override
    public void onUnreadCount(int countOfUnread) {
        setMessageCount(countOfUnread);
    }

    /**
     * Reloads through the presenter when a token exists, otherwise resets the header to the guest
     * state locally without any request.
     */
    private void refreshUserInfo() {
        // A stored token counts as logged in, even if the cached user is null. Both loads are
        // asynchronous and update the view through showUserInfo and onUnreadCount.
        if (TokenManager.getInstance().getTokenInfo() != null) {
            getPresenter().loadUserInfo(TokenManager.getInstance().getUserId());
            getPresenter().loadUnreadCount();
        } else {
            // Same guest reset as in initView: login prompt visible, info row hidden, counts at
            // "0", default avatar and no badge.
            tvLogin.setVisibility(View.VISIBLE);
            rlInfo.setVisibility(View.GONE);
            tvMonthCount.setText("0");
            tvRecCount.setText("0");
            tvCoinCount.setText("0");
            ivHead.setImageResource(R.mipmap.user_shape_head_default);
            setMessageCount(0);
        }
    }

    /**
     * Sets status bar font, backgrounds, text colours and right arrows for one theme; callers run
     * applyNightModeIcons after it, which sets the info background drawable and the left icons.
     */
    private void applyNightModeColors(boolean isNightMode) {
        // Dark status bar icons are used in day mode only, so they stay readable on each theme's
        // background.
        ImmersionBar.with(this)
                .statusBarDarkFont(!isNightMode)
                .init();
        if (isNightMode) {
            llItem.setBackgroundColor(this.getResources().getColor(R.color.color_background_night));
            llTools.setBackgroundColor(this.getResources().getColor(R.color.color_bar_night));
            bgInfo.setBackgroundColor(this.getResources().getColor(R.color.color_bar_night));
            llBottom.setBackgroundColor(this.getResources().getColor(R.color.color_background_night));
            tvName.setTextColor(this.getResources().getColor(R.color.color_title_night));
            tvInfo.setLeftTextColor(this.getResources().getColor(R.color.color_title_night));
            tvAuthor.setLeftTextColor(this.getResources().getColor(R.color.color_title_night));
            tvShop.setLeftTextColor(this.getResources().getColor(R.color.color_title_night));
            tvForum.setLeftTextColor(this.getResources().getColor(R.color.color_title_night));
            tvColumn.setLeftTextColor(this.getResources().getColor(R.color.color_title_night));
            tvHelp.setLeftTextColor(this.getResources().getColor(R.color.color_title_night));
            tvFeedback.setLeftTextColor(this.getResources().getColor(R.color.color_title_night));
            tvMonthCount.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvRecCount.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvCoinCount.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvMonthUnit.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvRecUnit.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvCoinUnit.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvPublish.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvCollect.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvFollow.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvFans.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvMsg.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvView.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvHonor.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvActivity.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvExpLevel.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvExpName.setTextColor(this.getResources().getColor(R.color.text_white_night));

            tvInfo.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvAuthor.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvShop.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvForum.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvColumn.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvHelp.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvFeedback.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            viewPadding.setBackgroundColor(this.getResources().getColor(R.color.color_bar_night));

            // This drawable replaces the plain colour set on bgInfo a few lines above, so the
            // later call decides what is shown.
            bgInfo.setBackgroundResource(R.drawable.bg_background_16_top_night);
            rlMode.setBackgroundResource(R.drawable.bg_button_night_mode);
            tvMode.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvSign.setTextColor(this.getResources().getColor(R.color.text_white_night));
            tvCharge.setTextColor(this.getResources().getColor(R.color.text_white_night));
            viewPadding.setBackgroundColor(this.getResources().getColor(R.color.color_line_night));
            tvExpLevel.setBackgroundResource(R.drawable.bg_exp_level_night);
        } else {
            // The day branch resets every colour the night branch changes, so toggling back and
            // forth leaves no night colour behind.
            llItem.setBackgroundColor(this.getResources().getColor(R.color.color_f9));
            llTools.setBackgroundColor(this.getResources().getColor(R.color.color_bar));
            // bgInfo gets a plain colour here; its rounded day drawable comes from
            // applyNightModeIcons, which both callers run after this method, so swapping their
            // order would leave the plain colour.
            bgInfo.setBackgroundColor(this.getResources().getColor(R.color.color_background));
            llBottom.setBackgroundColor(this.getResources().getColor(R.color.color_background));
            tvName.setTextColor(this.getResources().getColor(R.color.color_title));
            tvInfo.setLeftTextColor(this.getResources().getColor(R.color.color_title));
            tvAuthor.setLeftTextColor(this.getResources().getColor(R.color.color_title));
            tvShop.setLeftTextColor(this.getResources().getColor(R.color.color_title));
            tvForum.setLeftTextColor(this.getResources().getColor(R.color.color_title));
            tvColumn.setLeftTextColor(this.getResources().getColor(R.color.color_title));
            tvHelp.setLeftTextColor(this.getResources().getColor(R.color.color_title));
            tvFeedback.setLeftTextColor(this.getResources().getColor(R.color.color_title));
            tvMonthCount.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvRecCount.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvCoinCount.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvMonthUnit.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvRecUnit.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvCoinUnit.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvPublish.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvCollect.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvFollow.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvFans.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvMsg.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvView.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvHonor.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvActivity.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvExpLevel.setTextColor(this.getResources().getColor(R.color.gray_333));
            tvExpName.setTextColor(this.getResources().getColor(R.color.gray_333));

            tvInfo.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvAuthor.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvShop.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvForum.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvColumn.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvHelp.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvFeedback.setRightIcon(this.getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            viewPadding.setBackgroundColor(this.getResources().getColor(R.color.color_f9));

            rlMode.setBackgroundResource(R.drawable.bg_button_day_mode);
            tvMode.setTextColor(this.getResources().getColor(R.color.gray_333));
            // The sign and charge labels turn white in day mode, unlike the other day texts, which
            // use gray_333.
            tvSign.setTextColor(this.getResources().getColor(R.color.white));
            tvCharge.setTextColor(this.getResources().getColor(R.color.white));
            viewPadding.setBackgroundColor(this.getResources().getColor(R.color.color_line));
            tvExpLevel.setBackgroundResource(R.drawable.bg_exp_level_day);
        }
    }

    /**
     * Swaps left icons, right arrows, the info background drawable and the more-arrow for the
     * given theme, then syncs the config image and the mode button's selection.
     */
    private void applyNightModeIcons(boolean isNightMOde) {
        if (isNightMOde) {
            tvInfo.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_info_night));
            tvAuthor.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_author_night));
            tvShop.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_shop_night));
            tvForum.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_community_night));
            tvColumn.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_column_night));
            tvHelp.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_help_night));
            tvFeedback.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_feedback_night));

            // The right arrows repeat those set in applyNightModeColors, so calling only this
            // method still gives matching arrows.
            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvAuthor.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvShop.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvForum.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvColumn.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvHelp.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvFeedback.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));

            bgInfo.setBackgroundResource(R.drawable.bg_background_16_top_night);
            ivMore.setImageResource(R.mipmap.bg_arrow_right_night_bold);
        } else {
            tvInfo.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_info));
            tvAuthor.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_author));
            tvShop.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_shop));
            tvForum.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_community));
            tvColumn.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_column));
            tvHelp.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_help));
            tvFeedback.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_feedback));

            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvAuthor.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvShop.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvForum.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvColumn.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvHelp.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvFeedback.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));

            bgInfo.setBackgroundResource(R.drawable.bg_background_16_top_day);
            ivMore.setImageResource(R.mipmap.bg_arrow_right_bold);
        }
        // ModeImageView takes the theme flag directly instead of a drawable, and tvMode's
        // selection is set here again so a call from injectViews alone also marks the button.
        ivConfig.setNightMode(isNightMOde);
        tvMode.setSelected(isNightMOde);
    }
}
