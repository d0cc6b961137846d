package com.galtavia.ireader.home.server.entity.pay;

/**
 * The WeChat prepay order the server answers a recharge with; its fields fill WeChat's PayReq.
 */
public class WechatPay {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
