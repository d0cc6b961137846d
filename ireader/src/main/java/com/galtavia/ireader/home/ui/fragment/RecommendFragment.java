/*
 * Shows the recommend screen as a ViewPager of child fragments created through ARouter, with a
 * MagicIndicator title strip kept in step with it. injectViews creates pagerAdapter, and initView
 * needs it: setupTabs fills it, and the navigator adapter reads its titles. After initView wires
 * the navigator and a page listener, page changes, onResume and onHiddenChanged call updateForPage
 * to restyle the status bar, header image and indicator line. onLazyLoad separately starts login
 * work, loads font and listen URLs from the config and loads emoji data, and a NightModeEvent runs
 * applyTheme. The fragment registers with EventBus in injectViews and unregisters in
 * onDestroyView.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.orhanobut.hawk.Hawk;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.EmojiConstant;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.data.emoji.EmojiDataManager;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libbase.base.fragment.BaseRxFragment;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.refresh.Refreshable;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;
import com.galtavia.libservice.component.tab.PagerTitleView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.server.entity.ConfigBean;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页菜单
 */
@Route(path = "/main/recommend")
public class RecommendFragment extends BaseRxFragment implements Refreshable {

    /**
     * The id comes from the com.galtavia R class while the other bindings use this module's R; the
     * binding class looks it up the same way.
     */
    @BindView(com.galtavia.R.id.tab)
    MagicIndicator mTvTab;
    @BindView(R.id.pager)
    ViewPager mVpPager;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.iv_search)
    ImagePressedView ivSearch;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.title_bg_view)
    View titleBgView;
    /**
     * Index of the selected page; onPageSelected updates it, the search button reads it to pick a
     * route, and initView moves the pager to it, so a new instance starts on the first tab.
     */
    private int currentPosition = 0;
    private FragmentPagerTabAdapter<Fragment> pagerAdapter;
    private CommonNavigatorAdapter navigatorAdapter;
    private CommonNavigator commonNavigator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_tab;
    }

    /**
     * Restyles the screen from the title of the page at position: the "女频" page gets a transparent
     * status bar, a visible header image chosen by night mode and a pink indicator line; any other
     * page hides the header, uses the accent line and a solid night or white status bar. In both
     * cases the status bar font is dark only outside night mode. commonNavigator must already be
     * built by initView.
     */
    private void updateForPage(int position) {
        CharSequence pageTitle = pagerAdapter.getPageTitle(position);
        if (pageTitle == "女频") {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
            titleBgView.setVisibility(View.VISIBLE);
            titleBgView.setBackgroundResource(ThemeManager.getInstance().isNightMode() ? R.mipmap.recommend_index_woman_bg_night : R.mipmap.recommend_index_woman_bg);
            ((LinePagerIndicator) commonNavigator.getPagerIndicator()).setColors(getResources().getColor(R.color.pink_color));
        } else {
            titleBgView.setVisibility(View.GONE);
            ((LinePagerIndicator) commonNavigator.getPagerIndicator()).setColors(getResources().getColor(R.color.colorAccent_yd));
            ImmersionBar.with(this).statusBarColor(ThemeManager.getInstance().isNightMode() ? R.color.color_bar_night : R.color.white).statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
        }
    }

    /**
     * Maps a tab type to a child fragment through ARouter: 1 and 2 share the list route and pass
     * the type as an int extra, 5 opens the column index, 4 opens the listen index, and any other
     * value goes to the empty route with the type. The result is cast to BaseFragment, so each
     * route must resolve to one.
     */
    private BaseFragment createTabFragment(int type) {
        if (type == 1 || type == 2) {
            return (BaseFragment) ARouter.getInstance().build("/main/recommend_list").withInt("type", type).navigation();
        } else if (type == 5) {
            return (BaseFragment) ARouter.getInstance().build("/main/recommend_column_index").navigation();
        } else if (4 == type) {
            return (BaseFragment) ARouter.getInstance().build("/main/recommend_listen_index").navigation();
        }
        return (BaseFragment) ARouter.getInstance().build("/main/recommend_empty").withInt("type", type).navigation();
    }

    /**
     * 创建Tab ，并初始化
     */
    private void setupTabs() {
        // Stored tab order with default 0: 0 puts "男频" first, 1 puts "女频" first and 2 puts "有声"
        // first; any other stored value adds no tabs, leaving both the pager and the indicator
        // empty.
        int int_tag = Hawk.get("recommend_setting_tag", 0);
        // All three fragments are built before the order is chosen, so each ordering reuses them:
        // type 1 is titled "男频", type 2 "女频" and type 4 "有声".
        BaseFragment newUpFragment = createTabFragment(1);
        BaseFragment FinishedFragment = createTabFragment(2);
        BaseFragment listenFragment = createTabFragment(4);

        if (int_tag == 0) {
            pagerAdapter.addTab(newUpFragment, "男频");
            pagerAdapter.addTab(FinishedFragment, "女频");
            pagerAdapter.addTab(listenFragment,    "有声");
        } else if (int_tag == 1) {
            pagerAdapter.addTab(FinishedFragment, "女频");
            pagerAdapter.addTab(newUpFragment, "男频");
            pagerAdapter.addTab(listenFragment,    "有声");
        } else if (int_tag == 2) {
            pagerAdapter.addTab(listenFragment,"有声");
            pagerAdapter.addTab(newUpFragment, "男频");
            pagerAdapter.addTab(FinishedFragment, "女频");
        }

    }

    /**
     * Switches the content background and header image to the night or day variant, then notifies
     * the navigator adapter so the title views are rebuilt; those views take their colours from
     * the "modeNight" Hawk key, not from ThemeManager. The status bar and indicator colours are
     * left to updateForPage.
     */
    private void applyTheme() {
        if (ThemeManager.getInstance().isNightMode()) {
            clContent.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            titleBgView.setBackgroundResource(R.mipmap.recommend_index_woman_bg_night);
            navigatorAdapter.notifyDataSetChanged();

        } else {
            clContent.setBackgroundColor(getResources().getColor(R.color.color_background));
            titleBgView.setBackgroundResource(R.mipmap.recommend_index_woman_bg);
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        // Refreshes only the visible page, and only when its fragment implements Refreshable; any
        // other page is left as it is.
        Fragment item = pagerAdapter.getItem(mVpPager.getCurrentItem());
        if (item instanceof Refreshable) {
            ((Refreshable) item).refresh();
        }
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        EventBus.getDefault().register(this);
        // Moves the tab row down by the status bar height so it sits below the transparent status
        // bar that updateForPage can set.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rlTab.getLayoutParams();
        marginLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        rlTab.setLayoutParams(marginLayoutParams);
        // The child fragment manager makes the tab fragments children of this fragment.
        pagerAdapter = new FragmentPagerTabAdapter<>(getChildFragmentManager());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // With no token, only preLogin runs and its callbacks do nothing; with a token, the user
        // is fetched and may be sent to the rename page.
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginNavigator.getInstance().preLogin(new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String accessCode) {
                }

                @Override
                public void onTokenFailed(String accessCode, String error) {
                }
            });
        } else
            LoginNavigator.getInstance().fetchUser(TokenManager.getInstance().getTokenInfo(), data -> {
                // The "tag_loged" flag defaults to true and is stored as false before navigating,
                // so later fetches skip the rename page even when nickname changes remain.
                if (data != null && data.getUser_nickchance() >= 1 && Hawk.get("tag_loged", true)) {//新用户判断 &&还有改字的机会
                    Hawk.put("tag_loged", false);
                    ARouter.getInstance().build("/main/renamed").withParcelable("userbean", data).navigation();
                }
            });

        ListenStateHolder.getInstance().clear();

        ConfigBean configBean = ConfigManager.getInstance().getConfig();
        if (configBean != null) {
            List<String> fonts = configBean.getFonts();
            if (fonts != null && !fonts.isEmpty()) {
                for (int i = 0; i < fonts.size(); i++) {
                    // Each font path gets AppConstants.IMAGE_BASE as a prefix.
                    ListenStateHolder.getInstance().addFont(AppConstants.IMAGE_BASE + fonts.get(i));
                }
            }

            List<String> listen = configBean.getListen();
            // Listen URLs are set only when at least nine entries exist, and each is stored at its
            // own index except index 1; with nine entries, indices 0 and 2 through 8 are set.
            if (listen != null && !listen.isEmpty() && listen.size() >= 9) {
                for (int i = 0; i < listen.size(); i++) {
                    if (i != 1) {
                        ListenStateHolder.getInstance().setListenUrl(i, AppConstants.IMAGE_BASE + listen.get(i));
                    }
                }
            }
        }
        // Emoji data loads only while the shared list is empty, with null passed to load.
        if (EmojiConstant.EMOJI_LIST.size() <= 0) {
            EmojiDataManager.getInstance().load(null);
        }
    }

    @Override
    protected void initView() {

        setupTabs();
        // The limit equals the tab count, so every tab page stays alive offscreen (three with any
        // of the stored orders).
        mVpPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mVpPager.setAdapter(pagerAdapter);

        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.9f);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows the adapter's titles, and a null list counts as zero tabs.
                return pagerAdapter.getTitles() == null ? 0 : pagerAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //标题文字下方指示线---设置 lineWidth可设置指示线宽。
                indicator.setLineWidth(ScreenUtils.dpToPx(15));
                // MODE_EXACTLY draws the line at the 15dp width set above instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(ScreenUtils.dpToPx(3));
                indicator.setColors(getResources().getColor(R.color.colorAccent_yd));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                PagerTitleView titleView = new PagerTitleView(context, index);
                titleView.setText(pagerAdapter.getTitles().get(index).getTitle());
                titleView.setTextSize(22f);
                titleView.setSelectedSize(22f);
                titleView.applyBoldTypeface();
                titleView.setNormalSize(16f);
                titleView.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0);
                //设置-- 未选中状态字体颜色 和 选中状态字体颜色
                titleView.setNormalColor(getActivity().getResources().getColor(Hawk.<Boolean>get("modeNight", false) ? R.color.hint_999_night : R.color.hint_999));
                titleView.setSelectedColor(getActivity().getResources().getColor(Hawk.<Boolean>get("modeNight", false) ? R.color.edit_333_night : R.color.edit_333));
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }

            private void selectTab(int index, View v) {
                // Only moves the pager; the indicator and page styling then follow through the
                // page change listener.
                mVpPager.setCurrentItem(index);
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);

        mTvTab.setNavigator(commonNavigator);

        // Passes pager scroll and selection events to the MagicIndicator, since the navigator is
        // only fed from here.
        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override

            public void onPageScrollStateChanged(int state) {
                mTvTab.onPageScrollStateChanged(state);
            }

            @Override

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTvTab.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override

            public void onPageSelected(int position) {
                mTvTab.onPageSelected(position);
                // The position is stored before restyling, and the search button reads it later.
                currentPosition = position;
                updateForPage(position);
            }
        });
        mVpPager.setCurrentItem(currentPosition);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in injectViews.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // The route depends on the selected title: "专栏" opens column search, "有声" opens general
        // search with index 2, and any other title uses index 0.
        if (pagerAdapter.getPageTitle(currentPosition) == "专栏") {
            ARouter.getInstance().build("/main/community_search_column_page").navigation();
        } else
            ARouter.getInstance().build("/main/search").withInt(
                    "index", pagerAdapter.getPageTitle(currentPosition) == "有声" ? 2 : 0
            ).navigation();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mVpPager is checked because unbinding the views sets it to null.
        if (!hidden && mVpPager != null) {
            updateForPage(mVpPager.getCurrentItem());
        }
    }

    /**
     * Runs on the main thread because applyTheme changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NightModeEvent event) {
        applyTheme();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {

                // Restyles only when MainActivity reports 1 as its current tab, so the status bar
                // is not restyled while another tab index is current.
                if (mainActivity.getCurrentTab() == 1) {
                    if (mVpPager != null) {
                        updateForPage(mVpPager.getCurrentItem());
                    }
                }
            }
        }
    }


}
