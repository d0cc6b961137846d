/*
 * Hosts two fragments for one book in a ViewPager with a tab strip; both are created through
 * router paths with the same novel_id. The pager adapter is filled first, and the pager and the
 * navigator both read their page count and titles from it, so tabs must be added before setAdapter
 * and setNavigator run. ViewPagerHelper.bind then keeps the strip's selection and indicator in
 * step with swipes.
 */
package com.galtavia.ireader.book.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.R;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A book's honours, opened from the detail page with the book's "novel_id": a tab of medals and a
 * tab of its growth road.
 */
@Route(path = "/main/activity_honor")
public class HonorActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tab)
    MagicIndicator mTvTab;
    @BindView(com.galtavia.ireader.R.id.pager)
    ViewPager mVpPager;

    /**
     * Passed unchanged to both fragments.
     */
    @Autowired(name = "novel_id")
    int novelId;

    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_honor;
    }

    @Override
    protected void initView() {
        barView.setTitle("作品荣誉");
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // navigation() on a fragment path returns the fragment instance instead of starting a
        // screen, hence the cast. The string argument becomes the tab label.
        tabAdapter.addTab((Fragment) ARouter.getInstance().build("/main/fragment_honor").withInt("novel_id", novelId).navigation(), "荣誉勋章");
        tabAdapter.addTab((Fragment) ARouter.getInstance().build("/main/fragment_way").withInt("novel_id", novelId).navigation(), "成长之路");
        // The limit equals the page count (2), so the view of the hidden fragment is kept alive
        // while the other is shown.
        mVpPager.setOffscreenPageLimit(tabAdapter.getCount());
        mVpPager.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                // Titles come from the pager adapter, in the order the tabs were added.
                title.setText(tabAdapter.getPageTitle(index));
                title.setNormalColor(getResources().getColor(com.galtavia.ireader.R.color.gray_666));
                title.setSelectedColor(getResources().getColor(com.galtavia.ireader.R.color.color_title));
                // Clicking a title moves the pager, and the bound helper then moves the indicator.
                title.setOnClickListener(view -> mVpPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed-width line, 17 dp, under the selected title instead
                // of matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setColors(getResources().getColor(com.galtavia.ireader.R.color.home_red));
                return indicator;
            }
        });
        mTvTab.setNavigator(navigator);
        ViewPagerHelper.bind(mTvTab, mVpPager);
    }
}
