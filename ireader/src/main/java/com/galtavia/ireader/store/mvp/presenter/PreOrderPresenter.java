/*
 * Drives order confirmation against MallServer. It loads the user's addresses and the freight for
 * a province code, then submits an order either from cart lines or from a single product and sku.
 * Both submit paths build their request and share submit, so they report the same way:
 * onOrderSubmitted with the created PreOrder, or hideLoading followed by the error message.
 */
package com.galtavia.ireader.store.mvp.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.entity.PreOrder;
import com.galtavia.ireader.store.mvp.contract.PreOrderContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * Loads the addresses and the freight, and creates the order from the cart lines or from one sku.
 * A failed submit closes the loading popup and shows the server's word.
 */
public class PreOrderPresenter extends BasePresenter<PreOrderContract.PreOrderView> {

    public PreOrderPresenter(PreOrderContract.PreOrderView view) {
        super(view);
    }

    /**
     * Only the page's data list reaches the view; a failure is shown as a message.
     */
    public void loadAddress() {
        MallServer server = MallServer.get();
        addDisposable(server.api().addresses()
                .compose(server.applyScheduler())
                .subscribe(page -> getView().onAddressList(page.getData()), error -> getView().showMessage(error.getMessage())));
    }

    public void loadFreight(int provinceCode) {
        MallServer server = MallServer.get();
        addDisposable(server.api().getFreight(provinceCode)
                .compose(server.applyScheduler())
                .subscribe(freight -> getView().showFreight(freight), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * cartIds goes to buyCart as one string; addressId, useGold and remark go through unchanged.
     */
    public void submitCartOrder(String cartIds, int addressId, int useGold, String remark) {
        MallServer server = MallServer.get();
        submit(server, server.api().buyCart(cartIds, addressId, useGold, remark));
    }

    public void submitOrder(int productId, int skuId, int num, int addressId, int useGold, String remark) {
        MallServer server = MallServer.get();
        submit(server, server.api().buy(productId, skuId, num, addressId, useGold, remark));
    }

    private void submit(MallServer server, Observable<ServerResult<PreOrder>> request) {
        addDisposable(request
                .compose(server.applyScheduler())
                .subscribe(order -> getView().onOrderSubmitted(order), error -> {
                    // hideLoading comes first so the loading popup is not left open behind the
                    // message.
                    getView().hideLoading();
                    getView().showMessage(error.getMessage());
                }));
    }
}
