package com.galtavia.ireader.home.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.event.model.ShelfRefreshEvent;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.ui.fragment.ShellFragment;
import com.galtavia.libbase.base.activity.BaseActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.FloatingAd;
import com.lxj.xpopup.XPopup;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: four tabs (shelf, recommend, community, mine), each a routed fragment added
 * once and then shown or hidden, and the floating ad above the tab bar. A deep link handed on by
 * the splash as "uri" is opened on top.
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity {

    /** In the order of mTabViews: shell, recommend, repo, mine. */
    private static final String[] TAB_ROUTES = {"/main/fragment_shell", "/main/recommend",
            "/main/fragment_community", "/main/fragment_user"};

    LinearLayout tabBottom;
    RelativeLayout rlRoot;
    ImageView ivAd;
    ImageView ivClose;
    LinearLayout rlAd;
    View divider;
    List<TextView> mTabViews;

    @Autowired
    String uri;

    private final Fragment[] tabs = new Fragment[TAB_ROUTES.length];
    private int currentTab = -1;
    private FloatingAd floatingAd;
    private Disposable floatingAdRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ActivityCollector.get().openMain();
        rlAd.setVisibility(View.GONE);
        selectTab(0);
        loadFloatingAd();
        if (!TextUtils.isEmpty(uri)) {
            ARouter.getInstance().build(Uri.parse(uri)).navigation(this);
        }
    }

    /** The ad floating over the tabs, when the server has one; none keeps it hidden. */
    private void loadFloatingAd() {
        HomeServer server = HomeServer.get();
        floatingAdRequest = server.api().getFloating().compose(server.applyScheduler())
                .subscribe(this::showFloatingAd, error -> rlAd.setVisibility(View.GONE));
    }

    private void showFloatingAd(FloatingAd ad) {
        floatingAd = ad;
        rlAd.setVisibility(View.VISIBLE);
        MyGlideApp.with(this).load(ad.getAd_img()).into(ivAd);
    }

    /** The selected tab: 0 shelf, 1 recommend, 2 community, 3 mine. */
    public int getCurrentTab() {
        return currentTab;
    }

    public int getCurrentIndex() {
        return currentTab;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_ad) {
            AdClickHandler.handleClick(floatingAd);
        } else if (id == R.id.iv_close) {
            rlAd.setVisibility(View.GONE);
        } else if (currentTab == 0 && mTabViews.indexOf(view) == 0) {
            // Tapped again, the shelf's tab opens the shelf's display options.
            new XPopup.Builder(this).atView(view).asCustom(((ShellFragment) tabs[0]).getShellOptionDialog()).show();
        } else {
            selectTab(mTabViews.indexOf(view));
        }
    }

    private void selectTab(int index) {
        if (index < 0 || index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]);
        }
        if (tabs[index] == null) {
            tabs[index] = (Fragment) ARouter.getInstance().build(TAB_ROUTES[index]).navigation();
            transaction.add(R.id.rl_root, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        // Set first: a tab added now resumes within commitNow and asks which tab is current.
        currentTab = index;
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < mTabViews.size(); i++) {
            mTabViews.get(i).setSelected(i == index);
        }
    }

    /** A book page's "shelf" option, or a change to the shelf, brings the shelf forward. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShelfRefresh(ShelfRefreshEvent event) {
        selectTab(0);
    }

    @Override
    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (floatingAdRequest != null) {
            floatingAdRequest.dispose();
        }
        ActivityCollector.get().closeMain();
        super.onDestroy();
    }
}
