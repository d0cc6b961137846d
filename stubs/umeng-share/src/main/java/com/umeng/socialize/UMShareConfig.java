/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.UMShareConfig (not served here): options of
 * UMShareAPI. Sign-in is not available (see UMShareAPI), so no option changes an outcome.
 */
package com.umeng.socialize;

public class UMShareConfig {

    /** True: getPlatformInfo authorises afresh each time instead of reusing a session. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
