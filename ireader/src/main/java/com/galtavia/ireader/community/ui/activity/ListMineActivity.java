/*
 * Shows the signed-in user's own book lists as a paged, pull-to-refresh list whose header shows
 * the total count, and lets the user open a list or delete it after confirming. initView creates
 * the adapter and header, and initListener then attaches its listeners to that adapter, so it
 * needs initView to have run first. loadData asks the presenter for page 1. The presenter answers
 * through showBookLists, showEmptyList, removeItem and showToast. The page and total fields carry
 * state between requests and responses: page is reset, advanced or stepped back by refresh,
 * load-more and empty results, and total feeds the header.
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
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.booklist.mvp.contract.ListManageContract;
import com.galtavia.ireader.booklist.mvp.presenter.ListManagePresenter;
import com.galtavia.ireader.community.component.BookListHeader;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.ui.adapter.ListMineAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * <pre>
 *     desc   : 我的书单类
 * </pre>
 */
@Route(path = "/main/community_list_mine")
public class ListMineActivity extends BasePresenterActivity<ListManagePresenter> implements ListManageContract.ListManageView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList; //书单列表
    @BindView(R.id.stateView)
    StateView stateView;  //错误试图
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Page number of the latest request: set to 1 on refresh, incremented on load-more, and
     * stepped back when a later page comes back empty.
     */
    private int page = 1;
    private ListMineAdapter adapter; //书单列表Adapter
    private BookListHeader header;
    /**
     * Taken from each response and decremented on each local removal, so the header count stays
     * right without reloading.
     */
    private int total; //书单总数

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_list_mine;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // At start page is 1, so the first response takes the first-page branch of showBookLists.
        getPresenter().getMyBookLists(page);
    }

    /**
     * 设置监听事件
     */
    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefreshData);
        // The load-more trigger is tied to rvList's scrolling, and each trigger advances page by
        // one.
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        //处理列表点击事件
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        adapter = new ListMineAdapter(this);
        header = new BookListHeader(this);
        // The header sits above the book list rows, and removeItem and showEmptyList update its
        // count.
        adapter.setHeaderView(header);
        //初始化listView以及设置adapter
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    /**
     * 下拉刷新操作
     */
    private void onRefreshData(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        getPresenter().getMyBookLists(page);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore() {
        // The page is advanced before the request, and showBookLists steps it back if that page
        // returns no data.
        page++;
        getPresenter().getMyBookLists(page);
    }

    /**
     * item点击事件
     *
     * @param adapter adapter
     * @param view    view
     * @param position 位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the field, whose item type is BookList, rather than the raw-typed
        // parameter; the null check skips positions that have no item.
        BookList item = this.adapter.getItem(position);
        if (item != null)
            ARouter.getInstance().build("/main/list_detail")
                    .withParcelable("list", item)
                    .withBoolean("mine",true)
                    .navigation();
    }

    /**
     * 删除书单
     *
     * @param item item
     */
    private void deleteBookList(BookList item, int position) {
        // The position goes to the presenter with the id so that it can be handed back to
        // removeItem once the delete is done.
        getPresenter().deleteList(item.getBooklist_id(), position);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookList item = this.adapter.getItem(position);
        if (item == null) return;
        // Only the row's option icon opens the dialog; clicks on other child views do nothing.
        if (view.getId() == com.galtavia.ireader.R.id.iv_option) {
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asConfirm("删除该书单？", null, "取消", "确认",
                            () -> {
                                // Runs only from the confirm button, so cancelling leaves the list
                                // unchanged.
                                deleteBookList(item, position);
                            },
                            null,
                            false, com.galtavia.ireader.R.layout.dialog_common)
                    .show();
        }

    }
    @Override
    public void removeItem(int position) {
        // Ignores positions outside the current data, for example position 3 in a 3-item list, so
        // a late callback cannot remove the wrong row or throw.
        if (position > -1) {
            if (!adapter.getData().isEmpty() && position < adapter.getData().size()) {
                adapter.removeItemAt(position);
                total--;
                header.setCount(total);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmptyList() {
        mFreshView.finishRefresh();
        // Resets the count to 0 and hides the state view; the adapter's rows are left as they are.
        total = 0;
        header.setCount(0);
        stateView.hide();
    }

    @Override
    public void showBookLists(PageResult<BookList> response) {
        mFreshView.finishRefresh();
        total = response.getTotal();
        header.setCount(total);
        // Worked example with last_page 3: page 1 replaces the data; page 2 with 10 items is not
        // the last page, so it is appended and load-more stays open; page 3 equals last_page, so
        // it is appended and load-more ends. A non-last page with no items ends load-more and
        // moves page back by one.
        if (response.getCurrent_page() == 1) {
            //第一页
            adapter.setNewData(response.getData());
            stateView.hide();
            if (response.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // This compares with the local page counter, not with the current_page value in the
            // response.
            if (response.getLast_page() == page) {
                //无更多
                adapter.addData(response.getData());
                adapter.loadMoreEnd(true);
            } else {
                if (response.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    page--;
                } else {
                    adapter.addData(response.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }
}
