package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.user.server.ChargeBean;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * The PayPal recharge: its tiers, the payment the server opens for a tier, and the server's word
 * on a payment PayPal approved.
 */
public interface ChargeContract {

    interface ChargeView extends IView {
        void onChargeListLoaded(List<ChargeBean> list);

        void startPayPal(String paymentId);

        void onPaySuccess();

        void onPayFailed();
    }
}
