/*
 * Shows a paged list of book lists for the novel id passed in by the router. The presenter fetches
 * each page and reports back through showPage, showEmpty or showLoadError. The page field ties
 * these paths together: refresh resets it to 1, load-more raises it before asking, and a failed
 * later page lowers it again. Tapping a row's detail view routes to the list detail page with that
 * row's item.
 */
package com.galtavia.ireader.book.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.mvp.presenter.RelationListPresenter;
import com.galtavia.ireader.book.ui.adapter.DetailListAdapter;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

/**
 * The book lists that hold a book, opened from the detail page's "more" with its "novel_id"; a
 * list's detail button opens that list.
 */
@Route(path = "/main/relation_list")
public class RelationListActivity extends BasePresenterActivity<RelationListPresenter> implements PageContract.View<BookList> {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "novel_id")
    int novelId;

    private DetailListAdapter adapter;
    /**
     * Latest requested page, shared by refresh, load-more and showLoadError; showEmpty leaves it
     * unchanged.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_relation_list;
    }

    @Override
    protected void initView() {
        barView.setTitle("相关书单");
        adapter = new DetailListAdapter(this);
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getPresenter().getLists(novelId, page);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getLists(novelId, page);
        });
        // The pre-increment stores the new number before the request, so with page 2 shown the
        // request is for page 3 and page already reads 3 while it runs.
        adapter.setOnLoadMoreListener(() -> getPresenter().getLists(novelId, ++page), rvList);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == com.galtavia.ireader.R.id.tv_detail) {
                ARouter.getInstance().build("/main/list_detail").withParcelable("list", adapter.getItem(position)).navigation();
            }
        });
    }

    @Override
    public void showPage(PageResult<BookList> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        // The choice between replacing and appending follows the page number the server reports,
        // not the local field; a page-1 reply after a refresh discards every page loaded before
        // it.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // With current 3 and last 3 the adapter is told there is no more to load; with current 2
        // and last 3 it completes normally, so the next scroll to the end requests page 3.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        // Only the refresh spinner is stopped; the adapter's load-more state is left as it is.
        mFreshView.finishRefresh();
        stateView.showEmptyWithText("还没有书单收录这本书");
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        // A failure on page 1 means the first load or a refresh failed, so the whole state view
        // shows the error. On a later page the number is stepped back, e.g. a failed page 3
        // returns page to 2, so retrying load-more asks for page 3 again.
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }
}
