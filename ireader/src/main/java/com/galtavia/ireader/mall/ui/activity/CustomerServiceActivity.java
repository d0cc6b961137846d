/*
 * Shows the customer-service screen's order list in pages, with pull-to-refresh and load-more.
 * loadData, the refresh listener and the load-more listener each ask the presenter for pageSize
 * orders at the current page. The presenter answers through showOrders, emptyOrders or show.
 * showOrders replaces the list when the server reports page 1, appends later pages, and ends
 * load-more at the last page. initListener depends on the adapter that initView creates.
 */
package com.galtavia.ireader.mall.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.shop.mvp.contract.CustomerServiceContract;
import com.galtavia.ireader.shop.mvp.presenter.CustomerServicePresenter;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.ui.adapter.OrderAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

@Route(path = "/main/mall_customer_service")
public class CustomerServiceActivity extends BasePresenterActivity<CustomerServicePresenter> implements CustomerServiceContract.View2 {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private OrderAdapter adapter;

    /**
     * Rows asked for per request; every call passes it unchanged.
     */
    private int pageSize = 50;
    /**
     * Follows the same page rule as the collect list. It is 1 on refresh, goes up by one per
     * load-more, and goes back down by one when a later page is empty or fails.
     */
    private int page = 1;

    @Override
    public void show(String msg) {
        ToastUtils.showShort(msg);
        // Only a failed load-more rolls back. A failed refresh at page 1 just shows the toast. For
        // example, a failure on page 3 returns the counter to 2, so the next load-more asks for 3
        // again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void emptyOrders() {
        // The refresh spinner stops and the empty state shows; the adapter's items are left as
        // they were.
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadOrderList(pageSize, page);
    }

    @Override
    protected void initListener() {
        super.initListener();

        adapter.setOnLoadMoreListener(() -> {
            // The counter moves before the request so that showOrders and show compare against the
            // page being loaded.
            page += 1;
            getPresenter().loadOrderList(pageSize, page);
        }, rvList);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyOrder item = adapter.getItem(position);
            // A null item opens nothing.
            if (item != null) {
                ARouter.getInstance()
                        .build("/main/mall_order")
                        .withParcelable("order", item)
                        .navigation();
            }
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MyOrder item = adapter.getItem(position);
            int id = view.getId();
            // Both row buttons open the same order screen as a tap on the row; other child views
            // do nothing.
            if (id == com.galtavia.ireader.R.id.tv_left || id == com.galtavia.ireader.R.id.tv_right) {
                ARouter.getInstance()
                        .build("/main/mall_order")
                        .withParcelable("order", item)
                        .navigation();
            }
        });

        mFreshView.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1, so the reply replaces the list instead of appending
            // to it.
            page = 1;
            getPresenter().loadOrderList(pageSize, page);
        });

    }

    @Override
    protected void initView() {
        adapter = new OrderAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_customer_service;
    }


    @Override
    public void showOrders(PageResult<MyOrder> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        // The branch follows the page the server reports, not the local counter.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            // A result that fits in one page, e.g. last_page 1, turns load-more off at once.
            if (page == result.getLast_page()) {
                adapter.loadMoreEnd();
            }
        } else {
            // Reaching the last page, e.g. page 4 of 4, appends its rows and stops further loads.
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page before the last ends load-more and undoes the increment, so the
                // counter stays on the last page that had data.
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page -= 1;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }
}
