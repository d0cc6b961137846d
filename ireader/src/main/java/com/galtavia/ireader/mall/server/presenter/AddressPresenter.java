/*
 * Drives the address screens: each call fetches from MallServer's API, runs the request through
 * the server's scheduler transformer and reports to the view, and every failure goes to
 * showMessage. Insert, update and delete share one path that calls onAddressChanged on success, so
 * the view cannot tell which change finished.
 */
package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.AddressContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * Loads the addresses, adds or updates one and deletes one.
 */
public class AddressPresenter extends BasePresenter<AddressContract.View> {

    public AddressPresenter(AddressContract.View view) {
        super(view);
    }

    public void loadAddresses() {
        MallServer server = MallServer.get();
        // Passes only the page's data list to the view, not the page wrapper.
        addDisposable(server.api().addresses()
                .compose(server.applyScheduler())
                .subscribe(page -> getView().showAddresses(page.getData()), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * Adds the address when addressId is 0, otherwise updates that one.
     */
    public void saveAddress(int addressId, String name, String mobile, String province, int provinceCode, String city,
                            int cityCode, String county, int countyCode, String address, boolean isDefault) {
        MallServer server = MallServer.get();
        // The API takes the default flag as an int: true becomes 1, false becomes 0.
        int defaultFlag = isDefault ? 1 : 0;
        // For example, addressId 0 inserts a new address, while addressId 12 updates address 12
        // with the same fields.
        change(server, addressId == 0
                ? server.api().insertAddresses(name, mobile, province, provinceCode, city, cityCode, county, countyCode, address, defaultFlag)
                : server.api().updateAddresses(addressId, name, mobile, province, provinceCode, city, cityCode, county, countyCode, address, defaultFlag));
    }

    public void deleteAddress(int addressId) {
        MallServer server = MallServer.get();
        change(server, server.api().deleteAddresses(addressId));
    }

    /**
     * The answer's string body is ignored; only success or failure matters.
     */
    private void change(MallServer server, Observable<ServerResult<String>> request) {
        addDisposable(request
                .compose(server.applyScheduler())
                .subscribe(ok -> getView().onAddressChanged(), error -> getView().showMessage(error.getMessage())));
    }
}
