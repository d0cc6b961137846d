package com.galtavia.libservice.mvp.event;

/**
 * WeChat's answer to a sign-in request, posted by the WeChat callback screen: the code to trade for
 * the user's token, empty when the user refused or cancelled. Login and the bind settings hear it.
 */
public class WxAuthEvent {

    private final String code;

    public WxAuthEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
