package com.galtavia.ireader.message.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.msg.mvp.contract.SystemContract;
import com.galtavia.ireader.msg.mvp.presenter.SystemPresenter;
import com.galtavia.ireader.message.server.entity.SystemMessage;
import com.galtavia.ireader.message.ui.adapter.MessageSystemAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 消息- 系统通知
 */
@Route(path = "/main/message_system")
public class SystemFragment extends BasePresenterFragment<SystemPresenter> implements SystemContract.SystemView{

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    private MessageSystemAdapter adapter;
    /** The page last asked for. */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_message_system;
    }

    @Override
    protected void injectViews() {
        // Only delegates; this fragment does not register with EventBus.
        super.injectViews();
    }

    @Override
    protected void initView() {
        // The empty state is shown as soon as views exist; the first page replaces it.
        stateView.showEmpty();
        adapter = new MessageSystemAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        load(1);
    }

    private void load(int page) {
        this.page = page;
        getPresenter().loadSystemMessages(page);
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showSystemMessages(PageResult<SystemMessage> result) {
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hide();
        }
        if (page >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showRefreshComplete() {
        mFreshView.finishRefresh();
    }
}
