package com.galtavia.ireader.message.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.ui.adapter.MsgATAdapter;
import com.galtavia.ireader.msg.mvp.contract.MessageContract;
import com.galtavia.ireader.msg.mvp.presenter.MessagePresenter;
import com.galtavia.ireader.user.server.entity.ATMessageBean;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

/**
 * 消息 - @我: the messages that mention the user, a page at a time. A row's book, audio book or
 * thread opens as the other message lists open them.
 */
public class MsgATFragment extends BasePresenterFragment<MessagePresenter> implements MessageContract.MessageView {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    private final MsgATAdapter adapter = new MsgATAdapter(new ArrayList<>());
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_at;
    }

    @Override
    protected void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setOnLoadMoreListener(() -> getPresenter().loadATMessages(++page), rvList);
        adapter.setOnItemChildClickListener((a, view, position) -> open(adapter.getItem(position)));
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        page = 1;
        getPresenter().loadATMessages(page);
    }

    private void open(ATMessageBean item) {
        if (item == null || item.getFilter_option() == null) {
            return;
        }
        int id = item.getFilter_option().getId();
        if (item.getTarget_type().startsWith("novel")) {
            ARouter.getInstance().build("/main/book_detail").withInt("novel_id", id).navigation();
        } else if (item.getTarget_type().startsWith("listen")) {
            ARouter.getInstance().build("/main/activity_listen_details").withInt("listenId", id).navigation();
        } else {
            ARouter.getInstance().build("/main/community_blog_detail").withInt("id", id).navigation();
        }
    }

    @Override
    public void showATMessages(PageResult<ATMessageBean> result) {
        stateView.hide();
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        if (page >= result.getLast_page() || result.getData() == null || result.getData().isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmptyState() {
        adapter.setNewData(null);
        stateView.showEmpty();
    }

    @Override
    public void showError() {
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
