package com.galtavia.ireader.mall.server.contract;

import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.server.entity.Shipment;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * An order's detail: the order, its shipment's latest state, and cancelling it.
 */
public interface OrderDescContract {

    interface View extends IView {
        void showOrder(MyOrder order);

        void showShipment(Shipment shipment);

        void onOrderCancelled();

        void showMessage(String msg);
    }
}
