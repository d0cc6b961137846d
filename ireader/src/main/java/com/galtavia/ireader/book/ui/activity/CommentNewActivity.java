/*
 * Shows a book's comments under its cover, name and author, split into three CommentAllFragment
 * tabs made through ARouter. The activity and its tabs talk over EventBus. A pull to refresh posts
 * CommentChangedEvent with the current tab's position, and any CommentCountEvent ends the refresh.
 * ShowCommentDialogEvent, posted because of the "focus" extra or the add action, asks for the
 * writing box. A user who is not logged in goes to login instead.
 */
package com.galtavia.ireader.book.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.common.event.CommentChangedEvent;
import com.galtavia.ireader.common.event.CommentCountEvent;
import com.galtavia.ireader.common.event.ShowCommentDialogEvent;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;
import com.galtavia.libservice.component.text.SongBoldText;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A book's comments, opened from its detail page with the book: the book above, then tabs of all
 * comments, the best ones and the author's (each a CommentAllFragment). "focus" opens the box for
 * writing one, as the button below does; pulling down reloads the tab shown.
 */
@Route(path = "/main/comment")
public class CommentNewActivity extends BaseRxActivity {
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(com.galtavia.ireader.R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.cover_bg_iv)
    ImageView ivCoverBg;
    @BindView(com.galtavia.ireader.R.id.iv_top)
    ImageView ivTop;
    @BindView(com.galtavia.ireader.R.id.tv_novel)
    SongBoldText tvNovel;
    @BindView(com.galtavia.ireader.R.id.tv_sub)
    TextView tvSub;
    @BindView(com.galtavia.ireader.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.galtavia.ireader.R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.galtavia.ireader.R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(com.galtavia.ireader.R.id.fab_add)
    FloatingActionButton fabAdd;

    /**
     * Needed by every tab and by the header; initView closes the screen when it is missing.
     */
    @Autowired(name = "book")
    BookDetail book;
    /**
     * When true, the writing box is asked for once as the screen opens.
     */
    @Autowired(name = "focus")
    boolean focus;

    /**
     * Holds the three tab fragments in order, so a tab's pager position matches the index it was
     * given.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_comment_new;
    }

    @Override
    protected void initView() {
        // Without a book, addTab would fail on book.getNovel_id(), so the screen finishes before
        // anything is built.
        if (book == null) {
            finish();
            return;
        }
        MyGlideApp.with(this).load(book.getNovel_cover()).into(ivPoster);
        tvNovel.setText(book.getNovel_name());
        tvSub.setText(book.getNovel_author());
        toolbar.setNavigationOnClickListener(view -> finish());
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Tabs are filtered by isbest and is_author: all comments (0, 0), best (1, 0) and the
        // author's (0, 1). The last argument must match the order of these calls, since it is the
        // tab's pager position.
        addTab("全部", 0, 0, 0);
        addTab("精华", 1, 0, 1);
        addTab("作者", 0, 1, 2);
        // A limit equal to the tab count, three here, keeps every tab's fragment alive while
        // another is shown instead of rebuilding it on return.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Titles fade between gray and the title color as the pager scrolls; tapping one
                // moves the pager to that tab.
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(tabAdapter.getPageTitle(index));
                title.setNormalColor(getResources().getColor(com.galtavia.ireader.R.color.gray_666));
                title.setSelectedColor(getResources().getColor(com.galtavia.ireader.R.color.color_title));
                title.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 17 dp width set next, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setColors(getResources().getColor(com.galtavia.ireader.R.color.home_red));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding lets the indicator follow the pager's swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void addTab(String title, int isBest, int isAuthor, int index) {
        // Each tab is a CommentAllFragment found by its route and given the book id, its two
        // filters and its index.
        tabAdapter.addTab((Fragment) ARouter.getInstance().build("/main/fragment_comment_all")
                .withInt("novel_id", book.getNovel_id())
                .withInt("isbest", isBest)
                .withInt("is_author", isAuthor)
                .withInt("index", index)
                .navigation(), title);
    }

    /**
     * Does nothing unless a book arrived and focus is set, so a screen that is already finishing
     * never posts the request.
     */
    @Override
    protected void initData() {
        // The tabs hear the event once the pager has put them on screen.
        if (book != null && focus) {
            viewPager.post(() -> EventBus.getDefault().post(new ShowCommentDialogEvent()));
        }
    }

    @Override
    protected void registerEventBus() {
        // Registered here and unregistered in onDestroy before super, so CommentCountEvent reaches
        // this screen only while it lives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // The event carries the position of the tab on screen, the same number that tab was given
        // as its index.
        mFreshView.setOnRefreshListener(refreshLayout ->
                EventBus.getDefault().post(new CommentChangedEvent(viewPager.getCurrentItem())));
    }

    /** A tab has loaded: the pull to refresh is done. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentCountEvent event) {
        // A count from any tab ends the refresh, not only one from the tab that was asked to
        // reload.
        mFreshView.finishRefresh();
    }

    public void onClick(View view) {
        // A guest is sent to login, and no box is asked for.
        if (!UserManager.getInstance().isLogin()) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        // The box opens on the first tab, where a new comment shows.
        viewPager.setCurrentItem(0);
        EventBus.getDefault().post(new ShowCommentDialogEvent());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
