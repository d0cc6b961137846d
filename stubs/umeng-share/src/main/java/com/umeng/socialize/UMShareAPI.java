/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.UMShareAPI (not served here). Third-party
 * sign-in is not rebuilt: getPlatformInfo answers through the listener, on the main thread, with
 * onStart and then onError ("not available"); no platform counts as installed for it, and there is
 * never a pending sign-in for onActivityResult to finish.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    static final String NOT_AVAILABLE = "third-party sharing and sign-in are not available in this build";

    private static UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /** Whether the platform's app can be used for sign-in here: never. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException(NOT_AVAILABLE));
        });
    }

    /** Hands a platform app's result to the pending sign-in or share; here there is none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops the listeners of requests still waiting: none wait here. */
    public void release() {
    }
}
