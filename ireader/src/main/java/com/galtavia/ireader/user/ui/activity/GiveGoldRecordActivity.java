/*
 * Shows a paged list of gold-giving records for one month and one record type, with a header that
 * shows the month and switches the type. User actions (picking a month from the bar's right
 * button, changing type in the header, pull to refresh, retry, scrolling to the end) update mDate,
 * mType or mPage and then call loadPage, which asks the presenter for that page. The presenter
 * answers through showGiveGoldRecord or onLoadFail. Both read the same mPage to decide whether to
 * replace or append rows, end or resume load-more, and show the empty or error state.
 */
package com.galtavia.ireader.user.ui.activity;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.adapter.decoration.HomeRecommendVerticalItemDecoration;
import com.galtavia.ireader.user.mvp.contract.GiveGoldRecordContract;
import com.galtavia.ireader.user.mvp.presenter.GiveGoldRecordPresenter;
import com.galtavia.ireader.user.server.entity.GiveGoldBean;
import com.galtavia.ireader.user.ui.adatper.GiveGoldAdapter;
import com.galtavia.ireader.user.ui.dialog.MonthDialog;
import com.galtavia.ireader.user.ui.widget.GiveGoldRecordHeader;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 文件：赠送记录
 */
@Route(path = "/main/give_gold_record")
public final class GiveGoldRecordActivity extends BasePresenterActivity<GiveGoldRecordPresenter>
        implements GiveGoldRecordContract.View {

    /**
     * Built on first use from MonthArrayFactory; initView takes element 0 as the starting month
     * and the month dialog indexes into this same array, so both work from one list.
     */
    private final Lazy<String[]> months = LazyKt.lazy(MonthArrayFactory.INSTANCE);
    /**
     * Default kept only when months is empty; otherwise initView overwrites it before the first
     * request.
     */
    private String mDate = "2020-07";
    /**
     * Page most recently requested; a response for page 1 replaces the list and later pages
     * append. It is raised before a load-more request and lowered again when that load fails or a
     * middle page comes back empty.
     */
    private int mPage = 1;
    /**
     * Record type sent with every request; the header's type-change callback replaces it.
     */
    private String mType = "sign";
    private final Lazy<GiveGoldAdapter> mGiveGoldAdapter = LazyKt.lazy(GiveGoldAdapterFactory.INSTANCE);
    /**
     * Created on the first getHeader call; the same instance is the adapter's header view and also
     * delivers the type-change events.
     */
    private final Lazy<GiveGoldRecordHeader> mHeader = LazyKt.lazy(() -> new GiveGoldRecordHeader(GiveGoldRecordActivity.this));

    private GiveGoldAdapter getGiveGoldAdapter() {
        return mGiveGoldAdapter.getValue();
    }

    private GiveGoldRecordHeader getHeader() {
        return mHeader.getValue();
    }

    private String[] getMonths() {
        return months.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_gold_record;
    }

    @Override
    protected void initView() {
        ((BarView) findViewById(R.id.barView))
                .setTitle("赠送记录");

        // Guarded because an empty array has no element 0, in which case mDate keeps its default.
        if (getMonths().length != 0) {
            mDate = getMonths()[0];
            getHeader().setMonth(mDate);
        }

        ((BarView) findViewById(R.id.barView)).setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // The popup is destroyed when dismissed, so every click builds a fresh MonthDialog
                // over the current months array.
                new XPopup.Builder(GiveGoldRecordActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new MonthDialog(GiveGoldRecordActivity.this, getMonths())
                                .setOnSelectListener((i, s) -> {
                                    // The index i refers to the same array the dialog was given; a
                                    // new month restarts from page 1 so the response replaces the
                                    // old month's rows.
                                    mDate = getMonths()[i];
                                    getHeader().setMonth(mDate);
                                    mPage = 1;
                                    loadPage(mPage);
                                }))
                        .show();
            }

            @Override
            public void onRightSecClick() {

            }
        });

        ((MyRefreshLayout) findViewById(R.id.mFreshView)).setEnableRefresh(true);

        // 设置列表
        ((MyRecyclerView) findViewById(R.id.rv_list))
                .setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        getGiveGoldAdapter().setHeaderView(getHeader());

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.editor_devider);

        // 设置分割线
        ((MyRecyclerView) findViewById(R.id.rv_list))
                .addItemDecoration(new HomeRecommendVerticalItemDecoration(drawable));
        ((MyRecyclerView) findViewById(R.id.rv_list))
                .setAdapter(getGiveGoldAdapter());
    }

    @Override
    protected void initListener() {
        super.initListener();
        ((MyRefreshLayout) findViewById(R.id.mFreshView))
                .setOnRefreshListener(this::onRefresh);
        ((StateView) findViewById(R.id.stateView))
                .setOnStateClickListener(this::onRetry);
        getGiveGoldAdapter()
                .setOnLoadMoreListener(this::onLoadMore, ((MyRecyclerView) findViewById(R.id.rv_list)));
        getHeader()
                .setOnChangeClickListener(this::onTypeChanged);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first request uses page 1 with whichever month initView chose.
        loadPage(mPage);
    }

    /**
     * Resetting to 1 makes the response take the replace branch in showGiveGoldRecord.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        loadPage(mPage);
    }

    /**
     * Retry repeats the current mPage; onLoadFail only reaches the error view when mPage is 1, so
     * that is the page retried.
     */
    private void onRetry() {
        ((StateView) findViewById(R.id.stateView)).showLoading();
        loadPage(mPage);
    }

    // 上拉加载更多
    private void onLoadMore() {
        // The page is advanced before the request. A failed or empty non-final page steps it back.
        loadPage(++mPage);
    }

    /**
     * Resets to page 1 and shows the loading state before reloading with the new type.
     */
    private void onTypeChanged(String type) {
        mPage = 1;
        mType = type;
        ((StateView) findViewById(R.id.stateView)).showLoading();
        initData();
    }

    /**
     * All requests go through here, and type and month are read from fields, so callers must
     * update them first.
     */
    private void loadPage(int page) {
        getPresenter().loadGiveGoldRecord(mType, mDate, page);
    }

    @Override
    public void onLoadFail() {
        // mPage above 1 means the failure came from onLoadMore's increment, so it is undone; e.g.
        // page 3 fails, mPage drops to 2, and the next scroll asks for 3 again. A failure on page
        // 1 shows the error view instead.
        if (mPage > 1) {
            mPage--;
            getGiveGoldAdapter().loadMoreFail();
            return;
        }
        ((StateView) findViewById(R.id.stateView)).showError();
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).finishRefresh();
    }

    @Override
    public void showGiveGoldRecord(PageResult<GiveGoldBean> result) {
        ((StateView) findViewById(R.id.stateView)).hide();
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).finishRefresh();
        // Chooses on the page the server reports: page 1 replaces the rows, any other page
        // appends.
        if (result.getCurrent_page() == 1) {
            getGiveGoldAdapter()
                    .setNewData(result.getData());

            // When the first page is also the last one, e.g. last_page 1 with mPage 1, load-more
            // is closed at once.
            if (mPage == result.getLast_page()) {
                getGiveGoldAdapter()
                        .loadMoreEnd();
            }

            // The empty view covers both a null and an empty list.
            if (result.getData() == null || result.getData().isEmpty()) {
                ((StateView) findViewById(R.id.stateView))
                        .showEmpty();
            }
        } else {
            // Last page reached, e.g. mPage 3 and last_page 3: its rows are added and load-more
            // stops.
            if (result.getLast_page() == mPage) {
                getGiveGoldAdapter()
                        .addData(result.getData());
                getGiveGoldAdapter()
                        .loadMoreEnd();
            } else {
                // A non-final page with no rows ends load-more and undoes the increment, so mPage
                // again names the last page that had data.
                if (result.getData().size() == 0) {
                    getGiveGoldAdapter()
                            .loadMoreEnd();
                    --mPage;
                } else {
                    getGiveGoldAdapter()
                            .addData(result.getData());
                    // Rows were added and more pages remain, so load-more stays open for the next
                    // page.
                    getGiveGoldAdapter().loadMoreComplete();
                }
            }
        }
    }

}
