package com.galtavia.ireader.home.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.header.UpHeader;
import com.galtavia.ireader.home.server.contract.UpListContract;
import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.ireader.home.server.presenter.UpListPresenter;
import com.galtavia.ireader.home.ui.adapter.UpMultiAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libbase.widget.refresh.Refreshable;

/**
 * A page of the recommend tab for one readership ("type": 1 男频, 2 女频): banner and notices on
 * top, then the page's sections. Pull down, or a refresh from the tab, loads it again.
 */
@Route(path = "/main/recommend_list")
public class UpListFragment extends BasePresenterFragment<UpListPresenter> implements UpListContract.View, Refreshable {

    MyRecyclerView mRvList;
    MyRefreshLayout mFreshView;
    StateView stateView;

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
        header = new UpHeader(getActivity(), type);
        adapter = new UpMultiAdapter(getActivity(), type);
        adapter.setHeaderView(header);
        mRvList.setAdapter(adapter);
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
        stateView.showLoading();
        refresh();
    }

    @Override
    public void refresh() {
        getPresenter().loadIndex(type);
    }

    @Override
    public void showIndex(AppIndexBean index) {
        mFreshView.finishRefresh();
        stateView.hide();
        header.setDatas(index);
        adapter.setNewData(UpListPresenter.posters(index));
    }

    @Override
    public void showError(String message) {
        mFreshView.finishRefresh();
        stateView.showError();
    }
}
