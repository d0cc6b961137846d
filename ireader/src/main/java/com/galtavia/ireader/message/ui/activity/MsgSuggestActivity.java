package com.galtavia.ireader.message.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.component.header.MsgSuggestHeader;
import com.galtavia.ireader.message.server.entity.FeedbackDetail;
import com.galtavia.ireader.message.server.entity.MsgSuggest;
import com.galtavia.ireader.message.ui.adapter.MsgSuggestAdapter;
import com.galtavia.ireader.msg.mvp.contract.FeedbackContract;
import com.galtavia.ireader.msg.mvp.presenter.FeedbackPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * One feedback's conversation, opened from the feedback messages: its type above, then the
 * user's words on the right and the service's answers on the left, a page at a time.
 */
@Route(path = "/main/activity_msg_suggest")
public class MsgSuggestActivity extends BasePresenterActivity<FeedbackPresenter> implements FeedbackContract.FeedbackView {

    @Autowired(name = "id")
    int id;
    @Autowired(name = "title")
    String title;

    private MyRecyclerView rvList;
    private StateView stateView;
    private MsgSuggestAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_suggest;
    }

    @Override
    protected void initView() {
        rvList = findViewById(R.id.rvList);
        stateView = findViewById(R.id.stateView);
        adapter = new MsgSuggestAdapter(this);
        adapter.addHeaderView(new MsgSuggestHeader(this, title));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> getPresenter().loadReplies(id, ++page), rvList);
    }

    @Override
    protected void loadData() {
        getPresenter().loadReplies(id, page);
    }

    @Override
    public void showFeedbacks(PageResult<MsgSuggest> items) {
        stateView.hide();
        if (page == 1) {
            adapter.setNewData(items.getData());
        } else {
            adapter.addData(items.getData());
        }
        if (page >= items.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showDetail(FeedbackDetail items) {
    }

    @Override
    public void showEmpty() {
        stateView.showEmpty();
    }

    @Override
    public void showLoadFailed() {
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
