/*
 * Builds the forum home once the boards arrive from the server. loadData asks for the banner ads
 * and the board list, and showModules turns the boards into one ModuleFragment tab each, after a
 * first tab of all threads, then links the MagicIndicator to the ViewPager. A pull on the refresh
 * layout reloads the board on screen, or repeats loadData if no tabs exist yet. The pull is closed
 * by showModules, by a failed board request or by a BlogRefreshEvent from a board. A
 * ForumSettingEvent maps the chosen sort to a field name and hands it to each board that has a
 * view, and events arrive from registerEventBus until onDestroy.
 */
package com.galtavia.ireader.community.ui.activity;

import android.content.Context;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.event.ForumSettingEvent;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.forum.Module;
import com.galtavia.ireader.community.ui.adapter.ForumBannerAdapter;
import com.galtavia.ireader.community.ui.fragment.ModuleFragment;
import com.galtavia.ireader.forum.event.BlogRefreshEvent;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.server.FloatingAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;
import java.util.List;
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

/**
 * The forum's home: its banner, a tab for all threads and one for each board (forum/category/list),
 * each a board's list (ModuleFragment), pull to reload the board shown, search, and writing a
 * thread. "index" picks the tab shown first; the sort set on the user's forum page reorders the
 * boards.
 */
@Route(path = "/main/community_forum_home")
public class ForumHomeActivity extends BaseRxActivity {
    @BindView(R.id.banner)
    Banner<FloatingAd, ForumBannerAdapter> mBanner;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.tab)
    MagicIndicator mTvTab;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.iv_search)
    ImagePressedView ivSearch;

    /**
     * Injected by ARouter, where 0 is the tab of all threads. showModules moves to it only when it
     * is above 0 and below the tab count, so with 5 boards (6 tabs) an index of 6 leaves the first
     * tab shown.
     */
    @Autowired(name = "index")
    int index;

    /**
     * Holds the tabs built by showModules; a count above 0 is how the refresh listener and
     * showModules tell that the boards were already loaded.
     */
    private FragmentPagerTabAdapter<ModuleFragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_home;
    }

    @Override
    protected void initView() {
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // A tap on a banner item hands its FloatingAd to AdClickHandler; the lifecycle observer
        // ties the banner to this activity's lifecycle.
        mBanner.setAdapter(new ForumBannerAdapter(this))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> AdClickHandler.handleClick((FloatingAd) data));
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> {
            // With tabs present, only the board on screen reloads, and its BlogRefreshEvent ends
            // the pull; with no tabs, the whole page is asked for again.
            if (tabAdapter.getCount() > 0) {
                tabAdapter.getItem(viewPager.getCurrentItem()).refresh();
            } else {
                loadData();
            }
        });
    }

    @Override
    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        CommunityServer server = CommunityServer.get();
        // A failed banner request hides the banner rather than leaving it empty; bindToDestroy
        // ties each request to this activity's destruction.
        server.api().requestBanner(1).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(ads -> mBanner.setDatas(ads), error -> mBanner.setVisibility(View.GONE));
        server.api().getModules().compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(this::showModules, error -> {
                    mFreshView.finishRefresh();
                    ToastUtils.showShort(error.getMessage());
                });
    }

    private void showModules(List<Module> modules) {
        mFreshView.finishRefresh();
        // Tabs are built once: if the board list comes back again after the tabs exist, the pull
        // still ends but nothing is added twice.
        if (tabAdapter.getCount() > 0) {
            return;
        }
        // The first tab, id 0 with the hover flag set, lists the threads of all boards; each board
        // then gets a tab titled with its name, in the server's order.
        tabAdapter.addTab(board(0, true), "全部");
        for (Module module : modules) {
            tabAdapter.addTab(board(module.getId(), false), module.getName());
        }
        // Keeps one page on each side of the current one alive in the pager.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(tabAdapter.getTitles().get(position).getTitle());
                title.setNormalColor(getResources().getColor(R.color.hint_999));
                title.setSelectedColor(getResources().getColor(R.color.gray_333));
                // Each title switches the pager to its own position; ViewPagerHelper.bind below
                // carries the pager's scrolling and page changes back to the indicator.
                title.setOnClickListener(v -> viewPager.setCurrentItem(position));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new LinePagerIndicator(context);
            }
        });
        mTvTab.setNavigator(navigator);
        ViewPagerHelper.bind(mTvTab, viewPager);
        if (index > 0 && index < tabAdapter.getCount()) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Builds a board's list fragment through ARouter; id 0 with all set is the tab of every board,
     * and each tab hides the fragment's banner and shows its top list.
     */
    private ModuleFragment board(int id, boolean all) {
        return (ModuleFragment) ARouter.getInstance().build("/main/community_forum_module")
                .withInt("id", id)
                .withBoolean("showHover", all)
                .withBoolean("showBanner", false)
                .withBoolean("showTopList", true)
                .navigation();
    }

    @OnClick({R.id.fab_add, R.id.iv_search})
    public void onClick(View view) {
        // Searching needs no login, while writing a thread first sends a user without a token to
        // the login screen.
        if (view.getId() == R.id.iv_search) {
            ARouter.getInstance().build("/main/community_forum_search").navigation();
        } else if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
        } else {
            ARouter.getInstance().build("/main/community_add_tag").withString("category", "选择标签").navigation();
        }
    }

    /** A board's list came back (or failed): the pull is over. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlogRefresh(BlogRefreshEvent event) {
        mFreshView.finishRefresh();
    }

    /** The forum's sort was set on the user's forum page: 1 posting time, 2 reply time, 3 heat. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForumSetting(ForumSettingEvent event) {
        // Sort 1 maps to created_at and 3 to post_count; 2 and any other value fall to updated_at.
        String key = event.getSort() == 1 ? "created_at" : event.getSort() == 3 ? "post_count" : "updated_at";
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            // Boards whose fragment has no view yet are skipped, so only those already built get
            // the new sort.
            if (tabAdapter.getItem(i).getView() != null) {
                tabAdapter.getItem(i).sortBy(key);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
