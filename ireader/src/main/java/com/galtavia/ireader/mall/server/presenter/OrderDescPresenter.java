/*
 * Serves the order detail screen. It fetches the order by its number, fetches the shipment by
 * order number and waybill number, and cancels the order. Each request goes through MallServer
 * with the server's scheduler transformer, and each failure is shown as a message.
 */
package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.OrderDescContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads an order and its shipment, and cancels it.
 */
public class OrderDescPresenter extends BasePresenter<OrderDescContract.View> {

    public OrderDescPresenter(OrderDescContract.View view) {
        super(view);
    }

    public void loadOrder(String orderSn) {
        MallServer server = MallServer.get();
        addDisposable(server.api().getOrderDetail(orderSn)
                .compose(server.applyScheduler())
                .subscribe(order -> getView().showOrder(order), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * Independent of loadOrder, so it can run before or after it; the view gets whichever answer
     * arrives first.
     */
    public void loadShipment(String orderSn, String shippingCode) {
        MallServer server = MallServer.get();
        addDisposable(server.api().getShipment(orderSn, shippingCode)
                .compose(server.applyScheduler())
                .subscribe(shipment -> getView().showShipment(shipment), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * Success is reported only as onOrderCancelled; the order is not reloaded here.
     */
    public void cancelOrder(String orderSn) {
        MallServer server = MallServer.get();
        addDisposable(server.api().cancelOrder(orderSn)
                .compose(server.applyScheduler())
                .subscribe(ok -> getView().onOrderCancelled(), error -> getView().showMessage(error.getMessage())));
    }
}
