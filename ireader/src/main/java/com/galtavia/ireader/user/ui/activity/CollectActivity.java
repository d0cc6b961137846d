package com.galtavia.ireader.user.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.common.event.CollectChangedEvent;
import com.galtavia.ireader.common.event.CollectTypeEvent;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Collection screen with four tabs: posts, columns, book lists and bookmarks.
 */
@Route(path = "/main/collect")
public class CollectActivity extends BaseRxActivity {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tab)
    MagicIndicator mTvTab;
    @BindView(com.galtavia.ireader.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Index of the visible tab. Tab clicks and page swipes both keep it current, and it is sent
     * with each refresh event.
     */
    private int currentPage = 0;
    private FragmentPagerTabAdapter<Fragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        super.initView();
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Needed so CollectChangedEvent reaches onMessageEvent(). It is matched by the unregister
        // in onDestroy().
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The callback tells the fragments which tab to reload by posting a CollectTypeEvent with
        // currentPage.
        mFreshView.setOnRefreshListener(refreshLayout -> {
            postRefreshEvent(refreshLayout);
        });
    }

    @Override
    protected void initData() {
        addFragments();
        setupTabs();
    }


    /**
     * The order added here is the tab index. Receivers of CollectTypeEvent see 0 to 3 in this
     * order.
     */
    private void addFragments() {
        BaseFragment bloglist = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_collect_blog")
                .navigation();
        BaseFragment columnlist = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_collect_column")
                .navigation();
        BaseFragment booklistList = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_collect_list")
                .navigation();
        BaseFragment markDir = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_mark_directory")
                .navigation();

        pagerAdapter.addTab(bloglist, "帖子");
        pagerAdapter.addTab(columnlist, "专栏");
        pagerAdapter.addTab(booklistList, "书单");
        pagerAdapter.addTab(markDir, "书签");
    }


    private void setupTabs() {
        // The offscreen limit equals the tab count, so all four fragments stay alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.9f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Zero tabs when the adapter has no tab list.
                return pagerAdapter.getTitles() == null ? 0 : pagerAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(18));
                indicator.setLineHeight(ScreenUtils.dpToPx(2));
                indicator.setRoundRadius(ScreenUtils.dpToPx(1));
                indicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(com.galtavia.ireader.R.color.colorAccent_yd));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(pagerAdapter.getTitles().get(index).getTitle());
                simplePagerTitleView.setTextSize(16);
                // Each title takes a quarter of the screen width, which fits the four tabs added
                // above.
                simplePagerTitleView.setWidth(ScreenUtils.getScreenWidth() / 4);
                simplePagerTitleView.setPadding(ScreenUtils.dpToPx(16), 0, ScreenUtils.dpToPx(16), 0);
                // Night mode is read once, when each title view is built.
                simplePagerTitleView.setNormalColor(getResources().getColor(Hawk.get("modeNight", false) ?
                        com.galtavia.ireader.R.color.color_title_night : com.galtavia.ireader.R.color.color_title));
                simplePagerTitleView.setSelectedColor(getResources().getColor(com.galtavia.ireader.R.color.colorAccent_yd));
                simplePagerTitleView.setOnClickListener(view -> {
                    // Keeps currentPage in step with a tab tap before moving the pager.
                    currentPage = index;
                    viewPager.setCurrentItem(currentPage);
                });
                return simplePagerTitleView;
            }


        });
        mTvTab.setNavigator(navigator);
        ViewPagerHelper.bind(mTvTab, viewPager);
        // Starts on currentPage, which is 0 on first open.
        viewPager.setCurrentItem(currentPage);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });
    }

    private void postRefreshEvent(RefreshLayout refreshLayout) {
        EventBus.getDefault().post(new CollectTypeEvent(currentPage));
    }


    /**
     * Runs on the main thread because it acts on mFreshView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectChangedEvent event) {
        mFreshView.finishRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
