/*
 * Shows one notice comment and its replies, page by page. The user can like the comment or a reply
 * and can reply to either. The comment may arrive whole, which builds the header at once. Or only
 * its id may arrive, in which case the header is built from the first server answer that carries
 * the comment. The page counter rises before each load-more request and falls back when that
 * request fails. Replies are written through a dialog keyed to commentId, and the reply id and
 * recipient are captured when it opens.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.dialog.NoticeInputDialog;
import com.galtavia.ireader.home.component.header.NoticeReplyHeader;
import com.galtavia.ireader.home.server.entity.NoticeComment;
import com.galtavia.ireader.home.server.entity.NoticeReply;
import com.galtavia.ireader.home.server.entity.base.PageNoticResult;
import com.galtavia.ireader.home.ui.adapter.NoticeReplyAdapter;
import com.galtavia.ireader.notice.mvp.contract.NoticeContract;
import com.galtavia.ireader.notice.mvp.presenter.NoticePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.lxj.xpopup.XPopup;

/**
 * One comment of a notice ("notice_comment", or only its id "noticeCommentId") with its replies
 * page by page: like the comment or a reply, reply to either (signed in).
 */
@Route(path = "/main/activity_notice_reply")
public class NoticeReplyActivity extends BasePresenterActivity<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @Autowired(name = "notice_comment")
    NoticeComment comment;
    /**
     * Used for every reply request; overwritten from the comment when a whole comment is passed.
     */
    @Autowired(name = "noticeCommentId")
    int commentId;

    private NoticeReplyHeader header;
    private NoticeReplyAdapter adapter;
    /**
     * Last reply page requested; showReplies replaces the list on 1 and appends otherwise.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_reply;
    }

    @Override
    protected void initView() {
        barView.setTitle("评论详情");
        adapter = new NoticeReplyAdapter(this);
        // When only an id is given, the header waits for showReplies to bring the comment.
        if (comment != null) {
            commentId = comment.getId();
            showHeader(comment);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            NoticeReply reply = adapter.getItem(position);
            if (reply != null) {
                // Tapping a reply row starts a reply to that reply, addressed to its author.
                write(reply.getId(), reply.getForm_uid());
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            NoticeReply reply = adapter.getItem(position);
            // Likes are only sent for replies not yet liked (isding 0), and only after a sign-in
            // check.
            if (reply != null && reply.getIsding() == 0 && signedIn()) {
                getPresenter().like(NoticePresenter.LIKE_REPLY, reply.getId(), position);
            }
        });
        // The page is pre-incremented, so the first load-more asks for page 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadReplies(commentId, ++page), rvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
    }

    private void showHeader(NoticeComment shown) {
        // The current comment is stored on every call, but the header is built and attached only
        // once.
        comment = shown;
        if (header == null) {
            header = new NoticeReplyHeader(this, shown);
            header.setOnLikeClickListener(() -> {
                if (signedIn()) {
                    // Position -1 marks the comment itself, which onLiked uses to update the
                    // header instead of a row.
                    getPresenter().like(NoticePresenter.LIKE_COMMENT, comment.getId(), -1);
                }
            });
            adapter.setHeaderView(header);
        }
    }

    @Override
    protected void loadData() {
        page = 1;
        getPresenter().loadReplies(commentId, page);
    }

    /**
     * Returns whether a token exists; when none does, it also opens the login page.
     */
    private boolean signedIn() {
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return false;
        }
        return true;
    }

    /** Writes a reply to the comment (replyId 0) or to a reply; toUid is whom it answers. */
    private void write(int replyId, int toUid) {
        if (!signedIn()) {
            return;
        }
        new XPopup.Builder(this).asCustom(new NoticeInputDialog(this, commentId, NoticeInputDialog.TYPE_REPLY,
                new NoticeInputDialog.OnInputListener() {
                    @Override
                    public void onComment(String content, int id) {
                    }

                    @Override
                    public void onReply(String content, int id) {
                        // replyId and toUid are those captured when the dialog opened; id comes
                        // from the dialog.
                        getPresenter().reply(id, replyId, toUid, content);
                    }
                })).show();
    }

    @OnClick(R.id.tv_comment)
    public void onViewClicked(View view) {
        // The bottom bar replies to the comment itself (replyId 0); the recipient is the comment's
        // author, or 0 before the comment is known.
        write(0, comment == null ? 0 : comment.getForm_uid());
    }

    @Override
    public void showReplies(PageNoticResult<NoticeReply> replies) {
        mFreshView.finishRefresh();
        // The first answer that carries the comment builds the header when none was passed in.
        if (replies.getComment() != null && header == null) {
            showHeader(replies.getComment());
        }
        if (header != null) {
            header.setCommentTotal(replies.getTotal());
        }
        if (page == 1) {
            adapter.setNewData(replies.getData());
        } else if (replies.getData() != null) {
            adapter.addData(replies.getData());
        }
        // Load-more stops on an empty page or once the current page reaches the last; page 3 of 3
        // ends it.
        if (replies.getData() == null || replies.getData().isEmpty() || replies.getCurrent_page() >= replies.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onReplied(NoticeReply reply) {
        ToastUtils.showShort("回复成功");
        // A new reply is put at the top without reloading.
        adapter.addData(0, reply);
    }

    @Override
    public void onLiked(int position) {
        // Negative positions mean the liked item is the comment shown in the header.
        if (position < 0) {
            comment.setDing(true);
            comment.setLike_num(comment.getLike_num() + 1);
            header.updateLike(comment);
            return;
        }
        NoticeReply reply = adapter.getItem(position);
        reply.setIsding(1);
        reply.setLike_num(reply.getLike_num() + 1);
        // Adapter item positions exclude the header, while notifyItemChanged counts it, hence the
        // offset.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Only a failed load-more rolls the page back and lets the list offer a retry. A failed
        // first page just stops the refresh spinner.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
