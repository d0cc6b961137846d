package com.galtavia.ireader.mall.server.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * Paying an order: the payment data the server signs for the chosen channel.
 */
public interface PaymentContract {

    interface View extends IView {
        void onPayInfo(String payment, String data);

        void showMessage(String msg);
    }
}
