/* Stand-in for Aliyun number authentication's pre-login callback (vendor SDK, not served). */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String error);
}
