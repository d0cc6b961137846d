/*
 * Loads a book list's comments page by page through load, which replaces the list on page 1,
 * appends later pages and sets the page field to the last page that loaded. A pull reloads page 1,
 * and scrolling to the end asks for the next page. A tap on a comment opens its replies. Taps on
 * its like count or option button need a login, then either toggle the like on the server or open
 * the option dialog for report, delete and status changes. The comment button opens an input
 * dialog, and the posted comment goes to the top of the list.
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
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.list.ListComment;
import com.galtavia.ireader.community.ui.adapter.ListCommentAdapter;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.lxj.xpopup.XPopup;

/**
 * A book list's comments ("list_id"), page by page: writing one, liking one, reporting or deleting
 * one through its options, and a comment's replies.
 */
@Route(path = "/main/community_list_comment")
public class ListCommentActivity extends BaseRxActivity {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.barView)
    BarView barView;

    @Autowired(name = "list_id")
    int listId;

    private ListCommentAdapter adapter;
    /**
     * The last page that loaded; it moves only on success, so after a failed next page the next
     * load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_comment;
    }

    @Override
    protected void initView() {
        adapter = new ListCommentAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/community_list_reply")
                .withParcelable("reply", adapter.getItem(position))
                .navigation());
        adapter.setOnItemChildClickListener((a, view, position) -> onChildClick(view, position));
    }

    @Override
    protected void loadData() {
        load(1);
    }

    /**
     * The parameter shadows the field, which is set from it only once the server answers.
     */
    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().getCommentsList(listId, page).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    mFreshView.finishRefresh();
                    this.page = page;
                    // Page 1 comes from the first load, a pull or a status change, and replaces
                    // what is shown.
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
                    // With last_page 3, loading page 3 ends the load-more footer, while page 2
                    // leaves it open for page 3.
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

    private void onChildClick(View view, int position) {
        ListComment comment = adapter.getItem(position);
        // The login check comes first, so without a token a tap on the like count or on the
        // options only leads to the login screen.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
        } else if (view.getId() == R.id.tv_thumb_num) {
            // 2 when the comment is already liked, which takes the like back, and 1 otherwise; an
            // unliked comment with 4 likes becomes liked with 5 once the server answers.
            int likeType = comment.isDing() ? 2 : 1;
            CommunityServer server = CommunityServer.get();
            server.api().listCommentLike(2, listId, comment.getId(), likeType).compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(result -> {
                        comment.setDing(likeType == 1);
                        comment.setLike_num(comment.getLike_num() + (likeType == 1 ? 1 : -1));
                        // Adapter positions count data rows only, so the header count is added to
                        // reach the row in the RecyclerView.
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }, error -> ToastUtils.showShort(error.getMessage()));
        } else if (view.getId() == R.id.iv_option) {
            new XPopup.Builder(this).asCustom(new BlogCommentOptionDialog(this, comment.getForm_uid(),
                    new BlogCommentOptionDialog.BlogCommentOptionListener() {
                        @Override
                        public void onReportClick() {
                            ReportRequestBean request = new ReportRequestBean();
                            request.setComment_id(comment.getId());
                            request.setComment_type(3);
                            ARouter.getInstance().build("/main/new_report")
                                    .withInt("type", 5)
                                    .withObject("reportRequest", request)
                                    .withString("title", comment.getComment_content())
                                    .navigation();
                        }

                        @Override
                        public void onEditClick() {
                        }

                        @Override
                        public void onStatusChanged() {
                            // A change of status from the dialog reloads from page 1.
                            load(1);
                        }

                        @Override
                        public void delete() {
                            // Removes the row at the position captured when the dialog opened.
                            CommentManager.getInstance().deleteListComment(comment.getId(), result -> adapter.removeItemAt(position));
                        }
                    })).show();
        }
    }

    @OnClick(R.id.tv_comment)
    public void onClick(View view) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        // Posting a comment needs a login; without a token the input dialog never opens.
        new XPopup.Builder(this).asCustom(new InputDialog(this, "", (InputDialog.OnDialogInputListener) (dialog, content) -> {
            CommunityServer server = CommunityServer.get();
            server.api().commentList(listId, content).compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(comment -> {
                        // The dialog closes only on success; a failed post leaves it open with a
                        // toast.
                        dialog.dismiss();
                        // The new comment goes to the top without a reload, and the empty state is
                        // hidden in case the list had none.
                        adapter.addData(0, comment);
                        stateView.hide();
                    }, error -> ToastUtils.showShort(error.getMessage()));
        })).show();
    }
}
