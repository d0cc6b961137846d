/*
 * Shows the book lists the user has collected, as a paged, pull-to-refresh list, and lets the user
 * open one or remove it from the collection after confirming. initView builds the adapter that
 * initListener attaches its refresh, load-more and click listeners to. loadData requests page 1
 * from the presenter. Results come back through showBookLists, removeItem, showError and
 * showToast. The page field is shared between the requests and the callbacks: refresh resets it,
 * load-more advances it, and an empty later page or a failure steps it back.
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
import com.galtavia.ireader.booklist.mvp.contract.CollectListContract;
import com.galtavia.ireader.booklist.mvp.presenter.CollectListPresenter;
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
 *     desc   : 收藏的书单类
 * </pre>
 */
@Route(path = "/main/community_list_star")
public class ListStarActivity extends BasePresenterActivity<CollectListPresenter> implements CollectListContract.CollectListView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList; //书单列表
    @BindView(R.id.stateView)
    StateView stateView;  //错误试图
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * The page of the latest request: reset to 1 on refresh, incremented on load-more, and
     * decremented after an empty later page or a failure.
     */
    private int page = 1;
    /**
     * The same adapter class as the user's own lists; here its option icon removes a list from the
     * collection.
     */
    private ListMineAdapter adapter; //书单列表Adapter

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_list_star;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // page is 1 at start, so the first response replaces the adapter's data.
        getPresenter().getCollectBookLists(page);
    }

    /**
     * 设置监听事件
     */
    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefreshData);
        // Load-more is driven by rvList's scrolling, and each trigger advances page.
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
        //初始化listView以及设置adapter
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    /**
     * 下拉刷新操作
     */
    private void onRefreshData(RefreshLayout refreshLayout) {
        // Resetting to 1 sends the response down the replace-data branch of showBookLists.
        page = 1;
        getPresenter().getCollectBookLists(page);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore() {
        // Advanced before the request; showBookLists or showError steps it back when that page
        // yields nothing.
        page++;
        getPresenter().getCollectBookLists(page);
    }

    /**
     * item点击事件
     *
     * @param adapter adapter
     * @param view    view
     * @param position 位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the typed field, not the raw adapter parameter; a null item means there is no
        // row at that position.
        BookList item = this.adapter.getItem(position);
        // Unlike the user's own lists, no mine flag is passed to the detail screen.
        if (item != null)
            ARouter.getInstance().build("/main/list_detail")
                    .withParcelable("list", item)
                    .navigation();
    }

    /**
     * 取消收藏书单
     *
     * @param item item
     */
    private void deleteBookList(BookList item, int position) {
        // The position travels with the id so that the presenter can pass it back to removeItem.
        getPresenter().cancelCollect(item.getBooklist_id(), position);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookList item = this.adapter.getItem(position);
        if (item == null) return;
        // Only the option icon asks for confirmation; other child clicks are ignored.
        if (view.getId() == com.galtavia.ireader.R.id.iv_option) {
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asConfirm("取消收藏该书单？", null, "取消", "确认",
                            () -> {
                                // Runs only when the confirm button is tapped.
                                deleteBookList(item, position);
                            },
                            null,
                            false, com.galtavia.ireader.R.layout.dialog_common)
                    .show();
        }

    }
    /**
     * 移除指定的item
     * @param position 位置
     */
    @Override
    public void removeItem(int position){
        // Out-of-range positions are ignored, for example 5 in a 5-item list, so a stale callback
        // cannot throw.
        if(position>-1){
            if(!adapter.getData().isEmpty() && position<adapter.getData().size()){
                adapter.removeItemAt(position);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // On error the refresh indicator is stopped; a failed later page steps page back and marks
        // load-more failed, otherwise the empty state view is shown.
        if (page > 1) {
            // Stepping back lets the next load-more ask for the same page again.
            page--;
            adapter.loadMoreFail();
        } else {
            stateView.showEmpty();
        }
    }

    @Override
    public void showBookLists(PageResult<BookList> response) {
        mFreshView.finishRefresh();
        // Worked example with last_page 2: page 1 replaces the data and keeps load-more open; page
        // 2 equals page, so it is appended and load-more ends. If last_page were 1, load-more
        // would end right after the first page.
        if (response.getCurrent_page() == 1) {
            //第一页
            adapter.setNewData(response.getData());
            stateView.hide();
            if (response.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // The check uses the local page counter, not the response's current_page.
            if (response.getLast_page() == page) {
                //无更多
                adapter.addData(response.getData());
                adapter.loadMoreEnd(true);
            } else {
                // An empty non-last page ends load-more and restores page, so page never runs past
                // the data.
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

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }
}
