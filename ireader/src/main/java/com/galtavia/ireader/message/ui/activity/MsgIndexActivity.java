package com.galtavia.ireader.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.messages.mvp.contract.MessageIndexContract;
import com.galtavia.ireader.messages.mvp.presenter.MessageIndexPresenter;
import com.galtavia.ireader.message.server.entity.ATMessageCountBean;
import com.galtavia.ireader.message.server.entity.MsgCountIndex;
import com.galtavia.ireader.message.server.entity.MsgIndexBean;
import com.galtavia.ireader.message.ui.adapter.MsgIndexAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;

import java.util.ArrayList;

/**
 * 消息首页
 */
@Route(path = "/main/message_index")
public class MsgIndexActivity extends BasePresenterActivity<MessageIndexPresenter> implements MessageIndexContract.View2 {

    @BindView(R.id.barview)
    BarView barview;
    @BindView(com.galtavia.ireader.R.id.tv_msg_count)
    TextView tvCount;
    @BindView(com.galtavia.ireader.R.id.line_view)
    View lineView;
    @BindView(com.galtavia.ireader.R.id.msg_mrfl)
    MyRefreshLayout msgMrfl;
    @BindView(com.galtavia.ireader.R.id.msg_rv)
    RecyclerView msgRv;

    private MsgIndexAdapter adapter;
    private ATMessageCountBean messageCountBean;
    /** Set once a kind of message was opened: coming back shows what it left unread. */
    private boolean refreshOnResume;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_msg_index;
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the at-message counts and the index list as two separate requests.
        getPresenter().loadMessageCount();
        getPresenter().loadMessageIndex();
    }

    @Override
    protected void initView() {
        super.initView();
        msgMrfl.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        msgRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgIndexAdapter(new ArrayList<>());
        msgRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        barview.setOnRightTextClickListener(() -> {
            onRightTextClick();
        });
    }

    @Override
    protected void initListener() {
    }

    /**
     * Pull-to-refresh reloads only the index list, not the counts.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().loadMessageIndex();
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // messageCountBean is null until showMessageCount has run, and it is passed on as it is.
        MsgIndexBean.MessageList item = this.adapter.getItem(position);
        ARouter.getInstance()
                .build("/main/message_fragment_index")
                .withString("type", item.getType())
                .withObject("atMessageCountBean", messageCountBean)
                .withInt("msgCount", item.getNewMsgNum())
                .navigation();
        refreshOnResume = true;
    }

    private void onRightTextClick() {
        getPresenter().readAll();
    }

    /**
     * Reloads the index only. The counts stay as last loaded.
     */
    @Override
    public void reloadMessages() {
        getPresenter().loadMessageIndex();
    }

    @Override
    public void showMessageIndex(MsgIndexBean msgIndexBean) {
        msgMrfl.finishRefresh();
        // Expects a non-null total, since intValue() on null throws. A total of 0 hides the badge,
        // and GONE takes no layout space.
        tvCount.setVisibility(msgIndexBean.getNewMessageTotal().intValue() == 0 ? View.GONE : View.VISIBLE);
        // For example, a total of 12 becomes the text "12".
        tvCount.setText("" + msgIndexBean.getNewMessageTotal());
        adapter.setNewData(msgIndexBean.getMessageList());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMessageCount(MsgCountIndex msgCountIndex) {
        // The argument order is novel, column, forum, listen. Swapping two would show counts under
        // the wrong kind.
        messageCountBean = new ATMessageCountBean(msgCountIndex.getNew_novel_at_message_num(),
                msgCountIndex.getNew_column_at_message_num(), msgCountIndex.getNew_forum_at_message_num(), msgCountIndex.getNew_listen_at_message_num());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When refreshOnResume is set, both the list and the counts reload on every resume.
        if (refreshOnResume) {
            getPresenter().loadMessageIndex();
            getPresenter().loadMessageCount();
        }
    }
}
