/*
 * Shows like events on column comments as a paged vertical list, requested through the presenter
 * and rendered by the View2 callbacks. pageNumber is set by refresh and load-more before each
 * request. The result callbacks read it to replace, append or end the list, and step it back when
 * a later page is empty. Tapping an item hands its post to the column reply screen.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.column.LikeColumnEvent;
import com.galtavia.ireader.community.ui.adapter.LikeColumnAdapter;
import com.galtavia.ireader.module.mvp.contract.LikeColumnContract;
import com.galtavia.ireader.module.mvp.presenter.LikeColumnPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Lists likes on column comments page by page, with pull-to-refresh and load-more.
 */
@Route(path = "/main/column_like_my")
public class LikeColumnActivity extends BasePresenterActivity<LikeColumnPresenter> implements LikeColumnContract.View2 {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Built in initView; initListener attaches listeners to it and depends on it already existing.
     */
    private LikeColumnAdapter adapter;

    /**
     * The page last requested: reset to 1 on refresh, incremented before each load-more request.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_like_column_mine;
    }

    @Override
    protected void initView() {
        adapter = new LikeColumnAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initData() {
        super.initData();
        // pageNumber starts at 1, so the first request is for page 1, which replaces the list.
        getPresenter().getLikeList(pageNumber);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        getPresenter().getLikeList(pageNumber);
    }

    private void onLoadMore() {
        // Raised before the request; the empty-result paths lower it again so no page is skipped.
        pageNumber++;
        getPresenter().getLikeList(pageNumber);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmptyState() {
        // Ends the pull-to-refresh animation whether the empty result came from a refresh or a
        // load-more.
        mFreshView.finishRefresh();
        // A load-more that returns nothing marks the load as failed and restores the counter, so
        // the retry asks for the same page. An empty first page shows the empty view instead.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showEmpty();
    }

    @Override
    public void showLikePage(PageResult<LikeColumnEvent> result) {
        mFreshView.finishRefresh();
        if (result.getCurrent_page() == 1) {
            // Page 1 replaces any items already shown, so after a refresh only fresh data remains.
            adapter.setNewData(result.getData());
            stateView.hide();
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else if (result.getLast_page() == pageNumber) {
            // Chosen when pageNumber equals last_page: requesting page 2 of 2 appends those items
            // and turns load-more off.
            adapter.addData(result.getData());
            adapter.loadMoreEnd();
        } else if (result.getData().size() == 0) {
            adapter.loadMoreEnd();
            // An empty later page rolls the counter back, so asking for page 4 and getting nothing
            // leaves pageNumber at 3.
            pageNumber--;
        } else {
            adapter.addData(result.getData());
            // Not the last page and not empty, so load-more stays active for the next page.
            adapter.loadMoreComplete();
        }
    }

    /**
     * Clicks open the reply screen only when the event has a post. owner_id falls back to 0
     * without a user.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the item in the field adapter; the click listener's own adapter parameter
        // shares the name.
        LikeColumnEvent event = this.adapter.getItem(position);
        if (event != null && event.getPost() != null) {
            // The post object itself is passed along with the article and column ids.
            ARouter.getInstance()
                    .build("/main/community_column_reply")
                    .withParcelable("column_comment", event.getPost())
                    .withInt("owner_id", event.getUser() == null ? 0 : event.getUser().getUser_id())
                    .withInt("article_id", event.getArticle_id())
                    .withInt("column_id", event.getColumn_id())
                    .navigation();
        }
    }
}
