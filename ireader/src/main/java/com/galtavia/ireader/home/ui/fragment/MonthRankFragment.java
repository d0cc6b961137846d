/*
 * Shows the month-ticket rank for the "year", "month" and "novel_sex" it is routed with, through
 * RankPresenter's loadMonthRank. page holds the last requested page: a lazy load, pull-to-refresh
 * or a tap on the state view starts again at 1, and the adapter's load-more asks for the next one.
 * Results and failures are handed to Pages together with the adapter and the state view.
 */
package com.galtavia.ireader.home.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.adapter.MonthRankAdapter;
import com.galtavia.ireader.rank.mvp.contract.RankContract;
import com.galtavia.ireader.rank.mvp.presenter.RankPresenter;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * One past month's month-ticket rank ("year", "month") of a readership, page by page.
 */
@Route(path = "/main/fragment_month_rank")
public class MonthRankFragment extends BasePresenterFragment<RankPresenter> implements RankContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "year")
    int year;
    @Autowired(name = "month")
    int month;
    @Autowired(name = "novel_sex")
    int novelSex = 1;

    private MonthRankAdapter adapter;
    /**
     * The page most recently requested, kept in step with the request in flight.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month_rank;
    }

    @Override
    protected void initView() {
        adapter = new MonthRankAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
        // ++page advances the counter before the request, so page already names the page in flight
        // when showPage or showError answers.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadMonthRank(year, month, ++page, novelSex), rvList);
        mFreshView.setOnRefreshListener(layout -> onLazyLoad());
        stateView.setOnStateClickListener(this::onLazyLoad);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Reset before the request so that a refresh reloads from the first page.
        page = 1;
        getPresenter().loadMonthRank(year, month, page, novelSex);
    }

    @Override
    public void showPage(PageResult result) {
        mFreshView.finishRefresh();
        Pages.show(adapter, result, stateView);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Pages.fail receives the failed page number, then page steps back one so the next
        // load-more retries it: if page 3 fails, fail gets 3 and page becomes 2.
        Pages.fail(adapter, page--, stateView);
        // Keeps the counter at 1 or more when the first page fails: 1 drops to 0 and is raised
        // back to 1.
        page = Math.max(page, 1);
    }
}
