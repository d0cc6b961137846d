/*
 * Hosts five order-list tabs in a ViewPager under a MagicIndicator strip. beforeInit registers
 * with EventBus and creates the pager adapter. initView then builds the fragments through ARouter
 * and wires the tabs, and onDestroy unregisters. selectedTab follows the visible page: a
 * pull-to-refresh posts an OrderRefreshEvent carrying that index, and the spinner stops when an
 * OrderUpdateEvent arrives. The title bar's right text opens customer service.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.shop.event.OrderRefreshEvent;
import com.galtavia.ireader.shop.event.OrderUpdateEvent;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.DayBarView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/mall_order_mine")
public class MyOrderActivity extends BaseRxActivity {

    @BindView(R.id.barView)
    DayBarView barView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tab)
    MagicIndicator mTvTab;
    @BindView(com.galtavia.ireader.R.id.viewPager)
    ViewPager viewPager;

    private FragmentPagerTabAdapter<Fragment> pagerAdapter;

    /**
     * Index of the visible tab. The page-change listener updates it, each refresh event carries
     * it, and it starts at the first tab.
     */
    private int selectedTab = 0;

    /**
     * Builds one fragment per tab from the same route. They differ only in their status and index
     * arguments, and each index equals the tab position set by the addTab order below.
     */
    private void initFragments() {
        BaseFragment fragment0 = (BaseFragment) ARouter.getInstance().build("/main/mall_order_fragment")
                .withInt("status", -1)
                .withInt("index", 0)
                .navigation();
        BaseFragment fragment1 = (BaseFragment) ARouter.getInstance().build("/main/mall_order_fragment")
                .withInt("status", 0)
                .withInt("index", 1)
                .navigation();
        BaseFragment fragment2 = (BaseFragment) ARouter.getInstance().build("/main/mall_order_fragment")
                .withInt("status", 10)
                .withInt("index", 2)
                .navigation();
        BaseFragment fragment3 = (BaseFragment) ARouter.getInstance().build("/main/mall_order_fragment")
                .withInt("status", 20)
                .withInt("index", 3)
                .navigation();
        BaseFragment fragment4 = (BaseFragment) ARouter.getInstance().build("/main/mall_order_fragment")
                .withInt("status", 30)
                .withInt("index", 4)
                .navigation();
        // Tabs take positions in the order they are added, so this order must stay in step with
        // the index arguments above.
        pagerAdapter.addTab(fragment0, "全部");
        pagerAdapter.addTab(fragment1, "待支付");
        pagerAdapter.addTab(fragment2, "待发货");
        pagerAdapter.addTab(fragment3, "待收货");
        pagerAdapter.addTab(fragment4, "已完成");
    }

    private void initTabs() {
        // Setting the limit to the tab count, five here, keeps every order fragment alive while
        // swiping instead of recreating it.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.9F);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads the titles from the pager adapter, so the strip's tab count follows the
                // pager's.
                return pagerAdapter.getTitles() == null ? 0 : pagerAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(28));
                indicator.setRoundRadius(ScreenUtils.dpToPx(3));
                indicator.setMode(2);
                indicator.setColors(getResources().getColor(com.galtavia.ireader.R.color.red_invite));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(pagerAdapter.getTitles().get(index).getTitle());
                titleView.setTextSize(14);
                // Splits the screen width into five equal titles; on a screen 1080 pixels wide,
                // each title is 216 pixels.
                titleView.setWidth(ScreenUtils.getScreenWidth() / 5);
                titleView.setNormalColor(getResources().getColor(com.galtavia.ireader.R.color.gray_333));
                titleView.setSelectedColor(getResources().getColor(com.galtavia.ireader.R.color.gray_333));
                titleView.setOnClickListener(v -> onTitleClick(index, v));
                return titleView;
            }

            private void onTitleClick(int position, View v) {
                viewPager.setCurrentItem(position);
            }
        });
        mTvTab.setNavigator(commonNavigator);
        // ViewPagerHelper moves the indicator as the pager is swiped, while onTitleClick moves the
        // pager when a title is tapped.
        ViewPagerHelper.bind(mTvTab, viewPager);
        viewPager.setCurrentItem(selectedTab);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
            }
        });
    }

    /**
     * Loads nothing itself. It only names the visible tab in the event, and the spinner keeps
     * running until an OrderUpdateEvent arrives.
     */
    private void onRefreshRequest(RefreshLayout refreshLayout) {
        EventBus.getDefault().post(new OrderRefreshEvent(selectedTab));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefreshRequest);
        barView.setOnRightTextClickListener(() ->
                ARouter.getInstance().build("/main/mall_customer_service").navigation());
    }

    @Override
    protected void initView() {
        initFragments();
        initTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderUpdateEvent event) {
        mFreshView.finishRefresh();
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
        EventBus.getDefault().register(this);
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_order_mine;
    }
}
