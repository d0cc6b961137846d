/*
 * Declares the screen callbacks for tracking one order's shipment: the loaded shipment, or a
 * message when the request fails.
 */
package com.galtavia.ireader.mall.server.contract;

import com.galtavia.ireader.mall.server.entity.Shipment;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * An order's shipment tracking.
 */
public interface ShipContract {

    interface View extends IView {
        void showShipment(Shipment shipment);

        void showMessage(String msg);
    }
}
