/*
 * Shows a paged list of column comment events with pull-to-refresh, load-more and tap-to-open. The
 * page field is the only paging state. Refresh resets it to 1, and load-more increments it before
 * asking the presenter. The presenter answers through onPageLoaded or onLoadFailed, which step the
 * counter back when a later page fails or comes back empty. bindListeners attaches listeners to
 * the adapter that initViews creates, so initViews has to run first. Tapping an item routes to the
 * column detail screen with its article and column ids.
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
import com.galtavia.ireader.community.server.entity.column.ColumnCommentEvent;
import com.galtavia.ireader.community.ui.adapter.CommentColumnAdapter;
import com.galtavia.ireader.social.mvp.contract.CommentColumnContract;
import com.galtavia.ireader.social.mvp.presenter.CommentColumnPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * @describe：专栏评论消息
 */
@Route(path = "/main/column_comment_my")
public class CommentColumnActivity extends BasePresenterActivity<CommentColumnPresenter> implements CommentColumnContract.CommentColumnView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * One-based number of the last page requested. It moves ahead before the response arrives, and
     * the result handlers roll it back when needed.
     */
    private CommentColumnAdapter columnCommentAdapter;
    private int page = 1;


    /**
     * After the reset, the response carries current_page 1, so onPageLoaded replaces the list
     * instead of appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getPresenter().loadPage(page);
    }

    /**
     * Advances before the request, for example from 2 to 3. A failure or an empty non-last page
     * then steps it back to 2, so the next load-more asks for page 3 again.
     */
    private void onLoadMore() {
        page++;
        getPresenter().loadPage(page);
    }

    /**
     * getItem returns null for a position outside the adapter's data, hence the check before
     * routing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnCommentEvent item = columnCommentAdapter.getItem(position);
        if (item != null) {
            ARouter.getInstance()
                    .build("/main/community_column_detail")
                    .withInt("article_id", item.getArticle_id())
                    .withInt("column_id", item.getColumn_id())
                    .navigation();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Ends the refresh animation first. When page is above 1 the failure belongs to a load-more,
     * so the counter steps back and the footer shows a failed state. Otherwise the whole screen
     * switches to the error state.
     */
    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        if (page > 1) {
            page--;
            columnCommentAdapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    /**
     * The first-page check uses the server's current_page, but later pages compare last_page with
     * the local counter. Example with page 3: if last_page is 3, the data is appended and
     * load-more ends. If last_page is 5, it is appended and more may load. If last_page is 5 but
     * the page is empty, load-more ends and page drops back to 2.
     */
    @Override
    public void onPageLoaded(PageResult<ColumnCommentEvent> pageResult) {
        mFreshView.finishRefresh();
        if (pageResult.getCurrent_page() == 1) {
            columnCommentAdapter.setNewData(pageResult.getData());
            stateView.hide();
            // A single-page result turns off load-more at once, so the list never asks for page 2.
            if (pageResult.getLast_page() == 1) {
                columnCommentAdapter.loadMoreEnd();
            }
        } else {
            if (pageResult.getLast_page() == page) {
                columnCommentAdapter.addData(pageResult.getData());
                columnCommentAdapter.loadMoreEnd();
            } else {
                // An empty page that is not the last still ends load-more. The counter is stepped
                // back so it again names the last page actually shown.
                if (pageResult.getData().size() == 0) {
                    columnCommentAdapter.loadMoreEnd();
                    page--;
                } else {
                    columnCommentAdapter.addData(pageResult.getData());
                    columnCommentAdapter.loadMoreComplete();
                }

            }
        }
    }

    /**
     * Requests whatever page currently holds, which is 1 on the first load.
     */
    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadPage(page);
    }

    /**
     * Needs the adapter from initViews. Passing rvList lets the adapter fire onLoadMore when that
     * list scrolls to its end.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
        mFreshView.setOnRefreshListener(this::onRefresh);
        columnCommentAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        columnCommentAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initViews() {
        columnCommentAdapter = new CommentColumnAdapter(this);
        rvList.setAdapter(columnCommentAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * The layout comes from com.galtavia.ireader.R, while the bound ids come from com.galtavia.R,
     * so this layout has to contain ids from that class.
     */
    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_comment_column;
    }

}
