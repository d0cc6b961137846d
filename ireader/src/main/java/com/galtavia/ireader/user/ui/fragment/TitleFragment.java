/*
 * Loads every fan title of one user through TitlePresenter and flattens them into one list of
 * TitleItem rows. onLazyLoad, pull-to-refresh and the retry tap all call loadTitles with the same
 * user id, with no paging. The presenter answers on showTitles or onLoadFail, and both end the
 * refresh.
 */
package com.galtavia.ireader.user.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.R;
import com.galtavia.ireader.user.mvp.contract.PrizeContract;
import com.galtavia.ireader.user.mvp.presenter.TitlePresenter;
import com.galtavia.ireader.user.server.entity.FansTitle;
import com.galtavia.ireader.user.server.entity.TitleItem;
import com.galtavia.ireader.user.ui.adatper.TitleAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fan titles tab of the honours screen: every title the user ("user_id") holds, one row each.
 */
@Route(path = "/main/fragment_title")
public class TitleFragment extends BasePresenterFragment<TitlePresenter> implements PrizeContract.TitleView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "user_id")
    int userId;

    private TitleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_title;
    }

    @Override
    protected void initView() {
        adapter = new TitleAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadTitles(userId));
        // Retry switches the state view to loading before asking again; pull-to-refresh does not
        // touch the state view.
        stateView.setOnStateClickListener(() -> {
            stateView.showLoading();
            getPresenter().loadTitles(userId);
        });
    }

    @Override
    protected void onLazyLoad() {
        getPresenter().loadTitles(userId);
    }

    @Override
    public void showTitles(List<FansTitle> titles) {
        mFreshView.finishRefresh();
        // Each FansTitle holds a list of items, and they are joined in order while a null list
        // adds nothing; titles with 2, null and 3 items give 5 rows.
        List<TitleItem> items = new ArrayList<>();
        for (FansTitle title : titles) {
            if (title.getList() != null) {
                items.addAll(title.getList());
            }
        }
        // The new data is set even when it is empty, so rows from an earlier load are cleared
        // before the empty state shows.
        adapter.setNewData(items);
        if (items.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hide();
        }
    }

    @Override
    public void onLoadFail() {
        mFreshView.finishRefresh();
        stateView.showError();
    }
}
