/*
 * Shows a paged list of books matching filter conditions, with the conditions offered in a drawer
 * on the end side. Route extras fill title, secondType, sex and novelProcess. initData asks the
 * presenter for the filter options and for page 1 of books. The presenter answers through
 * showFilter, showBooks, showLoadError and showContent. The page and filterRequest fields are
 * shared by refresh, load-more and drawer-applied filters. initListener uses moreAdapter, so
 * initAdapter must have run before it.
 */
package com.galtavia.ireader.home.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.home.component.FilterView;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.Filter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.server.request.FilterRequest;
import com.galtavia.ireader.home.ui.adapter.MoreAdapter;
import com.galtavia.ireader.module.mvp.contract.FilterContract;
import com.galtavia.ireader.module.mvp.presenter.FilterPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Opened through ARouter at this path; the matching injector copies the named extras into the
 * Autowired fields below.
 */
@Route(path = "/main/filter")
public class FilterActivity extends BasePresenterActivity<FilterPresenter> implements FilterContract.ContractView {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(com.galtavia.ireader.R.id.filterView)
    FilterView filterView;
    @BindView(com.galtavia.ireader.R.id.drawerLayout)
    DrawerLayout mDrawer;
    /**
     * Filled from the route's extras. When an extra is absent, the field keeps its default: null
     * for title and 0 for the ints.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "secondType")
    int secondType;
    /**
     * Read from the extra key "type". Both the filter options and every FilterRequest use this
     * value.
     */
    @Autowired(name = "type")
    int sex;
    @Autowired(name = "process")
    int novelProcess;
    /**
     * 1-based number of the page last requested. showBooks and showLoadError compare it with the
     * response to decide whether to replace the list, append to it or roll back.
     */
    private int page = 1;
    private MoreAdapter moreAdapter;
    /**
     * The current query. It stays null until initData builds it, and it is replaced whenever a
     * drawer filter is applied, so refresh and load-more reuse the latest conditions.
     */
    private FilterRequest filterRequest;

    /**
     * Closes the drawer, replaces the query and restarts at page 1, so showBooks replaces the list
     * instead of appending to it. The title changes only when the chosen second name is non-empty;
     * otherwise the previous title stays.
     */
    private void applyFilter(FilterRequest filterRequest) {
        mDrawer.closeDrawers();
        this.filterRequest = filterRequest;
        page = 1;
        getPresenter().loadFilterBooks(this.filterRequest, page);
        if (!TextUtils.isEmpty(filterRequest.getSecond_name()))
            barView.setTitle(filterRequest.getSecond_name());
    }

    /**
     * position indexes the adapter's current data, and that item is passed as a Parcelable to the
     * detail route.
     */
    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", moreAdapter.getData().get(position))
                .navigation();
    }

    /**
     * Guarded because a refresh before initData has no query to repeat.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        if (filterRequest != null){
            page = 1;
            getPresenter().loadFilterBooks(filterRequest, page);
        }
    }

    /**
     * Advances page before the request. showBooks or showLoadError step it back when that page
     * comes back empty or fails, so the next attempt asks for the same page.
     */
    private void onLoadMore() {
        if (filterRequest != null){
            page++;
            getPresenter().loadFilterBooks(filterRequest, page);
        }
    }

    /**
     * Example with last_page 3: page 1 replaces the list, page 2 appends and marks loading
     * complete, and page 3 appends and ends loading. If last_page is 1, loading ends after the
     * first page. A later, non-last page that returns no items is undone by decrementing page.
     */
    @Override
    public void showBooks(PageResult<BookPoster> bookPosterPageResult) {
        mFreshView.finishRefresh();
        stateView.hide();
        if (page == 1) {
            moreAdapter.setNewData(bookPosterPageResult.getData());
            if (bookPosterPageResult.getLast_page() == 1)
                moreAdapter.loadMoreEnd();
        } else if (page == bookPosterPageResult.getLast_page()) {
            moreAdapter.addData(bookPosterPageResult.getData());
            moreAdapter.loadMoreEnd();
        } else if (bookPosterPageResult.getData().size() == 0) {
            page--;
            moreAdapter.loadMoreEnd();
        } else {
            moreAdapter.addData(bookPosterPageResult.getData());
            moreAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * A failure on page 1 replaces the content with the error state. On a later page the loaded
     * items stay, page steps back, and the adapter shows its load-more failure so the same page
     * can be retried.
     */
    @Override
    public void showLoadError() {
        mFreshView.finishRefresh();
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            moreAdapter.loadMoreFail();
        }
    }

    /**
     * Stops the refresh indicator and switches the state view to its empty display.
     */
    @Override
    public void showContent() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    public void showFilter(Filter filter) {
        //初始化筛选条件
        filterView.bindFilter(filter, sex);
    }

    /**
     * Requests the filter options, then page 1 of books. The query passes -1 for isSign and
     * isCharge, and takes second and novel_process from the route extras.
     */
    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadFilter(sex);
        filterRequest = new FilterRequest.Builder()
                .sex(sex)
                .isSign(-1)
                .isCharge(-1)
                .second(secondType)
                .novel_process(novelProcess)
                .build();
        getPresenter().loadFilterBooks(filterRequest, page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The bar's right button opens the filter drawer from the end side; its second right
        // button does nothing here.
        barView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                mDrawer.openDrawer(GravityCompat.END);
            }

            @Override
            public void onRightSecClick() {
            }
        });
        filterView.setOnFilterDoneListener(filterRequest -> applyFilter(filterRequest));
        moreAdapter.setOnItemClickListener((adapter, view, position) -> openBookDetail(adapter, view, position));
        mFreshView.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        // Load-more is attached with rvList as the list the adapter watches, and each trigger
        // calls onLoadMore.
        moreAdapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
    }

    @Override
    protected void initAdapter() {
        moreAdapter = new MoreAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(moreAdapter);
    }

    /**
     * Back first closes an open filter drawer and consumes the event, so the activity only handles
     * back normally when the drawer is closed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mDrawer.isDrawerOpen(GravityCompat.END)) {
            mDrawer.closeDrawers();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The close icon inside the drawer closes it without applying any filter change.
     */
    @OnClick(com.galtavia.ireader.R.id.iv_drawer_close)
    public void onViewClicked() {
        mDrawer.closeDrawers();
    }

    /**
     * Shows the route's title until a filter with a non-empty second name replaces it, and
     * preselects secondType in the filter view.
     */
    @Override
    protected void initView() {
        super.initView();
        barView.setTitle(title);
        filterView.setSecondIndex(secondType);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_filter;
    }
}
