/*
 * Loads the recharge tiers and asks the server for payment orders through UserServer. chargeByAli
 * and chargeByWechat differ only in the request they build, and both share order. order passes the
 * returned order string to startPay with the caller's payType unchanged. A failure of any request
 * reaches the view through showMessage.
 */
package com.galtavia.ireader.account.mvp.presenter;

import com.galtavia.ireader.account.mvp.contract.ChargeContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * The recharge tiers and the orders for Alipay (appPay) and WeChat (WeChatPay). The order string
 * goes back to the screen with the channel it was made for.
 */
public class ChargePresenter extends BasePresenter<ChargeContract.View2> {

    public ChargePresenter(ChargeContract.View2 view) {
        super(view);
    }

    public void getChargeList() {
        UserServer server = UserServer.get();
        addDisposable(server.api().getRechargeTypeList().compose(server.applyScheduler())
                .subscribe(list -> getView().showChargeList(list), error -> getView().showMessage(error.getMessage())));
    }

    public void chargeByAli(int userId, int type, int payType) {
        UserServer server = UserServer.get();
        order(server, server.api().alipay(userId, type), payType);
    }

    public void chargeByWechat(int userId, int type, int payType) {
        UserServer server = UserServer.get();
        order(server, server.api().wechatPay(userId, type), payType);
    }

    /**
     * payType is not sent to the server; it only travels with the result, so the screen knows
     * which channel the order string is for.
     */
    private void order(UserServer server, Observable<com.galtavia.libbase.server.entity.ServerResult<String>> request, int payType) {
        addDisposable(request.compose(server.applyScheduler())
                .subscribe(data -> getView().startPay(data, payType), error -> getView().showMessage(error.getMessage())));
    }
}
