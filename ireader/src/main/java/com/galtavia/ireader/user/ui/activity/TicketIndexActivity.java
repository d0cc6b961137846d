/*
 * Lists the user's tickets of one kind for one month, page by page, through
 * TicketPresenter.loadTickets(index, month, page). The Pages helper builds the kind tabs and
 * renders results and failures into the adapter and state view. Switching tabs, picking a month,
 * refreshing and retrying all call loadData, which restarts at page 1; load-more raises page
 * first, and onLoadFail lowers it again.
 */
package com.galtavia.ireader.user.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.ireader.user.mvp.contract.TicketContract;
import com.galtavia.ireader.user.mvp.presenter.TicketPresenter;
import com.galtavia.ireader.user.server.entity.TicketBean;
import com.galtavia.ireader.user.ui.adatper.TicketAdapter;
import com.galtavia.ireader.user.ui.dialog.MonthDialog;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The user's tickets, as the mine tab's month-ticket and recommend-ticket counters and "票" open
 * it: a tab for each kind ("index" picks the first shown: 0 month, 1 recommend), the record of
 * the month chosen from the bar's arrow (this month first).
 */
@Route(path = "/activity/ticket_index")
public class TicketIndexActivity extends BasePresenterActivity<TicketPresenter> implements TicketContract.View {
    /**
     * A kind's position here is the index sent to the presenter and the tab position reported by
     * Pages.tabs.
     */
    private static final String[] KINDS = {"月票", "推荐票", "催更票", "精选票"};

    /**
     * Read from the route key "index" and clamped into KINDS' range in initView.
     */
    @Autowired(name = "index")
    int index;

    private MyRefreshLayout mFreshView;
    private StateView stateView;
    private TextView tvMonth;
    private TicketAdapter adapter;
    private String[] months;
    private String month;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_index;
    }

    @Override
    protected void initView() {
        BarView barView = findViewById(R.id.barView);
        MagicIndicator tab = findViewById(R.id.tab);
        MyRecyclerView rvList = findViewById(R.id.rv_list);
        mFreshView = findViewById(R.id.mFreshView);
        stateView = findViewById(R.id.stateView);
        tvMonth = findViewById(R.id.tv_month);
        barView.setTitle("我的票券");
        months = TimeUtils.generateMonthWithCurrent();
        month = months[0];
        tvMonth.setText(month);
        // Clamps the route value: 7 becomes 3, -1 becomes 0.
        index = Math.max(0, Math.min(index, KINDS.length - 1));
        adapter = new TicketAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Pre-increment, so the presenter receives the next page and page already holds it when
        // the result or failure arrives.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadTickets(index, month, ++page), rvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
        // The callback gets the tapped tab's position, which indexes KINDS.
        Pages.tabs(tab, Arrays.asList(KINDS), kind -> {
            index = kind;
            loadData();
        });
        // Marks the starting tab in the indicator once Pages.tabs has built it.
        tab.onPageSelected(index);
        barView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                new XPopup.Builder(TicketIndexActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new MonthDialog(TicketIndexActivity.this, months).setOnSelectListener((i, picked) -> {
                            // Takes the picked text directly rather than looking up months[i].
                            month = picked;
                            tvMonth.setText(month);
                            loadData();
                        }))
                        .show();
            }

            @Override
            public void onRightSecClick() {
            }
        });
    }

    @Override
    protected void loadData() {
        // Every full reload starts over at the first page.
        page = 1;
        getPresenter().loadTickets(index, month, page);
    }

    @Override
    public void showTickets(PageResult<TicketBean> result) {
        mFreshView.finishRefresh();
        Pages.show(adapter, result, stateView);
    }

    @Override
    public void onLoadFail() {
        mFreshView.finishRefresh();
        // Pages.fail receives the page that failed (post-decrement), then the clamp keeps page at
        // least 1: a failed page 3 leaves 2, and a failed page 1 goes to 0 and is clamped back to
        // 1.
        Pages.fail(adapter, page--, stateView);
        page = Math.max(page, 1);
    }
}
