/*
 * Lists the refunds of one order through RefundPresenter, page by page, in a pull-to-refresh list.
 * Every load calls loadRefunds with the order number and the field page. The presenter answers
 * with showRefunds, showEmpty or showMessage. Page 1 replaces the rows and later pages are
 * appended, so page must already hold the number asked for when the answer arrives. Opening a row
 * passes only its refund number to the refund screen.
 */
package com.galtavia.ireader.mall.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.contract.RefundContract;
import com.galtavia.ireader.mall.server.entity.RefundDetail;
import com.galtavia.ireader.mall.server.presenter.RefundPresenter;
import com.galtavia.ireader.mall.ui.adapter.RefundListAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The refunds asked for one order ("order", its number), each with its state; a row or its
 * "查看详情" opens the refund. The list reloads when the screen comes back.
 */
@Route(path = "/main/mall_refund_list")
public class RefundListActivity extends BasePresenterActivity<RefundPresenter> implements RefundContract.ListView {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "order")
    String orderSn;
    @Autowired(name = "order_status")
    int orderStatus;

    private RefundListAdapter adapter;
    /**
     * The page last asked for, starting at 1. Load-more raises it before asking, and showMessage
     * lowers it again when that page fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_refund_list;
    }

    @Override
    protected void initView() {
        adapter = new RefundListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> reload());
        // Pre-increment: with pages 1 and 2 shown, page becomes 3 and page 3 is asked for.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadRefunds(orderSn, ++page), rvList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openRefund(adapter.getItem(position)));
        // The child view is not checked, so any child click registered in the adapter opens the
        // refund the same way a row tap does.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> openRefund(adapter.getItem(position)));
    }

    @Override
    protected void loadData() {
        super.loadData();
        reload();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the refund screen, where the refund may have been withdrawn, reloads
        // page 1 so the states are current.
        reload();
    }

    private void reload() {
        // Resetting page means a later load-more goes on from page 2, not from where the earlier
        // list ended.
        page = 1;
        getPresenter().loadRefunds(orderSn, page);
    }

    private void openRefund(RefundDetail refund) {
        ARouter.getInstance().build("/main/mall_refund_order").withString("refund_sn", refund.getRefund_sn()).navigation();
    }

    @Override
    public void showRefunds(PageResult<RefundDetail> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        // The result's own page number decides between replacing and appending, not the field
        // page.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // Example: current_page 3 of last_page 3 ends load-more, while 2 of 3 lets it fire again.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // Clears the rows so that a list emptied by a reload shows none behind the empty state.
        adapter.setNewData(null);
        stateView.showEmptyWithText("暂无退款");
    }

    @Override
    public void showMessage(String msg) {
        mFreshView.finishRefresh();
        // Only a failed load-more is undone. A failed page 1 keeps the rows that are shown and
        // only toasts.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
