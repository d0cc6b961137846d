/*
 * Shows one recommend page as an UpHeader above a multi-type list of rows built by
 * UpListPresenter.posters from the loaded index. refresh asks the presenter for the index. When it
 * arrives, showIndex fills the header and rows, then requests the rank row's first board and the
 * rookies; those answers are written into the matching row, found by its newType, and only that
 * row is redrawn. Button taps inside rows pick a rank board, swap rookies or guesses, request an
 * AI pick, or open a "more" page for the row's title.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.header.UpHeader;
import com.galtavia.ireader.home.server.contract.UpListContract;
import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.presenter.UpListPresenter;
import com.galtavia.ireader.home.ui.adapter.UpMultiAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libbase.widget.refresh.Refreshable;

import java.util.List;

/**
 * A page of the recommend tab for one readership ("type": 1 男频, 2 女频): banner and notices on
 * top, then the page's rows. Pull down, or a refresh from the tab, loads it again. The rank row's
 * boards, the rookies' change, the guesses' change, the AI pick and each title's "more" are
 * handled here.
 */
@Route(path = "/main/recommend_list")
public class UpListFragment extends BasePresenterFragment<UpListPresenter> implements UpListContract.View, Refreshable {

    MyRecyclerView mRvList;
    MyRefreshLayout mFreshView;
    StateView stateView;

    /**
     * Without a name, the extra is read under the field's own name, "type"; it stays 1 when
     * absent.
     */
    @Autowired
    int type = 1;

    private UpHeader header;
    private UpMultiAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_up_list;
    }

    @Override
    protected void initView() {
        // The header and adapter get type when they are built, so it must already be injected when
        // initView runs.
        header = new UpHeader(getActivity(), type);
        adapter = new UpMultiAdapter(getActivity(), type);
        adapter.setHeaderView(header);
        mRvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> onRowChildClick(view, position));
        stateView.setOnStateClickListener(this::refresh);
    }

    @Override
    protected void initData() {
        super.initData();
        mFreshView.setOnRefreshListener(layout -> refresh());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The loading state is shown only on the lazy load; pull-to-refresh and a state-view tap
        // call refresh directly without it.
        stateView.showLoading();
        refresh();
    }

    @Override
    public void refresh() {
        getPresenter().loadIndex(type);
    }

    private void onRowChildClick(View view, int position) {
        BasicPoster row = adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.bt_hot || id == R.id.bt_month || id == R.id.bt_reward || id == R.id.bt_update) {
            // The button picks the board index: bt_hot 0, bt_month 1, bt_reward 2, bt_update 3,
            // the same scale showIndex uses when it requests board 0.
            getPresenter().loadRank(type, id == R.id.bt_hot ? 0 : id == R.id.bt_month ? 1 : id == R.id.bt_reward ? 2 : 3);
        } else if (id == R.id.tv_change_rookie) {
            getPresenter().loadRookies(type);
        } else if (id == R.id.chage_tv) {
            getPresenter().changeLikes(type);
        } else if (id == R.id.ai_tv) {
            getPresenter().loadAiPick();
        } else if (id == R.id.tv_more && row != null) {
            openMore(row);
        }
    }

    /** A title's "more": the rank boards, the rookies' list, the past month tickets, or the section's books. */
    private void openMore(BasicPoster title) {
        // Three title kinds have pages of their own; any other positive newType opens the generic
        // "more" list with that type as "rec_type", and zero or negative types open nothing.
        if (title.getNewType() == UpListPresenter.RANK_TITLE) {
            ARouter.getInstance().build("/main/rank").withInt("novel_sex", type).navigation();
        } else if (title.getNewType() == UpListPresenter.ROOKIE_TITLE) {
            ARouter.getInstance().build("/main/young").withInt("best_type", type).withString("title", title.getTitle()).navigation();
        } else if (title.getNewType() == UpListPresenter.PAST) {
            ARouter.getInstance().build("/main/rank_month").withInt("novel_sex", type).navigation();
        } else if (title.getNewType() > 0) {
            ARouter.getInstance().build("/main/more").withInt("rec_type", title.getNewType()).withString("title", title.getTitle()).navigation();
        }
    }

    @Override
    public void showIndex(AppIndexBean index) {
        mFreshView.finishRefresh();
        stateView.hide();
        header.setDatas(index);
        adapter.setNewData(UpListPresenter.posters(index, type));
        // These follow-up requests run after every index load, so the rank row starts again on
        // board 0 and the rookie row is refilled after each refresh.
        getPresenter().loadRank(type, 0);
        getPresenter().loadRookies(type);
    }

    /** The row of the given type, or -1. */
    private int rowOf(int newType) {
        // A linear scan where the first matching row wins; the result is an index into the data,
        // not an adapter position.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getNewType() == newType) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showRank(int index, List<BookPoster> books) {
        int row = rowOf(UpListPresenter.RANK_TITLE);
        // If the current data holds no such row, for example after a refresh replaced it, the
        // answer is dropped.
        if (row >= 0) {
            adapter.getData().get(row).setRankPosters(books);
            adapter.setRankIndex(index);
            // Data indexes leave out the header, so the header count is added to get the adapter
            // position: with one header, data row 2 is adapter position 3.
            adapter.notifyItemChanged(row + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void showRookies(List<BookPoster> books) {
        int row = rowOf(UpListPresenter.ROOKIE_TITLE);
        if (row >= 0) {
            adapter.getData().get(row).setRookiePosters(books);
            adapter.notifyItemChanged(row + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void showLikes(List<AppIndexBean.Like> likes) {
        int row = rowOf(UpListPresenter.LIKE);
        if (row >= 0) {
            adapter.getData().get(row).setItemLikePosters(likes);
            adapter.notifyItemChanged(row + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void showAiPick(BookPoster book) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", book).navigation();
    }

    @Override
    public void showError(String message) {
        // The message is not shown; only the error state appears, and tapping it calls refresh.
        mFreshView.finishRefresh();
        stateView.showError();
    }
}
