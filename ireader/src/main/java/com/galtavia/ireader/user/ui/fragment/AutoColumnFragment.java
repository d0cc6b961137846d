/*
 * Shows the user's auto-subscribed columns a page at a time and lets them pick rows in edit mode
 * to cancel. onLazyLoad, onRefresh and onLoadMore each ask the presenter for page pageNumber. The
 * replies come back through showData, showEmpty or showError, which update the adapter, the
 * refresh spinner, the state view and pageNumber. toggleEditMode switches taps from opening a
 * column to toggling its selection. The cancel button sends the adapter's selected ids to the
 * presenter after a confirm dialog, and removeSelectedItems then drops the selected rows.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.usercenter.mvp.contract.AutoColumnContract;
import com.galtavia.ireader.usercenter.mvp.presenter.AutoColumnPresenter;
import com.galtavia.ireader.user.server.entity.AutoColumn;
import com.galtavia.ireader.user.ui.adatper.AutoColumnAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

@Route(path = "/main/fragment_auto_column")
public class AutoColumnFragment extends BasePresenterFragment<AutoColumnPresenter> implements AutoColumnContract.AutoColumnView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Cancel button; toggleEditMode shows it only while edit mode is on.
     */
    @BindView(R.id.cancle_tv)
    TextView cancleTv;

    private AutoColumnAdapter adapter;
    /**
     * 1-based page to request next. It is reset to 1 on refresh, and showData or showError steps it
     * back when a later page comes back empty or fails.
     */
    private int pageNumber = 1;
    /**
     * Decides whether a row tap toggles selection or opens the column; only toggleEditMode flips
     * it.
     */
    private boolean editMode = false;


    /**
     * Resetting to 1 makes the reply take showData's first-page branch, which replaces the list
     * instead of appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        getPresenter().loadAutoColumns(pageNumber);
    }

    private void onLoadMore() {
        // Incremented before the request is sent, so a failed or empty load leaves it one ahead
        // until showError or showData undoes it.
        pageNumber++;
        getPresenter().loadAutoColumns(pageNumber);
    }


    /**
     * Reads the item from the adapter field, not from the callback parameter that shadows it. In
     * edit mode it flips the select flag and calls setData so the row redraws. Otherwise it opens
     * the column screen with its column_id.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AutoColumn item = this.adapter.getItem(position);
        if (editMode) {
            item.setSelect(!item.isSelect());
            this.adapter.setData(position, item);
        } else {
            ARouter.getInstance().build("/main/community_column_user")
                    .withInt("column_id", item.getColumn_id())
                    .navigation();
        }

    }

    private void cancelColumn(String column_ids) {
        getPresenter().cancelAutoColumns(column_ids);
    }

    /**
     * The ids string is read once, when the button is pressed, and the dialog's confirm action
     * sends that string. A null or empty string shows a toast, and no dialog opens.
     */
    private void showCancelDialog(View view) {
        String ids = adapter.getSelectedIds();
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("未选择专栏");
            return;
        }
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .asConfirm("您确定要取消无痕订阅该专栏吗？", null, "取消", "确定", () -> {
                    cancelColumn(ids);
                }, null, false, com.galtavia.ireader.R.layout.dialog_common)
                .show();
    }

    @Override
    public void removeSelectedItems() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).isSelect()) {
                adapter.removeItemAt(i);
                // the list shifted left, so look at this index again
                i--;
            }
        }
        // If every row was selected, the list is now empty, so the empty state replaces it.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        }

    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_auto_column;
    }


    /**
     * The first load uses whatever pageNumber holds, which is 1 unless a refresh or load-more has
     * already run.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().loadAutoColumns(pageNumber);
    }

    @Override
    protected void initData() {
        super.initData();
        // Every listener here uses the adapter that initView creates, so initView must run before
        // initData.
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        cancleTv.setOnClickListener(this::showCancelDialog);
    }

    @Override
    protected void initView() {
        adapter = new AutoColumnAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showEmpty() {
        // setNewData(null) clears the rows, so an empty reply after a refresh does not leave stale
        // items under the empty view.
        mFreshView.finishRefresh();
        adapter.setNewData(null);
        stateView.showEmpty();
    }

    /**
     * On page 1, loadMoreEnd is called when pageNumber equals last_page. For example, current_page
     * 1 and last_page 1 stop paging at once. On later pages there are three cases. If the page
     * equals last_page, its items are appended and paging ends. If the page is empty, paging ends
     * and pageNumber steps back; for example, an empty page 4 with last_page 6 leaves pageNumber
     * at 3. Otherwise the items are appended and paging can go on.
     */
    @Override
    public void showData(PageResult<AutoColumn> data) {
        stateView.hide();
        mFreshView.finishRefresh();

        if (data.getCurrent_page() == 1) {
            adapter.setNewData(data.getData());
            if (pageNumber == data.getLast_page()) {
                adapter.loadMoreEnd();
            }
        } else {
            if (data.getLast_page() == pageNumber) {
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else if (data.getData().size() == 0) {
                adapter.loadMoreEnd();
                pageNumber--;
            } else {
                adapter.addData(data.getData());
                adapter.loadMoreComplete();
            }
        }
    }


    /**
     * A failed later page keeps the rows already shown. It steps pageNumber back, for example from
     * 3 to 2, so the next load-more asks for page 3 again. Only a failure on the first page shows
     * the error state.
     */
    @Override
    public void showError() {
        mFreshView.finishRefresh();
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }


    /**
     * Public so that a host screen can switch the mode; each call flips it and updates the adapter
     * and the button together.
     */
    public void toggleEditMode() {
        this.editMode = !editMode;
        adapter.setEditMode(editMode);
        cancleTv.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }
}
