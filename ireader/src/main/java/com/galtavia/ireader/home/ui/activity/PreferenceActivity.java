/*
 * Builds the reading-preference screen from one or two PreferenceFragment pages, one per channel,
 * under a tab strip. The `single` and `type` arguments decide which pages are added to the pager
 * adapter. The tab navigator reads its count and titles from that same adapter, so tabs and pages
 * always match. Tapping a tab and swiping a page are linked both ways.
 */
package com.galtavia.ireader.home.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.ui.fragment.PreferenceFragment;
import com.galtavia.libbase.base.activity.BaseActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Reading preference: the categories a reader likes, one page per channel (type 1 男频, 2 女频).
 * After a sign-in both pages show; "single" shows only the page of "type".
 */
@Route(path = "/main/activity_preference")
public class PreferenceActivity extends BaseActivity {

    BarView barView;
    MagicIndicator mPreferenceTab;
    ViewPager mVpPager;

    /**
     * Channel to show when `single` is set; 2 selects the second page, and any other value selects
     * the first.
     */
    @Autowired
    int type;
    /**
     * When false, both channels are added regardless of `type`.
     */
    @Autowired
    boolean single;

    private FragmentPagerTabAdapter<Fragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preference;
    }

    @Override
    protected void initData() {
        barView.setTitle("阅读偏好");
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // With single false both tabs are added. With single true and type 2 only the second is
        // added. With single true and type 1, or any other type, only the first is added.
        if (!single || type != 2) {
            pagerAdapter.addTab(PreferenceFragment.of(1), "男频");
        }
        if (!single || type == 2) {
            pagerAdapter.addTab(PreferenceFragment.of(2), "女频");
        }
        mVpPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the pager adapter, so one or two tabs appear to match the
                // pages added above.
                return pagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(pagerAdapter.getPageTitle(index));
                title.setNormalColor(getResources().getColor(R.color.gray_999));
                title.setSelectedColor(getResources().getColor(R.color.colorAccent_yd));
                // Each title moves the pager to its own index; the bind below moves the highlight
                // on swipes.
                title.setOnClickListener(v -> mVpPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorAccent_yd));
                return indicator;
            }
        });
        mPreferenceTab.setNavigator(navigator);
        ViewPagerHelper.bind(mPreferenceTab, mVpPager);
    }
}
