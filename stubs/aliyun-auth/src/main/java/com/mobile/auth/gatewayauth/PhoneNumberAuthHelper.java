/*
 * Stand-in for Aliyun number authentication's entry point (vendor SDK, not served). There is no
 * carrier gateway here, so every pre-login answers that the number cannot be had: the app goes on
 * as not signed in.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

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
}
