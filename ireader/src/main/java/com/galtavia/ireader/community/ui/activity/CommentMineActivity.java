/*
 * Shows a paged list of the user's own community comments, with pull-to-refresh, load-more and a
 * tap that opens the commented thread. Paging rests on the page field alone. Refresh sets it to 1
 * and load-more raises it before the presenter is asked. onPageLoaded and onLoadFailed then adjust
 * the adapter, and roll page back when a later page fails or is empty. initViews must create the
 * adapter before bindListeners attaches the refresh, load-more and item-click listeners to it.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.ui.adapter.CommentMineAdapter;
import com.galtavia.ireader.social.mvp.contract.CommentMineContract;
import com.galtavia.ireader.social.mvp.presenter.CommentMinePresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * @describe：我的社区评论消息
 */
@Route(path = "/main/community_comment_my")
public class CommentMineActivity extends BasePresenterActivity<CommentMinePresenter> implements CommentMineContract.CommentMineView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private CommentMineAdapter mineCommentAdapter;
    /**
     * One-based page last requested. It is raised before the reply arrives, so the failure and
     * empty-page paths lower it again.
     */
    private int page = 1;


    /**
     * Returning to page 1 makes the reply replace the adapter's data rather than append to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getPresenter().loadPage(page);
    }

    /**
     * For example, 1 becomes 2 here. If page 2 fails or comes back empty while not being the last
     * page, the counter returns to 1.
     */
    private void onLoadMore() {
        page++;
        getPresenter().loadPage(page);
    }

    /**
     * Opens the blog detail for the comment's thread id. A position with no item, for which
     * getItem gives null, does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BlogComment item = mineCommentAdapter.getItem(position);
        if (item != null) {
            ARouter.getInstance().build("/main/community_blog_detail").withInt("id", item.getThread_id()).navigation();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Stops the refresh spinner in every case. A failed load-more (page above 1) rolls the counter
     * back and marks the footer failed, so the user can retry. A failed first page shows the error
     * state instead.
     */
    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        if (page > 1) {
            page--;
            mineCommentAdapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    /**
     * Example: a first page whose last_page is 1 replaces the list and ends load-more. Page 2 of
     * last_page 2 appends and ends load-more. Page 2 of last_page 4 appends and keeps load-more
     * available.
     */
    @Override
    public void onPageLoaded(PageResult<BlogComment> pageResult) {
        mFreshView.finishRefresh();
        if (pageResult.getCurrent_page() == 1) {
            mineCommentAdapter.setNewData(pageResult.getData());
            stateView.hide();
            if (pageResult.getLast_page() == 1) {
                mineCommentAdapter.loadMoreEnd();
            }
        } else {
            if (pageResult.getLast_page() == page) {
                mineCommentAdapter.addData(pageResult.getData());
                mineCommentAdapter.loadMoreEnd();
            } else {
                // An empty page that is not the last ends load-more and steps page back to the
                // last page that had data.
                if (pageResult.getData().size() == 0) {
                    mineCommentAdapter.loadMoreEnd();
                    page--;
                } else {
                    mineCommentAdapter.addData(pageResult.getData());
                    mineCommentAdapter.loadMoreComplete();
                }

            }
        }
    }

    /**
     * Asks for the current page, 1 unless paging has already moved.
     */
    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadPage(page);
    }

    /**
     * The adapter created in initViews receives these listeners. Load-more is tied to rvList's
     * scrolling.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
        mFreshView.setOnRefreshListener(this::onRefresh);
        mineCommentAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        mineCommentAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initViews() {
        mineCommentAdapter = new CommentMineAdapter(this);
        rvList.setAdapter(mineCommentAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * The layout id is from com.galtavia.ireader.R, while the bound views use com.galtavia.R ids,
     * so the layout must carry those ids.
     */
    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_comment_mine;
    }

}
