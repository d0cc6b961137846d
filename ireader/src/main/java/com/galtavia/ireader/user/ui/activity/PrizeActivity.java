/*
 * Shows two pages in a ViewPager under a MagicIndicator tab strip. initData creates the pager
 * adapter, initFragments fills it with two fragments obtained from router routes, and
 * initMagicIndicator attaches it to the pager and builds tabs from its titles. The user, author
 * and page index arrive as intent extras through router autowiring. Night mode, read from the Hawk
 * key "modeNight", picks colors for the status bar, indicator line and tab titles.
 */
package com.galtavia.ireader.user.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.galtavia.R;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

@Route(path = "/main/activity_prize")
public class PrizeActivity extends BaseRxActivity {

    @BindView(R.id.iv_back)
    ModeImageView ivBack;
    @BindView(R.id.magic_indicator)
     MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Set from the "index" extra and passed only to the first fragment. It stays 0 when the extra
     * is absent.
     */
    @Autowired(name = "index")
    int pageIndex;
    @Autowired(name = "author_id")
    int authorId;
    /**
     * A value of 0, which is also its value when there is no user_id extra, makes initView finish
     * the activity. Otherwise it is forwarded to both fragments.
     */
    @Autowired(name = "user_id")
    int userId;

    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected void initView() {
        super.initView();
        if (userId == 0) {
            finish();
        }
        ImmersionBar.with(this)
                .navigationBarColor(com.galtavia.ireader.R.color.transparent)
                .init();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        // The adapter must exist before initFragments adds tabs. Tabs must be added before
        // initMagicIndicator runs, because it reads the page count when setting the offscreen
        // limit.
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        initFragments();
        initMagicIndicator();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initFragments() {
        // On a fragment route, navigation() returns a new fragment object instead of opening a
        // screen. The cast assumes the route yields a BaseFragment.
        BaseFragment decorFragment = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_decor")
                .withInt("user_id", userId)
                .withInt("author_id", authorId)
                .withInt("index", pageIndex)
                .navigation();

        BaseFragment titleFragment = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_title")
                .withInt("user_id", userId)
                .navigation();
        // Add order fixes page order: decor is page 0 and title is page 1, matching the indices
        // used by the tab titles and selectTab.
        tabAdapter.addTab(decorFragment, "勋章");
        tabAdapter.addTab(titleFragment, "头衔");

    }

    private void initMagicIndicator() {
        // A limit equal to the page count, 2 here, keeps both fragments attached instead of
        // recreating one that scrolls off screen.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 17dp width set next, rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(Hawk.get("modeNight", false) ? com.galtavia.ireader.R.color.color_title_night : com.galtavia.ireader.R.color.color_title));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTextSize(17f);
                titleView.setPadding(UIUtil.dip2px(context, 24), 0,
                        UIUtil.dip2px(context, 24), 0);
                titleView.setNormalColor(getResources().getColor(Hawk.get("modeNight", false) ? com.galtavia.ireader.R.color.gray_666_night : com.galtavia.ireader.R.color.gray_666));
                titleView.setSelectedColor(getResources().getColor(Hawk.get("modeNight", false) ? com.galtavia.ireader.R.color.color_title_night : com.galtavia.ireader.R.color.color_title));
                titleView.setText(tabAdapter.getTitles().get(index).getTitle());
                // Clicking a title moves the pager. Swiping moves the indicator through the
                // binding below, so the two stay in sync in both directions.
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void selectTab(int index, View v) {
        viewPager.setCurrentItem(index);
    }



    @Override
    protected void setStatusBarColor() {
        super.setStatusBarColor();
        // Called after the base implementation, so this is the status bar color applied last.
        // Night mode picks the dark background resource.
        ImmersionBar.with(this)
                .statusBarColor(Hawk.get("modeNight", false) ? com.galtavia.ireader.R.color.color_background_night : com.galtavia.ireader.R.color.color_f9)
                .init();
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from com.galtavia.ireader.R, while the bound view ids come from the
        // imported com.galtavia.R. That layout must contain views with those ids.
        return com.galtavia.ireader.R.layout.activity_prize;
    }
}
