package com.galtavia.ireader.account.mvp.contract;

import com.galtavia.ireader.user.server.ChargeBean;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * The recharge screen: the amount tiers, and the order the server makes for the chosen tier and
 * payment channel, which the screen hands to that channel's SDK.
 */
public interface ChargeContract {

    interface View2 extends IView {
        void showChargeList(List<ChargeBean> chargeBeans);

        void startPay(String data, int payType);

        void showMessage(String msg);
    }
}
