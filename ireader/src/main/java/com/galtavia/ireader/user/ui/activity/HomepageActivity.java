/*
 * Shows one user's homepage. loadData asks the presenter for user id, and then showUser fills the
 * profile card or showMessage shows a toast; both end the pull-to-refresh. The three tabs are
 * fragments built once in initView, each given the same user_id. A follow tap goes through the
 * presenter, which answers with onFollowChanged to update the card.
 */
package com.galtavia.ireader.user.ui.activity;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.community.server.entity.forum.ForumUserInfo;
import com.galtavia.ireader.user.component.HomePageView;
import com.galtavia.ireader.user.mvp.contract.HomepageContract;
import com.galtavia.ireader.user.mvp.presenter.HomepagePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A user's homepage ("id"; "isAuthor" shows them as the author they are): the profile card with
 * follow, medals and column, and tabs of their shelf, book lists and column articles.
 */
@Route(path = "/main/homepage")
public class HomepageActivity extends BasePresenterActivity<HomepagePresenter> implements HomepageContract.View {
    BarView barView;
    HomePageView viewHomePage;
    MagicIndicator mTvTab;
    AppBarLayout appBarLayout;
    ViewPager viewPager;
    CoordinatorLayout coordinator;
    MyRefreshLayout mFreshView;
    FrameLayout mBottomFl;
    Button mBottomBtn;
    TextView mMoreTv;

    /**
     * id is the user shown, and the tabs, loading and follow all use it.
     */
    @Autowired
    int id;
    @Autowired
    boolean isAuthor;

    private FragmentPagerTabAdapter<Fragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_homepage;
    }

    @Override
    protected void initView() {
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // The order of the tabs here is the pager index: shelf 0, book lists 1, column 2.
        pagerAdapter.addTab(tab("/main/fragment_home_shell"), "书架");
        pagerAdapter.addTab(tab("/main/fragment_home_list"), "书单");
        pagerAdapter.addTab(tab("/main/fragment_home_column"), "专栏");
        // An offscreen limit equal to the tab count keeps all three fragments alive across swipes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // The shared helper is given pagerAdapter, so the tabs are added before this call.
        SubscribeActivity.bindTabs(this, mTvTab, viewPager, pagerAdapter);
    }

    private Fragment tab(String path) {
        // Passes the homepage user's id as user_id so each tab loads that user's data.
        return (Fragment) ARouter.getInstance().build(path).withInt("user_id", id).navigation();
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadUser(id));
        viewHomePage.setOnFollowListener(follow -> {
            // With no token, the follow tap opens login instead and sends no request.
            if (TokenManager.getInstance().getTokenInfo() == null) {
                LoginNavigator.getInstance().toLogin(this);
                return;
            }
            getPresenter().follow(id, follow);
        });
    }

    @Override
    protected void loadData() {
        getPresenter().loadUser(id);
    }

    @Override
    public void showUser(ForumUserInfo user) {
        // Both the first load and a pull refresh end here, so the refresh is finished on either
        // path.
        mFreshView.finishRefresh();
        barView.setTitle(user.getUser_nickname());
        viewHomePage.bindUser(user, isAuthor);
    }

    @Override
    public void onFollowChanged(boolean follow) {
        viewHomePage.setFollow(follow);
    }

    @Override
    public void showMessage(String msg) {
        // A failure also ends the refresh, so the spinner does not keep turning after an error.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }
}
