/*
 * Lists a topic's comments page by page through getCommentsTopic. Any child click on a row toggles
 * that comment's like. Tapping the comment bar opens an input dialog, and a comment the server
 * accepts is inserted at the top. Both actions first check for a token and send the user to the
 * login screen without one. Local like state and the new row change only inside success callbacks.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.topic.TopicComment;
import com.galtavia.ireader.community.ui.adapter.TopicCommentAdapter;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.lxj.xpopup.XPopup;

/**
 * A topic's comments ("topic_id"), page by page: writing one and liking one.
 */
@Route(path = "/main/topics_comment")
public class TopicCommentActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * The topic whose comments are loaded, liked and added to. It is passed in every request.
     */
    @Autowired(name = "topic_id")
    int topicId;

    private TopicCommentAdapter adapter;
    /**
     * The last page received. Load-more requests the next one.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_comment;
    }

    @Override
    protected void initView() {
        adapter = new TopicCommentAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        // The handler does not check which child was clicked, so every child view the adapter
        // registers leads to a like toggle.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (TokenManager.getInstance().getToken() == null) {
                LoginNavigator.getInstance().toLogin(this);
                return;
            }
            TopicComment comment = adapter.getItem(position);
            // Type 2 removes the user's like and type 1 adds it. For example, with isDing false
            // and like_num 4, success sets ding to true and like_num to 5.
            int likeType = comment.isDing() ? 2 : 1;
            CommunityServer server = CommunityServer.get();
            // Sends the topic id and this comment's id along with the like type.
            server.api().topicCommentLike(2, topicId, comment.getId(), likeType).compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(result -> {
                        comment.setDing(likeType == 1);
                        comment.setLike_num(comment.getLike_num() + (likeType == 1 ? 1 : -1));
                        // Converts the data index to the adapter row before redrawing it.
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }, error -> ToastUtils.showShort(error.getMessage()));
        });
    }

    @Override
    protected void loadData() {
        load(1);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().getCommentsTopic(topicId, page).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    mFreshView.finishRefresh();
                    // Only a successful page is recorded, so a failed load-more retries the same
                    // number.
                    this.page = page;
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                    } else {
                        adapter.addData(result.getData());
                    }
                    // Checked on the merged rows, so the empty view appears only when nothing is
                    // loaded at all.
                    if (adapter.getData().isEmpty()) {
                        stateView.showEmpty();
                    } else {
                        stateView.hide();
                    }
                    // At or past last_page, load-more is ended; otherwise it remains available.
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    mFreshView.finishRefresh();
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }

    @OnClick(R.id.tv_comment)
    public void onClick(View view) {
        // Without a token, the input dialog is never shown and the user is sent to log in.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        new XPopup.Builder(this).asCustom(new InputDialog(this, "", (InputDialog.OnDialogInputListener) (dialog, content) -> {
            CommunityServer server = CommunityServer.get();
            server.api().commentTopic(topicId, content).compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(comment -> {
                        // The dialog closes only on success, so text survives a failed send.
                        dialog.dismiss();
                        // The new comment goes to index 0, above the loaded pages, rather than to
                        // the end.
                        adapter.addData(0, comment);
                        // The state view is hidden because the list now has at least this one row,
                        // even if it was empty before.
                        stateView.hide();
                    }, error -> ToastUtils.showShort(error.getMessage()));
        })).show();
    }
}
