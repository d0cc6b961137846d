/*
 * Feeds the shipment tracking screen with one request by order number and waybill number. The
 * answer goes to showShipment and any failure's message to showMessage.
 */
package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.ShipContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads an order's shipment by its order and waybill numbers.
 */
public class ShipPresenter extends BasePresenter<ShipContract.View> {

    public ShipPresenter(ShipContract.View view) {
        super(view);
    }

    public void loadShipment(String orderSn, String shippingCode) {
        MallServer server = MallServer.get();
        // Uses the same API call as OrderDescPresenter.loadShipment.
        addDisposable(server.api().getShipment(orderSn, shippingCode)
                .compose(server.applyScheduler())
                .subscribe(shipment -> getView().showShipment(shipment), error -> getView().showMessage(error.getMessage())));
    }
}
