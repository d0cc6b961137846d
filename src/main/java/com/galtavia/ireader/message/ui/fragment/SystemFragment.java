package com.galtavia.ireader.message.ui.fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.msg.mvp.contract.SystemContract;
import com.galtavia.ireader.msg.mvp.presenter.SystemPresenter;
import com.galtavia.ireader.message.server.entity.SystemMessage;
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
        // The empty state is shown as soon as views exist. The view callbacks below are empty, so
        // nothing replaces it.
        stateView.showEmpty();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showSystemMessages(PageResult<SystemMessage> result) {

    }

    @Override
    public void showRefreshComplete() {

    }
}
