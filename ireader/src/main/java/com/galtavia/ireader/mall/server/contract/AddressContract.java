package com.galtavia.ireader.mall.server.contract;

import com.galtavia.ireader.mall.server.entity.Address;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * The user's delivery addresses: the list, and an address saved or deleted.
 */
public interface AddressContract {

    interface View extends IView {
        void showAddresses(List<Address> addresses);

        void onAddressChanged();

        void showMessage(String msg);
    }
}
