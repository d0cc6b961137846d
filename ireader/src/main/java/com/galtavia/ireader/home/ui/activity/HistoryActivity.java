/*
 * Shows the user's reading history as a paged, pull-to-refresh list and lets them delete entries,
 * add a book to the shelf or open its detail page. Loading is requested from HistoryPresenter with
 * a 1-based page number, and the presenter answers through the HistoryView callbacks below.
 * currentPage is the shared state between both directions: refresh resets it to 1, load-more
 * advances it before the request, and showError or an empty page moves it back. Deletions and
 * shelf additions pass the row position to the presenter, which reports back through removeItem or
 * markAddedToShelf with that position.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.module.mvp.contract.HistoryContract;
import com.galtavia.ireader.module.mvp.presenter.HistoryPresenter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.adapter.HistoryAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

@Route(path = "/main/activity_history")
public class HistoryActivity extends BasePresenterActivity<HistoryPresenter> implements HistoryContract.HistoryView {

    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.stateView)
    StateView stateView;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;

    private HistoryAdapter historyAdapter;
    /**
     * Page most recently requested; the loaders change it before a response arrives, so callbacks
     * compare against it.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initViews() {
        // The adapter has to exist before initListeners runs, because that method registers click
        // listeners on it.
        historyAdapter = new HistoryAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(historyAdapter);
        // 关闭条目变化动画
        RecyclerView.ItemAnimator animator = rvList.getItemAnimator();
        if (animator != null) {
            animator.setChangeDuration(0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadHistory(currentPage);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Clearing waits for the dialog; the right text only opens the confirmation.
        barView.setOnRightTextClickListener(() -> showClearConfirm());
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick((BaseQuickAdapter) adapter, view, position));
        historyAdapter.setOnItemClickListener((adapter, view, position) -> openBookDetail((BaseQuickAdapter) adapter, view, position));
        mFreshView.setOnRefreshListener(refreshLayout -> this.reloadFirstPage(refreshLayout));
        mFreshView.setOnLoadMoreListener(refreshLayout -> this.loadNextPage(refreshLayout));
    }

    private void reloadFirstPage(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The refresh indicator is stopped by showPageResult or showError, not here.
        currentPage = 1;
        getPresenter().loadHistory(currentPage);
    }

    private void loadNextPage(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // For example, page 2 is shown, so page 3 is requested; if it fails, showError puts
        // currentPage back to 2.
        currentPage++;
        getPresenter().loadHistory(currentPage);
    }

    private void clearAllHistory() {
        getPresenter().clearHistory();
    }

    private void showClearConfirm() {
        // The confirm callback is the only route to clearAllHistory; cancelling closes the dialog
        // without touching the history.
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asConfirm("确认清空所有浏览记录", null, "取消", "清空", () -> clearAllHistory(), null, false, R.layout.dialog_common)
                .show();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookPoster book = historyAdapter.getItem(position);
        // Returns early when there is no book at this position.
        if (book == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_poster:
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", book)
                        .navigation();
                break;
            case R.id.rl_delete:
                // The position travels with the request so the presenter can call removeItem for
                // the same row.
                getPresenter().deleteHistory(book.getId(), position);
                break;
            case R.id.view_shell:
                // Only books not yet on the shelf are sent; markAddedToShelf sets the flag to 1,
                // so later taps on the same row do nothing.
                if(book.getIs_shelf() == 0){
                  getPresenter().addToShelf(book.getNovel_id(), position);
                }
                break;
        }
    }

    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", historyAdapter.getItem(position))
                .navigation();
    }

    @Override
    public void showError() {
        // Stops the pull-down and pull-up indicators. The empty state is shown even if rows were
        // already loaded.
        this.mFreshView.finishRefresh();
        this.mFreshView.finishLoadMore();
        // Undo the increment from loadNextPage so the failed page is requested again next time.
        if (currentPage > 1) {
            currentPage--;
        }

        stateView.showEmpty();
    }

    @Override
    public void showPageResult(PageResult<BookPoster> result) {
        // Both indicators are stopped first, whichever of the branches below runs.
        this.mFreshView.finishRefresh();
        this.mFreshView.finishLoadMore();

        // Branches are checked in order: first page, local last page, empty page, then any other
        // page.
        if (result.getCurrent_page() == 1) { // 下拉刷新成功数据
            historyAdapter.setNewData(result.getData());
            stateView.hide();

            // Load-more is closed when there is one page or under 15 rows; with last_page 3 but 10
            // rows, no further page is requested.
            if (result.getLast_page() == 1 || result.getData().size() < 15) {
                historyAdapter.loadMoreEnd();
            }
        } else if (result.getLast_page() == currentPage) {// 上拉加载最后一页数据
            historyAdapter.addData(result.getData());
            historyAdapter.loadMoreEnd();
        } else if (result.getData().size() == 0) { // 没有加载到数据
            historyAdapter.loadMoreEnd();
            // An empty page is not counted, so the next load-more asks for the same page number
            // again.
            currentPage--;
        } else { // 上拉加载中间页面数据
            historyAdapter.addData(result.getData());
            historyAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        // Rows are cleared so old entries do not stay under the empty view.
        historyAdapter.setNewData(new ArrayList<>());
        stateView.showEmpty();
    }

    @Override
    public void removeItem(int position) {
        // Ignores negative positions and any position beyond the current list, so a reply about a
        // row that no longer exists changes nothing.
        if (position > -1 && !historyAdapter.getData().isEmpty()) {
            if (position < historyAdapter.getData().size()) {
                historyAdapter.remove(position);
                // Deleting the last remaining row switches to the empty view.
                if (historyAdapter.getData().isEmpty()) {
                    stateView.showEmpty();
                }
            }
        }
    }

    @Override
    public void markAddedToShelf(int position) {
        BookPoster book = historyAdapter.getItem(position);
        if (book == null) {
            return;
        }
        // The flag is updated locally and only this row is redrawn, without reloading the page.
        book.setIs_shelf(1);
        historyAdapter.notifyItemChanged(position);
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }
}
