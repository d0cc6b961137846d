/*
 * Hosts two pager tabs built through ARouter: the novels fragment receives this screen's type, the
 * columns fragment receives nothing. The title depends on type: 2 gives "追订管理" and any other value
 * "自动订阅". The bar's right text forwards to toggleEditMode of the fragment on the current page,
 * picked by its class. bindTabs is a package-visible static helper that links a MagicIndicator to
 * a ViewPager, using the titles held by a FragmentPagerTabAdapter.
 */
package com.galtavia.ireader.user.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.R;
import com.galtavia.ireader.user.ui.fragment.AutoColumnFragment;
import com.galtavia.ireader.user.ui.fragment.AutoNovelFragment;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;
import com.galtavia.libservice.component.tab.PagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Automatic purchases ("type" 1) or follow-up ones (2): a books tab and a columns tab; the bar's
 * "编辑" switches the shown tab into choosing rows to cancel.
 */
@Route(path = "/main/subscribe")
public class SubscribeActivity extends BaseRxActivity {
    @BindView(R.id.titleView)
    BarView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Stays 1 when the route passes no type.
     */
    @Autowired
    int type = 1;

    private FragmentPagerTabAdapter<Fragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_subscribe;
    }

    @Override
    protected void initView() {
        titleView.setTitle(type == 2 ? "追订管理" : "自动订阅");
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // The route must resolve to a Fragment for the cast; "type" is the key that
        // AutoNovelFragment's @Autowired field reads.
        pagerAdapter.addTab((Fragment) ARouter.getInstance().build("/main/fragment_auto_novel").withInt("type", type).navigation(), "小说");
        // The columns tab gets no type, so it is the same whichever mode this screen is in.
        pagerAdapter.addTab((Fragment) ARouter.getInstance().build("/main/fragment_auto_column").navigation(), "专栏");
        viewPager.setAdapter(pagerAdapter);

        // Called after the tabs are added and the pager has its adapter, because the navigator
        // reads the adapter's titles for its count and labels.
        bindTabs(this, magicIndicator, viewPager, pagerAdapter);
    }

    @Override
    protected void initListener() {
        titleView.setOnRightTextClickListener(() -> {
            // The page index matches the order the tabs were added (0 novels, 1 columns); a
            // fragment of neither class is left alone.
            Fragment shown = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (shown instanceof AutoNovelFragment) {
                ((AutoNovelFragment) shown).toggleEditMode();
            } else if (shown instanceof AutoColumnFragment) {
                ((AutoColumnFragment) shown).toggleEditMode();
            }
        });
    }

    /** Titles of the pager's tabs spread over the indicator, grey and dark when chosen, a red line under it; a tap shows its page. */
    static void bindTabs(Context context, MagicIndicator indicator, ViewPager pager, FragmentPagerTabAdapter<?> tabs) {
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read from the adapter each time, so the tab count follows the titles the pager
                // holds.
                return tabs.getTitles().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                PagerTitleView titleView = new PagerTitleView(context, index);
                titleView.setText(tabs.getTitles().get(index).getTitle());
                titleView.setNormalColor(context.getResources().getColor(R.color.gray_666));
                titleView.setSelectedColor(context.getResources().getColor(R.color.color_title));
                // index is captured per title view, so each tap selects its own page.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setColors(context.getResources().getColor(R.color.home_red));
                return line;
            }
        });
        indicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title colours follow swipes as well as taps.
        ViewPagerHelper.bind(indicator, pager);
    }
}
