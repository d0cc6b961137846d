/*
 * One tab of the order list: MyOrderPresenter loads the orders of the routed status page by page
 * into an OrderAdapter, and each row's buttons act on that order's own status. The fragment
 * registers with EventBus in initView and unregisters in onDestroy. While it is registered, an
 * OrderRefreshEvent whose index matches this tab reloads page 1. Every answer from the presenter,
 * whether list, empty or error, posts OrderUpdateEvent, so a listener sees every load end whatever
 * its outcome. A successful cancel reloads the tab from page 1.
 */
package com.galtavia.ireader.mall.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.component.dialog.OrderCancelDialog;
import com.galtavia.ireader.mall.server.contract.MyOrderContract;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.server.entity.PreOrder;
import com.galtavia.ireader.mall.server.presenter.MyOrderPresenter;
import com.galtavia.ireader.mall.ui.adapter.OrderAdapter;
import com.galtavia.ireader.shop.event.OrderRefreshEvent;
import com.galtavia.ireader.shop.event.OrderUpdateEvent;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of "my orders": the orders of its status (-1 all, 0 unpaid, 10 to ship, 20 to receive,
 * 30 done). A row opens the order; its buttons cancel an unpaid order, pay it, follow the shipment
 * or open the order. The tab reloads when "my orders" is pulled while it shows (OrderRefreshEvent
 * with its index) and says so with OrderUpdateEvent.
 */
@Route(path = "/main/mall_order_fragment")
public class MyOrderFragment extends BasePresenterFragment<MyOrderPresenter> implements MyOrderContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    @Autowired(name = "status")
    int status;
    /**
     * The tab's position, compared with OrderRefreshEvent.getIndex to decide which tab reloads.
     */
    @Autowired(name = "index")
    int index;

    private OrderAdapter adapter;
    /**
     * The page last asked for. Load-more raises it first, and a failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_my_order;
    }

    @Override
    protected void initView() {
        adapter = new OrderAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // Pre-increment: after page 1 is shown, this asks for page 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadOrders(status, ++page), rvList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openOrder(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            MyOrder order = adapter.getItem(position);
            int orderStatus = order.getOrder_status();
            // The left button cancels only an unpaid order (status 0); on other orders it does
            // nothing here.
            if (view.getId() == com.galtavia.ireader.R.id.tv_left && orderStatus == 0) {
                // The dialog's confirm callback calls cancelOrder with the order's number.
                new XPopup.Builder(getContext())
                        .asCustom(new OrderCancelDialog(getContext(), reason -> getPresenter().cancelOrder(order.getOrder_sn())))
                        .show();
            } else if (view.getId() == com.galtavia.ireader.R.id.tv_right) {
                // The right button works by status. Status 0 goes to payment with a PreOrder of
                // number, amount and gold. Statuses 20 and 30 open the tracking with the order's
                // waybill. 10 and any other status open the order.
                if (orderStatus == 0) {
                    ARouter.getInstance().build("/main/mall_payment")
                            .withParcelable("order", new PreOrder(order.getOrder_sn(), order.getOrder_amount(), order.getOrder_gold()))
                            .navigation();
                } else if (orderStatus == 20 || orderStatus == 30) {
                    ARouter.getInstance().build("/main/mall_ship")
                            .withString("order_sn", order.getOrder_sn())
                            .withString("shipping_code", order.getShipping_code())
                            .navigation();
                } else {
                    openOrder(order);
                }
            }
        });
        // Registered here so that the unregister in onDestroy pairs with it; an event posted
        // before initView does not reach this tab.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadOrders(status, page);
    }

    private void openOrder(MyOrder order) {
        ARouter.getInstance().build("/main/mall_order").withParcelable("order", order).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderRefreshEvent event) {
        // Example: an event with index 2 reloads only the tab that was routed with index 2, and
        // the other tabs ignore it.
        if (event.getIndex() == index) {
            page = 1;
            getPresenter().loadOrders(status, page);
        }
    }

    @Override
    public void showOrders(PageResult<MyOrder> result) {
        // Posted before the rows change, so success, empty and failure all signal the end of the
        // load in the same way.
        EventBus.getDefault().post(new OrderUpdateEvent());
        stateView.hide();
        // The result's page decides: page 1 replaces the rows, which also happens after a refresh
        // or a cancel.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        EventBus.getDefault().post(new OrderUpdateEvent());
        // Clears old rows so a tab that lost its last order shows only the empty state.
        adapter.setNewData(null);
        stateView.showEmptyWithText("暂无订单");
    }

    @Override
    public void onOrderCancelled() {
        ToastUtils.showShort("订单已取消");
        // Back to page 1 so the cancelled order's new status is shown from the top.
        page = 1;
        getPresenter().loadOrders(status, page);
    }

    @Override
    public void showMessage(String msg) {
        EventBus.getDefault().post(new OrderUpdateEvent());
        // page is undone only while a load-more is in flight, so an error from another request
        // after several pages were loaded leaves page as it is.
        if (page > 1 && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, later events no longer reach the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
