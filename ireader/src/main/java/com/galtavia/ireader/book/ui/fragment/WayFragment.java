/*
 * Loads a book's growth-road entries by novel id and lists them in one column through WayAdapter.
 * The entries come in one request, so the first load and each pull-to-refresh make the same call,
 * and setNewData swaps in the result. Each of the presenter's answers (entries, empty or error)
 * first ends any running refresh, so the refresh indicator does not stay.
 */
package com.galtavia.ireader.book.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.mvp.contract.HonorContract;
import com.galtavia.ireader.book.mvp.presenter.WayPresenter;
import com.galtavia.ireader.book.server.entity.WayItem;
import com.galtavia.ireader.book.ui.adapter.WayAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * The honours tab of the book's growth road: dated entries under their year.
 */
@Route(path = "/main/fragment_way")
public class WayFragment extends BasePresenterFragment<WayPresenter> implements HonorContract.WayView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "novel_id")
    int novelId;

    private WayAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_way;
    }

    @Override
    protected void initView() {
        adapter = new WayAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().getWays(novelId));
    }

    @Override
    protected void initData() {
        getPresenter().getWays(novelId);
    }

    @Override
    public void showWays(List<WayItem> ways) {
        mFreshView.finishRefresh();
        stateView.hide();
        // Replaces the whole list, since every answer carries all the entries.
        adapter.setNewData(ways);
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // Only the state view shows the empty text; the adapter keeps any entries from an earlier
        // load.
        stateView.showEmptyWithText("还没有成长记录");
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        // A failure shows the message as a toast and also switches the state view to its error
        // state.
        stateView.showError();
    }
}
