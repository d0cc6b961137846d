/*
 * Shows a ranking screen with five swipeable pages, one for each period, and each page is a
 * fragment fetched through an ARouter route with a matching "type" extra. beforeInit sets up the
 * full-screen status bar and creates the shared tab adapter. initView then fills that adapter,
 * gives it to the ViewPager, and builds a MagicIndicator title strip that reads its titles from
 * the same adapter. Swipes and title taps both move the ViewPager, and ViewPagerHelper keeps the
 * strip's indicator in step with it.
 */
package com.galtavia.ireader.community.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/main/investor_list")
public class InvestorListActivity extends BaseRxActivity {


    @BindView(R.id.investor_return_ibtn)
    ImageButton returnItbn;
    @BindView(R.id.investor_tab)
    MagicIndicator mTvTab;
    @BindView(R.id.pager)
    ViewPager mVpPager;

    /**
     * Holds the five pages and their titles. It is created in beforeInit and read by initView, the
     * pager and the navigator adapter, so it must exist before initView runs.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;


    /**
     * navigation() on a fragment route returns a new fragment instance, which is cast to
     * BaseFragment.
     */
    private BaseFragment loadFragment(String type) {
        return (BaseFragment) ARouter.getInstance().build("/main/investor_list_fragment")
                .withString("type", type)
                .navigation();

    }

    /**
     * The addTab order fixes page indices: day is page 0 and all-time is page 4, and each title is
     * paired with the fragment at the same index.
     */
    private void initFragments() {
        BaseFragment dayFragment = loadFragment("day");
        BaseFragment weekFragment = loadFragment("week");
        BaseFragment monthFragment = loadFragment("month");
        BaseFragment yearFragment = loadFragment("year");
        BaseFragment allFragment = loadFragment("all");
        tabAdapter.addTab(dayFragment, "日榜");
        tabAdapter.addTab(weekFragment, "周榜");
        tabAdapter.addTab(monthFragment, "月榜");
        tabAdapter.addTab(yearFragment, "年榜");
        tabAdapter.addTab(allFragment, "总榜");
    }

    @Override
    protected void initView() {
        // The activity draws under the status bar, so the back button is pushed down by the status
        // bar's height. The cast requires the button's parent to give it margin layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) returnItbn.getLayoutParams();
        lp.topMargin = ScreenUtils.getStatusBarHeight();
        returnItbn.setLayoutParams(lp);
        initFragments();
        returnItbn.setOnClickListener(v -> {
            onBackClick(v);
        });
        // Runs after initFragments so the count is 5. A limit that large keeps every page alive
        // once built, so switching periods does not recreate fragments.
        mVpPager.setOffscreenPageLimit(tabAdapter.getCount());
        mVpPager.setAdapter(tabAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.9f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs, instead of failing, if the adapter has no title list.
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(40));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                // MODE_EXACTLY draws the line at the fixed 40dp width rather than matching each
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.yd_golden_89));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                String title = tabAdapter.getTitles().get(index).getTitle();
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.yd_golden_89));
                simplePagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
                return simplePagerTitleView;
            }

            private void onTitleClick(int index, View v) {
                mVpPager.setCurrentItem(index);
            }
        });

        mTvTab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events so the line and title colours follow
        // swipes as well as taps.
        ViewPagerHelper.bind(mTvTab, mVpPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investor_list;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
        // Uses dark status bar text in day mode and light text in night mode. fullScreen lets
        // content draw under the status bar, which is why initView offsets the back button.
        ImmersionBar.with(this).reset().statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).fullScreen(true).init();
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    private void onBackClick(View v) {
        finish();
    }


}
