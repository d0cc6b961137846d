/*
 * Shows the user's collected columns as a paged list with pull-to-refresh. initData asks
 * CollectColumnPresenter for page 1. A refresh resets to page 1, and scrolling to the end asks for
 * the next page, with currentPage tracking the page last requested. The presenter answers through
 * showData, showEmpty or showToast, which bring currentPage in line with the reply and tell the
 * adapter whether more pages remain. Tapping a row opens the column detail screen, and tapping its
 * category area opens the first attached novel.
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
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.ui.adapter.ColumnListAdapter;
import com.galtavia.ireader.forum.mvp.contract.CollectColumnContract;
import com.galtavia.ireader.forum.mvp.presenter.CollectColumnPresenter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

@Route(
        path = "/main/column_star_my"
)
public class StarColumnActivity extends BasePresenterActivity<CollectColumnPresenter> implements CollectColumnContract.CollectColumnView {
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    private ColumnListAdapter columnAdapter;
    /**
     * One-based page of the most recent request. It is stepped back when a load-more request fails
     * or returns nothing, so the next scroll retries that page.
     */
    private int currentPage = 1;

    /**
     * Resetting to 1 makes showData take its first-page branch and replace the list instead of
     * appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.currentPage = 1;
        this.getPresenter().loadCollectColumns(this.currentPage);
    }

    private void onLoadMore() {
        ++this.currentPage;
        this.getPresenter().loadCollectColumns(this.currentPage);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnPage item = this.columnAdapter.getItem(position);
        if (item != null) {
            // The row's id is sent as article_id and its column id as column_id.
            ARouter.getInstance().build("/main/community_column_detail").withInt("article_id", item.getId()).withInt("column_id", item.getColumn_id()).navigation();
        }

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnPage item = this.columnAdapter.getItem(position);
        if (item != null) {
            // opens the first novel attached to the column
            if(view.getId() == com.galtavia.ireader.R.id.rl_category){
                // A row whose novel list is null or empty ignores the tap.
                if (item.getNovels() != null && !item.getNovels().isEmpty()) {
                    BookPoster it = (BookPoster)item.getNovels().get(0);
                    ARouter.getInstance().build("/main/book_detail").withParcelable("book", it).navigation();
                }

            }
        }

    }

    @Override
    public void showToast(String msg) {
        // Only load-more failures undo the page step. If page 3 fails, currentPage goes back to 2,
        // and the next load-more asks for page 3 again.
        if (this.currentPage > 1) {
            --this.currentPage;
            this.columnAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmpty() {
        this.mFreshView.finishRefresh();
        this.stateView.showEmpty();
    }

    @Override
    public void showData(PageResult<ColumnPage> result) {
        this.mFreshView.finishRefresh();
        // Example with last_page 3: the reply for page 1 replaces the list and leaves load-more
        // open; page 2 appends and completes; page 3 equals last_page, so it appends and ends
        // loading.
        if (result.getCurrent_page() == 1) {
            this.columnAdapter.setNewData(result.getData());
            this.stateView.hide();
            if (result.getLast_page() == 1) {
                this.columnAdapter.loadMoreEnd();
            }
        } else if (result.getLast_page() == this.currentPage) {
            this.columnAdapter.addData(result.getData());
            this.columnAdapter.loadMoreEnd();
        } else if (result.getData().size() == 0) {
            this.columnAdapter.loadMoreEnd();
            --this.currentPage;
        } else {
            this.columnAdapter.addData(result.getData());
            this.columnAdapter.loadMoreComplete();
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // currentPage is still 1 at this point.
        this.getPresenter().loadCollectColumns(this.currentPage);
    }

    @Override
    protected void initListener() {
        super.initListener();
        this.mFreshView.setOnRefreshListener((refreshLayout) -> {
            this.onRefresh(refreshLayout);
        });
        // columnAdapter must already exist, so initView has to run before this method.
        this.columnAdapter.setOnLoadMoreListener(() -> {
            this.onLoadMore();
        }, this.rvList);
        this.columnAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.onItemClick(adapter, view, position);
        });
        this.columnAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.onItemChildClick(adapter, view, position);
        });
    }

    @Override
    protected void initView() {
        this.columnAdapter = new ColumnListAdapter(this);
        this.rvList.setAdapter(this.columnAdapter);
        this.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_star_column;
    }
}
