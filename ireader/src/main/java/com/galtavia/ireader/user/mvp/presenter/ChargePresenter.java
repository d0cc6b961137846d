/*
 * Runs the PayPal recharge in three UserServer calls. First it loads the tiers. Then it opens a
 * payment for a tier type and hands the payment id to the view to start PayPal. Last, it reports
 * the order and payer to the server. Only the last call's success leads to onPaySuccess.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.user.mvp.contract.ChargeContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * rechargeTypeListByPayPal for the tiers, appPaypalPay to open a payment for a tier, and
 * paypal/app/result once PayPal approved it.
 */
public class ChargePresenter extends BasePresenter<ChargeContract.ChargeView> {

    public ChargePresenter(ChargeContract.ChargeView view) {
        super(view);
    }

    public void getPayList() {
        UserServer server = UserServer.get();
        // A failed tier load reaches the view as an empty list, and no error is shown.
        addDisposable(server.api().getRechargeTypeListByPayPal().compose(server.applyScheduler())
                .subscribe(list -> getView().onChargeListLoaded(list), error -> getView().onChargeListLoaded(new ArrayList<>())));
    }

    public void payPal(int type) {
        UserServer server = UserServer.get();
        addDisposable(server.api().appPaypalPay(type).compose(server.applyScheduler())
                .subscribe(result -> getView().startPayPal(result.getPaymentId()), error -> getView().onPayFailed()));
    }

    /**
     * orderId and payerId are sent unchanged; any failure here, as in payPal, ends in onPayFailed.
     */
    public void payPalCallback(String orderId, String payerId) {
        UserServer server = UserServer.get();
        addDisposable(server.api().paypalResult(orderId, payerId).compose(server.applyScheduler())
                .subscribe(result -> getView().onPaySuccess(), error -> getView().onPayFailed()));
    }
}
