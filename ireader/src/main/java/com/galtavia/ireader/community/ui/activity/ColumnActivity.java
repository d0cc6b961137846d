/*
 * Shows column articles in two pager tabs. Each tab is a ColumnUserFragment built through ARouter,
 * one with a follow flag of false and one with true, under a MagicIndicator wired up by bindTabs.
 * The routed index picks the starting tab, pull to refresh reloads only the tab on screen, and the
 * search icon opens the column search page. bindTabs is static and package-visible, so
 * ColumnUserActivity reuses it for its own tabs.
 */
package com.galtavia.ireader.community.ui.activity;

import android.content.Context;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.ui.fragment.ColumnUserFragment;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The columns' home: the newest articles of all columns and those of the columns followed, a tab
 * each ("index" picks the one shown first), pull to reload, search.
 */
@Route(path = "/main/community_column")
public class ColumnActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tab)
    MagicIndicator mTvTab;
    @BindView(R.id.iv_search)
    ImagePressedView ivSearch;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * A routed extra. With no extra it keeps Java's default of 0, which is the first tab.
     */
    @Autowired(name = "index")
    int index;

    private FragmentPagerTabAdapter<ColumnUserFragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column;
    }

    @Override
    protected void initView() {
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        tabAdapter.addTab(articles(false), "推荐");
        tabAdapter.addTab(articles(true), "关注");
        viewPager.setAdapter(tabAdapter);
        bindTabs(this, mTvTab, viewPager, tabAdapter);
        // Only an index below the tab count is applied. With two tabs, index 2 or more leaves the
        // pager on its first page.
        if (index < tabAdapter.getCount()) {
            viewPager.setCurrentItem(index);
        }
        // finishRefresh runs right after the fragment is asked to refresh, so the spinner stops
        // without waiting for the fragment's own load to finish.
        mFreshView.setOnRefreshListener(refreshLayout -> {
            tabAdapter.getItem(viewPager.getCurrentItem()).refresh();
            mFreshView.finishRefresh();
        });
    }

    /**
     * The follow extra is handed to the fragment through the route. The cast assumes this route
     * resolves to a ColumnUserFragment instance.
     */
    private static ColumnUserFragment articles(boolean follow) {
        return (ColumnUserFragment) ARouter.getInstance().build("/main/fragment_column_user")
                .withBoolean("follow", follow)
                .navigation();
    }

    @OnClick(R.id.iv_search)
    public void onClick(View view) {
        ARouter.getInstance().build("/main/community_search_column_page").navigation();
    }

    /** Titles of the pager's tabs in the indicator; a title's tap shows its page. */
    static void bindTabs(Context context, MagicIndicator indicator, ViewPager pager, FragmentPagerTabAdapter<?> tabs) {
        // The navigator adapter asks tabs for its count and titles, so every tab must be added
        // before this call, as both callers do.
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(tabs.getTitles().get(position).getTitle());
                title.setNormalColor(context.getResources().getColor(R.color.hint_999));
                title.setSelectedColor(context.getResources().getColor(R.color.gray_333));
                // A title tap moves the pager. The other direction, where a swipe moves the
                // indicator, comes from ViewPagerHelper.bind below.
                title.setOnClickListener(v -> pager.setCurrentItem(position));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new LinePagerIndicator(context);
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
    }
}
