/*
 * Requests one page of the user's orders from the mall API and hands the result to the view. The
 * page number and size travel in a query map. An empty or null first page becomes emptyOrders, any
 * other page showOrders, and a failure its message.
 */
package com.galtavia.ireader.shop.mvp.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.shop.mvp.contract.CustomerServiceContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the user's orders for the after-sales page, a page at a time.
 */
public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.View2> {

    public CustomerServicePresenter(CustomerServiceContract.View2 view) {
        super(view);
    }

    /**
     * Unlike the collect list, the caller chooses the page size here; note that size comes first
     * in the parameters and page second.
     */
    public void loadOrderList(int size, int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("size", size);
        MallServer server = MallServer.get();
        addDisposable(server.api().getOrders(query)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().emptyOrders();
                    } else {
                        getView().showOrders(result);
                    }
                }, error -> getView().show(error.getMessage())));
    }
}
