/*
 * Lists, page by page, the columns for the "tag" passed in by the router. The presenter reports
 * through showPage, showEmpty or showLoadError. The page field records the last page requested:
 * refresh sets it to 1, load-more raises it before asking, and a failed later page lowers it
 * again. Tapping a row routes to the column's user page, passing the row's id as "column_id".
 */
package com.galtavia.ireader.book.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.mvp.presenter.SearchColumnPresenter;
import com.galtavia.ireader.book.ui.adapter.SearchColumnAdapter;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The columns under a tag, opened from a column search's tag with its "tag"; a column opens its
 * page.
 */
@Route(path = "/main/activity_search_column_new")
public class SearchColumnActivity extends BasePresenterActivity<SearchColumnPresenter> implements PageContract.View<Column> {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    @Autowired(name = "tag")
    String tag;

    private SearchColumnAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_search_column;
    }

    @Override
    protected void initView() {
        adapter = new SearchColumnAdapter(this);
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getPresenter().getColumns(tag, page);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getColumns(tag, page);
        });
        // The pre-increment stores the new page before the request, so a failure must undo it in
        // showLoadError. Otherwise a retry would skip a page.
        adapter.setOnLoadMoreListener(() -> getPresenter().getColumns(tag, ++page), rvList);
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build("/main/community_column_user").withInt("column_id", adapter.getItem(position).getId()).navigation());
    }

    @Override
    public void showPage(PageResult<Column> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        // A reply that reports page 1 replaces the whole list. After a refresh, columns from
        // earlier pages are dropped rather than shown twice.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // When the reported page reaches the last page, the adapter is told nothing more is left,
        // e.g. page 4 of 4. Otherwise load-more stays available for the next page.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmptyWithText("这个标签下还没有专栏");
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        // A page-1 failure replaces the screen with the error state. On a later page, only the
        // footer shows the failure and page steps back, e.g. from 3 to 2, so the next load-more
        // asks for 3 again.
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }
}
