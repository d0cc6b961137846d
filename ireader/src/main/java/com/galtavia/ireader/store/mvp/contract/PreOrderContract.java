package com.galtavia.ireader.store.mvp.contract;

import com.galtavia.ireader.mall.server.entity.Address;
import com.galtavia.ireader.mall.server.entity.Freight;
import com.galtavia.ireader.mall.server.entity.PreOrder;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * Confirming an order: the user's addresses, the freight to the chosen province, and the order
 * the server created.
 */
public interface PreOrderContract {

    interface PreOrderView extends IView {
        void onAddressList(List<Address> list);

        void showFreight(Freight freight);

        void onOrderSubmitted(PreOrder result);

        void hideLoading();

        void showMessage(String msg);
    }
}
