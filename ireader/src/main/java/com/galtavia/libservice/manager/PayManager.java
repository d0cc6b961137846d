package com.galtavia.libservice.manager;

import com.galtavia.libbase.utils.logger.LoggerManager;

/**
 * Notes which payment channel a recharge went through; the payment itself is the channel's SDK's.
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void onAliPay() {
        LoggerManager.d("PayManager", "alipay");
    }

    public void onWechatPay() {
        LoggerManager.d("PayManager", "wechat");
    }
}
