/*
 * Shows the community home feed as a vertical list of pages, each holding either a blog post or a
 * column article, under a banner header, with pull-to-refresh and a message entry that needs
 * login. The presenter's loadPages runs on lazy load and on each pull. Its results come back
 * through showPages (page list plus banner ads) or showMessage (error text), and both end the
 * refresh animation. Night-mode events from EventBus restyle the adapter, header and refresh
 * layout; the fragment subscribes in injectViews and unsubscribes in onDestroy. The status bar is
 * made transparent, with dark or light font chosen by theme, on resume and whenever the fragment
 * is shown again.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.community.component.header.CommunityHeader;
import com.galtavia.ireader.community.server.entity.CommunityPage;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.ui.adapter.CommunityPageAdapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.social.mvp.contract.CommunityContract;
import com.galtavia.ireader.social.mvp.presenter.CommunityPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.server.FloatingAd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区 阅读者视图
 */
@Route(path = "/main/fragment_community")
public class CommunityReaderFragment extends BasePresenterFragment<CommunityPresenter> implements
        CommunityContract.View2 {

    /**
     * Built in initView and attached to the adapter as its header view; it receives the banner ads
     * from showPages and the theme from night-mode events.
     */
    private CommunityHeader header;
    /**
     * Created in initView, so initView must run before initData, which attaches the item and child
     * click listeners to it.
     */
    private CommunityPageAdapter pageAdapter;


    @BindView(com.galtavia.ireader.R.id.title_Tv)
    TextView titleTv;


    @BindView(R.id.rvList)
    MyRecyclerView rvList;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * The message icon and its count badge lead to the same place; a user with no token info is
     * sent to login instead of the message index.
     */
    @OnClick({R.id.iv_message, R.id.tv_message_count})
    public void onClick(View view) {
        int v = view.getId();
        // Only these two ids are handled; any other view id does nothing.
        if (v == R.id.iv_message || v == R.id.tv_message_count) {
            // Null token info is treated as logged out.
            if (TokenManager.getInstance().getTokenInfo() == null) {
                LoginNavigator.getInstance().toLogin(getContext());
            } else {
                ARouter.getInstance().build("/main/message_index").navigation();
            }
        }
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        // Paired with the unregister in onDestroy, so night-mode events reach this fragment for as
        // long as it exists.
        EventBus.getDefault().register(this);
        // The status bar is transparent, so the title is pushed below it. For example, a 24 px
        // status bar plus 15 dp at density 3 (45 px) gives a top margin of 69 px. The cast needs
        // the title's parent to supply margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleTv.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPx(15);
        titleTv.setLayoutParams(layoutParams);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // First load of the feed and banner, deferred until the fragment is first shown.
        getPresenter().loadPages();
    }

    @Override
    protected void initData() {
        super.initData();
        // A pull reloads the whole feed rather than a next page; showPages or showMessage stops
        // the spinner.
        mFreshView.setOnRefreshListener(this::refreshPage);
        pageAdapter.setOnItemClickListener(this::onPageItemClick);
        // Of the item's child views, only tv_more reacts.
        pageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.galtavia.ireader.R.id.tv_more) {
                //跳转论坛首页
                ARouter.getInstance().build("/main/community_forum_home").navigation();
            }
        });
    }

    /**
     * 刷新页面
     */
    private void refreshPage(RefreshLayout refreshLayout) {
        getPresenter().loadPages();
    }


    @Override
    protected void initView() {
        header = new CommunityHeader(getActivity());
        pageAdapter = new CommunityPageAdapter(getActivity());
        // The header goes on the adapter before the adapter is set on the list.
        pageAdapter.setHeaderView(header);

        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(pageAdapter);

    }

    /***
     * 社区首页 点击item
     */
    private void onPageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A page carrying a blog opens the blog detail even if it also has a column page; a page
        // with neither does nothing on click.
        CommunityPage page = pageAdapter.getItem(position);
        Blog blog = page.getBlog();
        ColumnPage columnPage = page.getColumnPage();
        if (blog != null) {
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id", blog.getId())
                    .withParcelable("blog", blog)
                    .navigation();
        } else if (columnPage != null) {
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", columnPage.getId())
                    .withInt("column_id", columnPage.getColumn_id())
                    .navigation();
        }
    }

    @Override
    public void showPages(List<CommunityPage> list, List<FloatingAd> advs) {
        // Called whether or not a pull is in progress, so a lazy-load result also just ends any
        // spinner.
        mFreshView.finishRefresh();
        // setNewData replaces the list wholesale, which fits the full reload done on every
        // refresh.
        pageAdapter.setNewData(list);
        header.setBannerData(advs);
    }

    @Override
    public void showMessage(String msg) {
        // The error path must also stop the spinner, or a failed pull would keep spinning.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment does not call onResume, so the status bar setup from
        // onResume is repeated here when the fragment becomes visible.
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarColor(com.galtavia.ireader.R.color.transparent)
                    .statusBarDarkFont(!ThemeManager.getInstance().isNightMode())
                    .init();
        }
    }

    /**
     * MAIN thread mode makes the view updates below run on the UI thread whichever thread posts
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NightModeEvent event) {
        // The current theme is read from ThemeManager; the event itself only serves as the
        // trigger.
        boolean isNight = ThemeManager.getInstance().isNightMode();
        pageAdapter.setNightMode(isNight);
        header.setNightMode(isNight);
        mFreshView.setBackgroundResource(isNight ? com.galtavia.ireader.R.color.color_background_night
                : com.galtavia.ireader.R.color.color_background);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status bar font in day mode and light font in night mode, over a transparent bar.
        ImmersionBar.with(this)
                .statusBarColor(com.galtavia.ireader.R.color.transparent)
                .statusBarDarkFont(!ThemeManager.getInstance().isNightMode())
                .init();
    }

    @Override
    protected int getRootLayoutId() {
        // This layout must contain every id bound to the fields and click handlers.
        return com.galtavia.ireader.R.layout.fragment_community_reader;
    }

}
