/*
 * Runs the search screen. A panel shows hot words and history from the server's search index, and
 * a pager holds six result fragments, one per tab, built from router paths. A search can start
 * from the keyboard's search key, the search icon, or a tapped hot or history tag. Each one trims
 * the keyword, stores it in history, swaps the panel for the tabs and posts a SearchKeywordEvent
 * on the default EventBus. Clearing the text hides the tabs and brings the panel back. The index
 * request is kept so it can be disposed when the activity is destroyed.
 */
package com.galtavia.ireader.book.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.SearchAllView;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.core.event.SearchKeywordEvent;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.libbase.base.activity.BaseActivity;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.FloatingAd;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The search: hot words and the reader's history until a search is made, then the results in
 * tabs (books, authors, threads, columns, readers, book lists), opened at the tab "index". Each tab searches
 * when the keyword is posted.
 */
@Route(path = "/main/search")
public class SearchAllActivity extends BaseActivity {

    /**
     * TABS and ROUTES are paired by position: the title at index i labels the fragment built from
     * ROUTES[i]. Both must keep the same length and order.
     */
    private static final List<String> TABS = Arrays.asList("小说", "作者", "帖子", "专栏", "用户", "书单");
    private static final String[] ROUTES = {"/main/fragment_search_novel", "/main/fragment_search_author",
            "/main/fragment_search_tag", "/main/fragment_search_column", "/main/fragment_search_user",
            "/main/fragment_search_list"};

    @BindView(R.id.viewSearch)
    SearchAllView viewSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(com.galtavia.R.id.tab)
    MagicIndicator mTvTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Autowired(name = "index")
    int index;

    private Disposable indexRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_all;
    }

    @Override
    protected void initView() {
        List<Fragment> results = new ArrayList<>();
        // Navigating a fragment route returns a new Fragment instance. The cast assumes that every
        // path in ROUTES is registered as a fragment.
        for (String route : ROUTES) {
            results.add((Fragment) ARouter.getInstance().build(route).navigation());
        }
        // Every tab is kept alive from the start, so each hears the keyword when it is posted.
        viewPager.setOffscreenPageLimit(results.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed. The others
        // are created and kept, but they stay in the started state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return results.get(position);
            }

            @Override
            public int getCount() {
                return results.size();
            }
        });
        Pages.tabs(mTvTab, TABS, viewPager::setCurrentItem);
        ViewPagerHelper.bind(mTvTab, viewPager);
        // The requested index is clamped into 0..5, so an index of 9 opens the last tab and -1
        // opens the first.
        viewPager.setCurrentItem(Math.min(Math.max(index, 0), TABS.size() - 1));
        // The tabs start hidden. search shows them, and the delete icon hides them again.
        mTvTab.setVisibility(View.GONE);
        viewSearch.setOnTagClickListener(new SearchAllView.OnTagClickListener() {
            @Override
            public void onHotTagClick(String text) {
                search(text);
            }

            @Override
            public void onHistoryTagClick(String text) {
                search(text);
            }

            @Override
            public void onSpecialItemClick(FloatingAd ad) {
                AdClickHandler.handleClick(ad);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearch.getText().toString());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {
        BookServer server = BookServer.get();
        // Errors from the index request are ignored, so on failure the panel is simply never given
        // an index.
        indexRequest = server.api().searchIndex().compose(server.applyScheduler())
                .subscribe(searchIndex -> viewSearch.setSearchIndex(searchIndex), error -> { });
    }

    private void search(String keyword) {
        // Trimming comes first, so a keyword made only of spaces counts as empty. It is refused
        // with a toast before anything is stored or posted.
        keyword = keyword.trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // The field is rewritten only when its text differs from the keyword, as when a tag was
        // tapped or the typed text had surrounding spaces. Text the user typed that already
        // matches is left untouched.
        if (!keyword.equals(etSearch.getText().toString())) {
            etSearch.setText(keyword);
        }
        SearchHistoryManager.getInstance().addHistory(keyword);
        viewSearch.setVisibility(View.GONE);
        mTvTab.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new SearchKeywordEvent(keyword));
    }

    /**
     * Any view other than the search icon or the delete icon closes the screen.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_search) {
            search(etSearch.getText().toString());
        } else if (id == R.id.iv_delete) {
            etSearch.setText("");
            mTvTab.setVisibility(View.GONE);
            viewSearch.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // indexRequest stays null if loadData never ran. Disposing drops the subscriber, so a late
        // reply no longer reaches viewSearch after destroy.
        if (indexRequest != null) {
            indexRequest.dispose();
        }
        super.onDestroy();
    }
}
