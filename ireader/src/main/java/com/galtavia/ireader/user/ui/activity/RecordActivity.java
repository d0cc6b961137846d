/*
 * Shows one record type's entries for a chosen month as a paged list, fetched through
 * RecordPresenter with the signed-in user's id, the type, the header's column, the month and the
 * page. The bar's month picker, the header's column switch, the state view's retry,
 * pull-to-refresh and load-more all end in load(), and page is the cursor they share. Answers come
 * back in showRecords or onLoadFail, which move page back when a request fails or returns an empty
 * later page.
 */
package com.galtavia.ireader.user.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.RecordContract;
import com.galtavia.ireader.user.mvp.presenter.RecordPresenter;
import com.galtavia.ireader.user.server.entity.record.Record;
import com.galtavia.ireader.user.ui.adatper.RecordAdapter;
import com.galtavia.ireader.user.ui.dialog.MonthDialog;
import com.galtavia.ireader.user.ui.widget.RecordHeader;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

/**
 * One kind of record ("type" as the account screen numbers them, shown under "title"), month by
 * month; the header switches subscriptions, rewards, props and urges between novels, columns and
 * audio books.
 */
@Route(path = "/main/record")
public class RecordActivity extends BasePresenterActivity<RecordPresenter> implements RecordContract.View {
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;

    @Autowired
    int type;
    @Autowired
    String title;

    /**
     * Filled from TimeUtils.generateMonthWithCurrent; index 0 is the starting month, and the same
     * array goes to MonthDialog so a picked index maps straight back into it.
     */
    private String[] months;
    /**
     * Keeps its initial value when the month list is empty, and is sent to the presenter as it
     * stands.
     */
    private String date = "";
    /**
     * Starts at RecordHeader.TYPE_NORMAL and is replaced only by the header's change callback.
     */
    private int column = RecordHeader.TYPE_NORMAL;
    /**
     * One-based; load-more raises it before the request, and onLoadFail or an empty later page
     * lowers it again, so it names the last page the adapter holds.
     */
    private int page = 1;
    private RecordAdapter adapter;
    private RecordHeader header;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_record;
    }

    @Override
    protected void initView() {
        barView.setTitle(title);
        months = TimeUtils.generateMonthWithCurrent();
        header = new RecordHeader(this, type);
        // Guards index 0 for an empty month array; the header then gets no month.
        if (months.length != 0) {
            date = months[0];
            header.setMonth(date);
        }
        adapter = new RecordAdapter(this, type);
        // The header is set before the adapter is attached, so it sits above the record rows.
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        barView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                new XPopup.Builder(RecordActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new MonthDialog(RecordActivity.this, months).setOnSelectListener((i, s) -> {
                            // i indexes the same array the dialog was built from, so months[i] is
                            // the tapped month.
                            date = months[i];
                            header.setMonth(date);
                            // reload rather than load, so paging restarts at 1 for the new month
                            // and the loading state shows.
                            reload();
                        }))
                        .show();
            }

            @Override
            public void onRightSecClick() {
            }
        });
        mFreshView.setOnRefreshListener(refreshLayout -> {
            // Refresh resets the cursor without showLoading, because the refresh layout shows its
            // own progress; both result callbacks call finishRefresh.
            page = 1;
            load();
        });
        stateView.setOnStateClickListener(this::reload);
        adapter.setOnLoadMoreListener(() -> {
            // Advanced before the request; a failure or an empty page moves it back.
            page++;
            load();
        }, rvList);
        header.setOnChangeClickListener(changed -> {
            column = changed;
            // A column switch is a new list, so paging starts over.
            reload();
        });
    }

    @Override
    protected void loadData() {
        load();
    }

    private void reload() {
        page = 1;
        stateView.showLoading();
        load();
    }

    private void load() {
        // The single request path; every trigger sets page first and reads date and column from
        // the fields.
        getPresenter().loadRecords(UserManager.getInstance().getUserId(), type, column, date, page);
    }

    @Override
    public void onLoadFail() {
        mFreshView.finishRefresh();
        // A failed load-more steps back so the next scroll asks for the same page again: page 3
        // fails, page becomes 2, and the next load-more asks for 3. A failed first page instead
        // shows the error view, whose retry calls reload.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    /**
     * Page 1 replaces the rows, a later page is appended; the last page, or an empty one before
     * it, ends loading (the empty one is asked for again next time).
     */
    @Override
    public void showRecords(PageResult<Record> result) {
        stateView.hide();
        mFreshView.finishRefresh();
        // Decided by the page the server reports, not by the local cursor.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            // A single-page result (last_page 1, page 1) ends load-more at once.
            if (page == result.getLast_page()) {
                adapter.loadMoreEnd();
            }
            if (result.getData() == null || result.getData().isEmpty()) {
                stateView.showEmpty();
            }
        } else if (result.getLast_page() == page) {
            adapter.addData(result.getData());
            adapter.loadMoreEnd();
        } else if (result.getData() == null || result.getData().isEmpty()) {
            adapter.loadMoreEnd();
            page--;
        } else {
            adapter.addData(result.getData());
            adapter.loadMoreComplete();
        }
    }
}
