/*
 * Shows the user's book lists page by page in a pull-to-refresh list, lets rows be toggled as
 * selected, and deletes the selected lists after a confirm dialog. pageNumber is the one counter
 * shared by refresh, load-more, delete and the presenter callbacks. Each request sends it, and
 * onBookListsLoaded or onLoadFailed adjust it to match what the adapter holds. initView must run
 * before initListener, because the listeners are set on the adapter that initView creates.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.common.utils.BookListIdsRequest;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.ui.adapter.ListManageAdapter;
import com.galtavia.ireader.forum.mvp.contract.ListManageContract;
import com.galtavia.ireader.forum.mvp.presenter.ListManagePresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

@Route(path = "/main/community_list_manager")
public class ListManageActivity extends BasePresenterActivity<ListManagePresenter>
        implements ListManageContract.ListManageView {

    /**
     * Created in initView. It also holds the selection state that is read when deleting.
     */
    private ListManageAdapter adapter;
    /**
     * The 1-based page last requested. Refresh and a finished delete reset it to 1.
     */
    private int pageNumber = 1;

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.ireader.R.id.iv_delete)
    ModeImageView ivDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_list_manage;
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadBookLists(pageNumber);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Load-more raises the page before asking, so a failed or empty reply has to lower it
        // again.
        adapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected void initView() {
        adapter = new ListManageAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // A zero change duration stops rows from fading when the adapter rebinds them, for example
        // on toggleSelect.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        getPresenter().loadBookLists(pageNumber);
    }

    private void onLoadMore() {
        pageNumber++;
        getPresenter().loadBookLists(pageNumber);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookList item = (BookList) this.adapter.getItem(position);
        // Guards against a position that has no data.
        if (item == null) {
            return;
        }
        this.adapter.toggleSelect(position);
    }

    @OnClick({com.galtavia.ireader.R.id.iv_delete, R.id.tv_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.galtavia.ireader.R.id.iv_delete || id == R.id.tv_delete) {
            // The dialog is shown only when at least one list is selected.
            if (adapter.getSelectedItems().isEmpty()) {
                ToastUtils.showShort("请选择要操作的书单");
                return;
            }
            new XPopup.Builder(this)
                    .asConfirm("您确定要删除这些书单吗？", "",
                            "取消", "确定",
                            () -> deleteSelected(),
                            null, false, com.galtavia.ireader.R.layout.dialog_common)
                    .show();
        }
    }

    private void deleteSelected() {
        // Sends the ids of all selected lists in one request, built from the adapter's selection.
        getPresenter().deleteBookLists(BookListIdsRequest.build(adapter.getSelectedIds()));
    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        if (pageNumber > 1) {
            // A failed next page steps the counter back and lets load-more be retried.
            pageNumber--;
            adapter.loadMoreFail();
            return;
        }
        // On a first-page failure the empty state is shown.
        stateView.showEmpty();
    }

    @Override
    public void onItemDeleted(int index) {
        // After a delete, the selection is cleared and the list is reloaded from page 1, so
        // removed entries disappear without editing the adapter locally.
        adapter.clearSelected();
        pageNumber = 1;
        getPresenter().loadBookLists(pageNumber);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onBookListsLoaded(PageResult<BookList> result) {
        mFreshView.finishRefresh();
        // Uses the server's current page rather than pageNumber, so any first-page reply replaces
        // the data.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            stateView.hide();
            // A result with a single page ends load-more at once.
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else if (result.getLast_page() == pageNumber) {
            adapter.addData(result.getData());
            adapter.loadMoreEnd(true);
        } else if (result.getData().size() == 0) {
            // empty page: stop loading and step the counter back to the last loaded page
            adapter.loadMoreEnd(true);
            pageNumber--;
        } else {
            // For example, page 2 of 5 with rows is appended and load-more stays open for page 3.
            adapter.addData(result.getData());
            adapter.loadMoreComplete();
        }
    }
}
