/*
 * Shows two hot-ranking fragments in a ViewPager under a line-style tab indicator, with a back
 * button that finishes the activity. initView creates the tab adapter, fills it through ARouter,
 * and only then attaches it to the pager and builds the indicator from its titles. The order
 * matters because the navigator reads the title list that addTabs fills. initData only sets the
 * navigation bar colour.
 */
package com.galtavia.ireader.book.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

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

@Route(path = "/main/activity_hot_rank")
public class HotRankActivity extends BaseRxActivity {
    @BindView(R.id.iv_back)
    ModeImageView ivBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the fragments and their titles; the pager reads its pages from this adapter and the
     * navigator reads its title list.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_hot_rank;
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(com.galtavia.ireader.R.color.transparent)
                .init();

    }

    @Override
    protected void initView() {
        // Must exist before addTabs and initNavigator, which both read it.
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        addTabs();
        initNavigator();
    }

    private void addTabs() {
        // Both tabs use the same route and differ only in the int extra "sex": 1 for the first tab
        // and 2 for the second.
        BaseFragment man = (BaseFragment) ARouter.getInstance().build("/main/fragment_hot_rank").withInt("sex", 1).navigation();
        BaseFragment woman = (BaseFragment) ARouter.getInstance().build("/main/fragment_hot_rank").withInt("sex", 2).navigation();
        tabAdapter.addTab(man, "男频热门");
        tabAdapter.addTab(woman, "女频热门");
    }

    private void initNavigator() {
        // The limit equals the tab count, which is 2 here, so both pages stay created while the
        // other one is on screen.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields zero tabs instead of a crash.
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The line is 17dp wide with 3dp rounded ends, drawn in the home red colour.
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(com.galtavia.ireader.R.color.home_red));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setTextSize(17);
                commonPagerTitleView.setPadding(UIUtil.dip2px(context, 24), 0, UIUtil.dip2px(context, 24), 0);
                // Hawk.get returns false when "modeNight" was never stored, so the day colours are
                // the default; the mode is read each time a title view is built.
                commonPagerTitleView.setNormalColor(getResources().getColor(Hawk.get("modeNight", false) ? com.galtavia.ireader.R.color.gray_666_night : com.galtavia.ireader.R.color.gray_666));
                commonPagerTitleView.setSelectedColor(getResources().getColor(Hawk.get("modeNight", false) ? com.galtavia.ireader.R.color.color_title_night : com.galtavia.ireader.R.color.color_title));
                // index comes from the navigator and is below getCount, so it is a valid position
                // in the title list.
                FragmentPagerTabAdapter.TitleItem titleItem = (FragmentPagerTabAdapter.TitleItem) tabAdapter.getTitles().get(index);
                commonPagerTitleView.setText(titleItem.getTitle());
                // The lambda captures index, so tapping a title moves the pager to that page.
                commonPagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the pager to the indicator, so swiping moves the line and the selected title
        // colour along with the pages.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void onTabClick(int index, View view) {
        viewPager.setCurrentItem(index);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }
}
