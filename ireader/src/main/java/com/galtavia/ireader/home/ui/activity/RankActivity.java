/*
 * Shows the rank boards of one readership: the board list on the left and the chosen board's
 * books, page by page, on the right. Choosing a readership tab, a board or a period changes a
 * shared field, and every change leads to loadData. loadData resets paging and shapes the header
 * and row style for the board before requesting its first page. The header is rebuilt whenever the
 * readership changes, because it takes the readership when built.
 */
package com.galtavia.ireader.home.ui.activity;

import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.dialog.RankTypeDialog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.rank.mvp.contract.RankContract;
import com.galtavia.ireader.rank.mvp.presenter.RankPresenter;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.ireader.rank.ui.adapter.RankAdapter;
import com.galtavia.ireader.rank.ui.adapter.RankIndexAdapter;
import com.galtavia.ireader.rank.ui.widget.RankHeader;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.lxj.xpopup.XPopup;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The rank boards of a readership ("novel_sex"; the tabs switch it): the boards on the left, the
 * chosen board's books on the right, its period picked from its header (the month-ticket board
 * links to the past months instead).
 */
@Route(path = "/main/rank")
public class RankActivity extends BasePresenterActivity<RankPresenter> implements RankContract.View {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.iv_return)
    ImageButton returnItbn;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.magic_indicator)
    MagicIndicator mTvTab;
    @BindView(R.id.rv_index)
    MyRecyclerView rvIndex;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * Readership 1 or 2, which maps to tab index 0 or 1; it stays 1 when the caller gives none.
     */
    @Autowired(name = "novel_sex")
    int novelSex = 1;

    private RankIndexAdapter indexAdapter;
    private RankAdapter adapter;
    private RankHeader header;
    /**
     * Index of the chosen board in RankPresenter.RANKS; it also names the bar title and header
     * tip.
     */
    private int rank;
    /** The board's period: 1 week (day for rewards), 2 month (week), 3 total (month). */
    private int type = 1;
    /**
     * Last page requested; reset to 1 on each reload and raised before each load-more.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initView() {
        returnItbn.setOnClickListener(v -> finish());
        Pages.tabs(mTvTab, Arrays.asList("男频", "女频"), index -> {
            // Tab index 0 gives readership 1, and index 1 gives 2.
            novelSex = index + 1;
            indexAdapter.setNovelSex(novelSex);
            indexAdapter.notifyDataSetChanged();
            // A new header is built because the readership is set at construction; its period
            // callback must be attached again.
            header = new RankHeader(this, novelSex);
            header.setOnTypeClickListener(this::chooseType);
            adapter.setHeaderView(header);
            loadData();
        });
        // Highlights the tab of the incoming readership; novel_sex 2 selects index 1.
        mTvTab.onPageSelected(novelSex - 1);
        indexAdapter = new RankIndexAdapter(this);
        indexAdapter.setNovelSex(novelSex);
        indexAdapter.setNewData(Arrays.asList(RankPresenter.RANKS));
        rvIndex.setLayoutManager(new LinearLayoutManager(this));
        rvIndex.setAdapter(indexAdapter);
        indexAdapter.setOnItemClickListener((a, view, position) -> {
            rank = position;
            // Periods differ from board to board, so a new board always starts at period 1.
            type = 1;
            indexAdapter.setSelectedIndex(position);
            loadData();
        });
        adapter = new RankAdapter(this);
        header = new RankHeader(this, novelSex);
        header.setOnTypeClickListener(this::chooseType);
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
        // Load-more sends the current board, period and readership with the next page number.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadRank(rank, type, ++page, novelSex), rvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    private void chooseType() {
        // The dialog opens on the current period; picking one stores it and reloads from page 1.
        RankTypeDialog dialog = new RankTypeDialog(this, null, type);
        dialog.rankClickListener = chosen -> {
            type = chosen;
            dialog.dismiss();
            loadData();
        };
        new XPopup.Builder(this).asCustom(dialog).show();
        // The reward board is not offered the third period, while every other board is.
        dialog.setHasTotal(rank != RankPresenter.REWARD);
    }

    @Override
    protected void loadData() {
        page = 1;
        barView.setTitle(RankPresenter.RANKS[rank]);
        // Month-ticket and urge boards keep their own row style; every other board uses the
        // general one.
        adapter.setRankType(rank == RankPresenter.MONTH || rank == RankPresenter.URGE ? rank : RankAdapter.TYPE_GENERAL);
        header.setTip(RankPresenter.RANKS[rank]);
        // The month-ticket board's header links to past months; the reward board and boards with
        // periods show the period picker, and other boards show neither.
        if (rank == RankPresenter.MONTH) {
            header.showPrevious();
        } else if (rank == RankPresenter.REWARD) {
            header.setRewardType(type);
        } else if (RankPresenter.hasType(rank)) {
            header.setType(type);
        }
        getPresenter().loadRank(rank, type, page, novelSex);
    }

    @Override
    public void showPage(PageResult result) {
        mFreshView.finishRefresh();
        // Pages.show gets the adapter, the result and the state view together.
        Pages.show(adapter, result, stateView);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Pages.fail receives the failed page; the counter then steps back, never below 1, so the
        // next load-more retries it. Page 2 failing leaves 1, and page 1 failing also leaves 1.
        Pages.fail(adapter, page--, stateView);
        page = Math.max(page, 1);
    }
}
