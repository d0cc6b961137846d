/*
 * Shows one notice and its comments, page by page, and lets the user like a comment, open its
 * replies or write a new comment. The notice text and the first comment page are requested
 * together in loadData. Load-more raises the page counter before each further request, and
 * showError lowers it again on failure. The comment total, kept in a field, feeds the header count
 * and goes up when a comment is posted. Liking and commenting first check for a sign-in token and
 * send the user to login when there is none.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.dialog.NoticeInputDialog;
import com.galtavia.ireader.home.component.header.NoticeHeader;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.server.entity.NoticeComment;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.adapter.NoticeAdapter;
import com.galtavia.ireader.notice.mvp.contract.NoticeContract;
import com.galtavia.ireader.notice.mvp.presenter.NoticePresenter;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.lxj.xpopup.XPopup;

/**
 * One notice ("notice"): its text, then its comments page by page; a comment can be liked, its
 * replies opened, and a comment written (signed in).
 */
@Route(path = "/main/activity_notice")
public class NoticeActivity extends BasePresenterActivity<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    @Autowired(name = "notice")
    NoticeBean notice;

    private NoticeHeader header;
    private NoticeAdapter adapter;
    /**
     * Last comment page requested; 1 after each full reload.
     */
    private int page = 1;
    /**
     * Comment count reported by the server, raised locally for each posted comment so the header
     * stays current without a reload.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        // Without a notice there is nothing to show or load, so the screen closes at once.
        if (notice == null) {
            finish();
            return;
        }
        barView.setTitle("公告");
        header = new NoticeHeader(this, notice);
        adapter = new NoticeAdapter(this);
        // The header sits above the comments, so adapter row positions are offset by the header
        // count when rows are refreshed.
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            NoticeComment comment = adapter.getItem(position);
            if (comment == null) {
                return;
            }
            if (view.getId() == R.id.tv_thumb_num) {
                // A comment already liked is not sent again; signedIn() is only called for unliked
                // comments, and it may open the login page.
                if (!comment.isDing() && signedIn()) {
                    getPresenter().like(NoticePresenter.LIKE_COMMENT, comment.getId(), position);
                }
            } else {
                // Any other child view of a comment row opens that comment's replies.
                ARouter.getInstance().build("/main/activity_notice_reply").withParcelable("notice_comment", comment).navigation();
            }
        });
        // The page is pre-incremented, so after the first page the next request asks for page 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadComments(notice.getArticle_id(), ++page), rvList);
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        if (notice == null) {
            return;
        }
        // Resetting to 1 makes showComments and showError treat the answer as a fresh first page.
        page = 1;
        getPresenter().loadNotice(notice.getArticle_id());
        getPresenter().loadComments(notice.getArticle_id(), page);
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

    @OnClick(R.id.tv_comment)
    public void onViewClicked(View view) {
        if (signedIn()) {
            // The dialog is opened for a top-level comment on this notice, so only onComment acts;
            // the id it reports is passed to the presenter.
            new XPopup.Builder(this).asCustom(new NoticeInputDialog(this, notice.getArticle_id(),
                    NoticeInputDialog.TYPE_COMMENT, new NoticeInputDialog.OnInputListener() {
                        @Override
                        public void onComment(String content, int id) {
                            getPresenter().comment(id, content);
                        }

                        @Override
                        public void onReply(String content, int id) {
                        }
                    })).show();
        }
    }

    @Override
    public void showNotice(NoticeBean detail) {
        header.setContent(detail.getArticle_content());
    }

    @Override
    public void showComments(PageResult<NoticeComment> comments) {
        mFreshView.finishRefresh();
        // Pages.show gets the adapter, the result and the state view together.
        Pages.show(adapter, comments, stateView);
        total = comments.getTotal();
        header.setCount(total);
    }

    @Override
    public void onCommented(NoticeComment comment) {
        ToastUtils.showShort("评论成功");
        adapter.addData(0, comment);
        stateView.hide();
        // Posting adds the comment at the top and raises the count by one: a total of 12 becomes
        // 13.
        header.setCount(++total);
    }

    @Override
    public void onLiked(int position) {
        NoticeComment comment = adapter.getItem(position);
        comment.setDing(true);
        comment.setLike_num(comment.getLike_num() + 1);
        // Adapter item positions exclude the header, while notifyItemChanged counts it, hence the
        // offset.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Pages.fail receives the page that failed; the counter then steps back so the next
        // load-more asks for it again. Page 3 failing leaves 2, and the next load-more requests 3.
        // Page 1 failing would leave 0, which is raised to 1.
        Pages.fail(adapter, page--, stateView);
        page = Math.max(page, 1);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
