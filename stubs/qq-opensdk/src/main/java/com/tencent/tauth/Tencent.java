/*
 * Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (not served here). QQ sign-in is not rebuilt:
 * no session is ever valid, login answers the listener on the main thread with an error, and there is
 * never a pending result for onActivityResultData to deliver.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(-1, "QQ sign-in is not available in this build", null)));
        return -1;
    }

    /** Sharing to QQ is not rebuilt either: the listener hears an error. */
    public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(-1, "QQ sharing is not available in this build", null)));
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
