/*
 * Searches forum posts for a keyword and shows them as a paged list with pull-to-refresh. The
 * keyword arrives only through a SearchKeywordEvent on EventBus, which resets to page 1 and asks
 * SearchTagPresenter for results. Load-more and refresh reuse the stored keyword and the shared
 * page counter. The presenter answers through showSearchResult on success or showToast on failure,
 * and both stop the refresh spinner and, where needed, roll the page counter back. Tapping a row
 * opens either a column article or a blog detail screen through ARouter and logs an Umeng
 * analytics event.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.ui.adapter.BlogListAdapter;
import com.galtavia.ireader.core.event.SearchKeywordEvent;
import com.galtavia.ireader.search.mvp.contract.SearchTagContract;
import com.galtavia.ireader.search.mvp.presenter.SearchTagPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this ARouter path so other screens can obtain the fragment by path instead of
 * by class.
 */
@Route(path = "/main/fragment_search_tag")
public class SearchTagFragment extends BasePresenterFragment<SearchTagPresenter> implements SearchTagContract.View {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.mStateView)
    StateView mStateView;

    private BlogListAdapter blogAdapter;

    /**
     * Page last requested from the presenter. It is raised before a load-more request and lowered
     * again if that request fails or comes back empty, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Null until the first SearchKeywordEvent arrives.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_search_novel;
    }


    /**
     * Called by the adapter when the list nears its end; with page 2 shown, this asks for page 3.
     */
    private void loadNextPage() {
        page++;
        getPresenter().searchBlogs(keyword, page);
    }

    private void openItemDetail(BaseQuickAdapter adapter, View view, int position) {
        Blog item = blogAdapter.getItem(position);
        if (item != null) {
            // Column posts go to the column detail route keyed by article id and column id. Other
            // posts go to the blog detail route, which gets the id and the whole Blog as a
            // Parcelable.
            if (item.isColumn()) {
                ARouter.getInstance().build("/main/community_column_detail").withInt("article_id", item.getColumn_article_id()).withInt("column_id", item.getColumn_id()).navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("column_page_click", 1);
                MobclickAgent.onEventObject(getActivity(), "column_page_click", map);
            } else {
                ARouter.getInstance().build("/main/community_blog_detail").withInt("id", item.getId()).withParcelable("blog", item).navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("forum_click", 1);
                MobclickAgent.onEventObject(getActivity(), "forum_click", map);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // With no keyword yet there is nothing to search, so the spinner is only stopped.
        if (TextUtils.isEmpty(keyword)) {
            mFreshView.finishRefresh();
        } else {
            page = 1;
            getPresenter().searchBlogs(keyword, page);
        }
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        // Registered here and unregistered in onDestroy, so keyword events reach the fragment from
        // view injection until it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    protected void initData() {
        super.initData();
        // Listeners are attached here, after initView has created blogAdapter.
        blogAdapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        blogAdapter.setOnItemClickListener((adapter, view, position) -> openItemDetail(adapter, view, position));
        mFreshView.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void initView() {
        blogAdapter = new BlogListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(blogAdapter);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // Only a failed load-more (page above 1) steps back. If page 3 fails, page returns to 2
        // and the adapter shows its load-more failure state, so the next load-more asks for 3
        // again.
        if (page > 1) {
            page--;
            blogAdapter.loadMoreFail();
        }
    }

    @Override
    public void showSearchResult(PageResult<Blog> result) {
        mStateView.hide();
        mFreshView.finishRefresh();
        // The server's current page, not the local counter, decides whether the list is replaced
        // or appended to.
        if (result.getCurrent_page() == 1) {
            blogAdapter.setNewData(result.getData());
            // A single-page result (last_page 1 while page is 1) switches off load-more at once.
            if (page == result.getLast_page()) {
                blogAdapter.loadMoreEnd();
            }
            if (result.getData() == null || result.getData().isEmpty()) {
                mStateView.showEmptyWithText("没有搜索到相关记录");
            }
        } else {
            // Reaching last_page, for example page 3 of 3, appends the rows and ends load-more.
            if (result.getLast_page() == page) {
                blogAdapter.addData(result.getData());
                blogAdapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    // nothing on this page: stop loading and step the page counter back
                    blogAdapter.loadMoreEnd();
                    page--;
                } else {
                    blogAdapter.addData(result.getData());
                    blogAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeywordEvent event) {
        keyword = event.getKeyword();
        page = 1;
        // Each new keyword restarts at page 1, so its results replace the list in
        // showSearchResult.
        getPresenter().searchBlogs(keyword, page);
    }
}
