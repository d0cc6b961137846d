/*
 * Fetches the user's orders page by page and cancels an order by its number. Each result or error
 * message goes to the order list view.
 */
package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.MyOrderContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the orders of one status (-1 for all, which sends no status) and cancels an unpaid one.
 */
public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> {

    public static final int PAGE_SIZE = 20;

    public MyOrderPresenter(MyOrderContract.View view) {
        super(view);
    }

    /**
     * Fetches one page of orders through a query map and hands the page, or an empty state, to the
     * view.
     */
    public void loadOrders(int status, int page) {
        // Builds the query. For example, status 2 and page 3 give {status=2, page=3, size=20},
        // while status -1 and page 1 give {page=1, size=20}.
        Map<String, Object> query = new HashMap<>();
        if (status != -1) {
            query.put("status", status);
        }
        query.put("page", page);
        query.put("size", PAGE_SIZE);
        MallServer server = MallServer.get();
        addDisposable(server.api().getOrders(query)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only an empty first page means there are no orders; an empty later page is
                    // handed to showOrders like any other page.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showOrders(result);
                    }
                }, error -> getView().showMessage(error.getMessage())));
    }

    /**
     * On success the view only hears onOrderCancelled; no updated order comes with it.
     */
    public void cancelOrder(String orderSn) {
        MallServer server = MallServer.get();
        addDisposable(server.api().cancelOrder(orderSn)
                .compose(server.applyScheduler())
                .subscribe(ok -> getView().onOrderCancelled(), error -> getView().showMessage(error.getMessage())));
    }
}
