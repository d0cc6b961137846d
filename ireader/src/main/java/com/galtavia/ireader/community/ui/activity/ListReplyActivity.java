/*
 * Shows a book-list comment in a header above a paged list of its replies. load(page) fetches one
 * page from CommunityServer, then either replaces the rows (page 1) or appends them. It records
 * the page only on success, so load-more always asks for the page after the last one that arrived.
 * Liking and replying first go through signedIn, which sends the user to the login screen when no
 * token is held. A like flips the item's like flag and count locally, but only after the server
 * accepts it. The header and every request share the one comment object the router injects under
 * "reply".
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
import com.galtavia.ireader.community.component.ListReplyHeader;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.list.ListComment;
import com.galtavia.ireader.community.server.entity.list.ListReply;
import com.galtavia.ireader.community.ui.adapter.ListReplyAdapter;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.lxj.xpopup.XPopup;

/**
 * A book-list comment ("reply") and its replies, page by page: replying to it or to one of the
 * replies, and liking them; the comment's own options are in its header.
 */
@Route(path = "/main/community_list_reply")
public class ListReplyActivity extends BaseRxActivity {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * The comment whose replies are listed. Every request keys on its id. Likes also send its
     * booklist_id, and replies to the comment itself are addressed to its form_uid.
     */
    @Autowired(name = "reply")
    ListComment comment;

    private ListReplyHeader header;
    private ListReplyAdapter adapter;
    /**
     * The last page that loaded successfully. Only the success branch of load writes it, so after
     * a failed load-more the retry asks for the same page again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_reply;
    }

    @Override
    protected void initView() {
        adapter = new ListReplyAdapter(this);
        // The header is added before the adapter is attached. It takes the first adapter row, so
        // each data index is one header-count short of its row.
        header = new ListReplyHeader(this, comment);
        adapter.addHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Pull-to-refresh reloads from page 1, which replaces all loaded rows.
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        // Tapping a reply row opens the input dialog addressed to that reply rather than to the
        // comment.
        adapter.setOnItemClickListener((a, view, position) -> reply(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the thumb count among a row's child views triggers a like; clicks on other
            // child views are ignored.
            if (view.getId() == R.id.tv_thumb_num) {
                likeReply(position);
            }
        });
        // The header's like button toggles the like on the comment itself, not on a reply.
        header.setOnLikeClickListener(this::likeComment);
    }

    @Override
    protected void loadData() {
        load(1);
    }

    /**
     * The parameter shadows the field. this.page is updated only once the server answers.
     */
    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().getListReply(comment.getId(), page).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    // The refresh spinner is stopped in both branches, whether a pull or a
                    // load-more started the request.
                    mFreshView.finishRefresh();
                    this.page = page;
                    // Each page's total updates the header's reply count, so a refresh also picks
                    // up replies added elsewhere.
                    header.setCommentTotal(result.getTotal());
                    // Page 1 comes from a refresh or the first load and replaces the rows; a
                    // higher page is appended after what is already shown.
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                    } else {
                        adapter.addData(result.getData());
                    }
                    // For example, with last_page 3: page 2 calls loadMoreComplete so scrolling
                    // can fetch page 3, and page 3 calls loadMoreEnd, which stops further
                    // load-more.
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    mFreshView.finishRefresh();
                    // This marks the load-more footer as failed and leaves page unchanged, so a
                    // retry repeats the same page number.
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }

    /**
     * An absent token counts as signed out. The method opens the login screen and returns false,
     * so callers stop before sending any request.
     */
    private boolean signedIn() {
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return false;
        }
        return true;
    }

    private void likeComment() {
        if (!signedIn()) {
            return;
        }
        // Type 2 removes an existing like and type 1 adds one. For example, if isDing is true, the
        // type is 2, and success sets ding to false and lowers like_num by one.
        int likeType = comment.isDing() ? 2 : 1;
        CommunityServer server = CommunityServer.get();
        server.api().listCommentLike(2, comment.getBooklist_id(), comment.getId(), likeType).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    // Local state changes only in the success callback, so a failed request leaves
                    // the header's count and flag as they were.
                    comment.setDing(likeType == 1);
                    comment.setLike_num(comment.getLike_num() + (likeType == 1 ? 1 : -1));
                    header.updateComment(comment);
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    private void likeReply(int position) {
        if (!signedIn()) {
            return;
        }
        // The item is read when the click happens. The success callback updates this same object
        // and redraws the captured position.
        ListReply reply = adapter.getItem(position);
        int likeType = reply.isDing() ? 2 : 1;
        CommunityServer server = CommunityServer.get();
        server.api().listReplyLike(3, comment.getBooklist_id(), comment.getId(), reply.getId(), likeType).compose(server.applyScheduler())
                .compose(bindToDestroy())
                .subscribe(result -> {
                    reply.setDing(likeType == 1);
                    reply.setLike_num(reply.getLike_num() + (likeType == 1 ? 1 : -1));
                    // The header occupies the first adapter row, so the data index plus
                    // getHeaderLayoutCount gives the row to redraw.
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    /** A reply to the comment (reply_type 0), or to one of its replies (reply_type 1, to its writer). */
    private void reply(ListReply to) {
        if (!signedIn()) {
            return;
        }
        // The dialog stays open until the server accepts the text, so a failed send keeps what the
        // user typed.
        new XPopup.Builder(this).asCustom(new InputDialog(this, "", (InputDialog.OnDialogInputListener) (dialog, content) -> {
            CommunityServer server = CommunityServer.get();
            // The arguments are the comment id, the target reply id (0 for the comment itself),
            // the reply type, the text, and the addressee's form_uid.
            server.api().listReply(comment.getId(), to == null ? 0 : to.getId(), to == null ? 0 : 1, content,
                    to == null ? comment.getForm_uid() : to.getForm_uid())
                    .compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(reply -> {
                        dialog.dismiss();
                        // The returned reply is appended after the rows already loaded. The
                        // header's total is not changed here; it updates on the next load.
                        adapter.addData(reply);
                    }, error -> ToastUtils.showShort(error.getMessage()));
        })).show();
    }

    @OnClick({R.id.tv_comment, R.id.tv_reply})
    public void onViewClicked(View view) {
        // Both the bottom comment field and the reply button reply to the comment itself, since
        // passing null picks reply type 0.
        reply(null);
    }
}
