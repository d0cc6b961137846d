/* Stand-in for Aliyun number authentication's result codes (vendor SDK, not served). */
package com.mobile.auth.gatewayauth;

public class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
}
