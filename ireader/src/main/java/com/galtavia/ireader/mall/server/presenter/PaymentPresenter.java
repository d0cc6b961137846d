package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.PaymentContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks the server to pay an order through a channel ("alipay" or "wechat"); the answer is what
 * that channel's SDK takes.
 */
public class PaymentPresenter extends BasePresenter<PaymentContract.View> {

    public PaymentPresenter(PaymentContract.View view) {
        super(view);
    }

    public void pay(String orderSn, String payment) {
        MallServer server = MallServer.get();
        addDisposable(server.api().pay(orderSn, payment)
                .compose(server.applyScheduler())
                .subscribe(data -> getView().onPayInfo(payment, data), error -> getView().showMessage(error.getMessage())));
    }
}
