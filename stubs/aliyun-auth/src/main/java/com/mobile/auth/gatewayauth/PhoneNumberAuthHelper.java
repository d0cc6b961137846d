/*
 * Stand-in for Aliyun number authentication's entry point (vendor SDK, not served). There is no
 * carrier gateway here, so every pre-login and one-key login answers that the number cannot be had:
 * the app goes on as not signed in.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    private final TokenResultListener tokenListener;

    private PhoneNumberAuthHelper(TokenResultListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener tokenListener) {
        return new PhoneNumberAuthHelper(tokenListener);
    }

    /** Asks the carrier for the number in advance; answers at once that it is not available. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", "number authentication is not available");
        }
    }

    /** Asks the carrier for a one-key login token; answers at once that the number is not available. */
    public void getLoginToken(Context context, int timeout) {
        if (tokenListener != null) {
            tokenListener.onTokenFailed(new TokenRet(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "number not available", null).toJson());
        }
    }
}
