package com.galtavia.ireader.listen.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.listen.adapter.ListenDTItemAdapter;
import com.galtavia.ireader.listen.adapter.ListenItemAdapter;
import com.galtavia.ireader.listen.server.entity.ListenIndexResult;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.ireader.mvp.contract.ListenIndexContract;
import com.galtavia.ireader.mvp.presenter.ListenIndexPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.refresh.Refreshable;

import java.util.ArrayList;

/**
 * The recommend tab's 有声 page: the editors' picks as a grid of covers, then the listens with
 * their blurbs. A tap opens the listen's page.
 */
@Route(path = "/main/recommend_listen_index")
public class ListenIndexFragment extends BasePresenterFragment<ListenIndexPresenter> implements ListenIndexContract.View, Refreshable {

    private static final int GRID_COLUMNS = 3;

    private MyRefreshLayout freshView;
    private StateView stateView;
    private ListenItemAdapter picksAdapter;
    private ListenDTItemAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_index;
    }

    @Override
    protected void initView() {
        View root = getView();
        freshView = root.findViewById(R.id.mFreshView);
        stateView = root.findViewById(R.id.stateView);
        RecyclerView list = root.findViewById(R.id.rv_list);
        RecyclerView picks = new RecyclerView(getActivity());
        picks.setLayoutManager(new GridLayoutManager(getActivity(), GRID_COLUMNS));
        picksAdapter = new ListenItemAdapter(new ArrayList<>());
        picks.setAdapter(picksAdapter);
        listAdapter = new ListenDTItemAdapter(new ArrayList<>());
        listAdapter.setHeaderView(picks);
        list.setAdapter(listAdapter);
        picksAdapter.setOnItemClickListener(this::openListen);
        listAdapter.setOnItemClickListener(this::openListen);
        stateView.setOnStateClickListener(this::refresh);
    }

    @Override
    protected void initData() {
        super.initData();
        freshView.setOnRefreshListener(layout -> refresh());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        stateView.showLoading();
        refresh();
    }

    @Override
    public void refresh() {
        getPresenter().loadIndex();
    }

    private void openListen(BaseQuickAdapter adapter, View view, int position) {
        ListenItemBean listen = (ListenItemBean) adapter.getItem(position);
        if (listen != null) {
            ARouter.getInstance().build("/main/activity_listen_details").withInt("listenId", listen.getId()).navigation();
        }
    }

    @Override
    public void showListenIndex(ListenIndexResult result) {
        freshView.finishRefresh();
        stateView.hide();
        picksAdapter.setNewData(result.getZbtj());
        listAdapter.setNewData(result.getDtlj());
    }

    @Override
    public void showError(String message) {
        freshView.finishRefresh();
        stateView.showError();
    }
}
