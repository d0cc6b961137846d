package com.dalrevex.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Weibo's sign-on core as this machine has it: its native library is built for Android devices only,
 * so it is not loaded, and the visitor sign-on it starts when the app registers talks to no server.
 */
@Implements(className = "com.weibo.ssosdk.WeiboSsoSdk")
public class WeiboOffline {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void visitorLogin(Object listener) {
    }
}
