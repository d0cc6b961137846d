package com.galtavia.ireader.jipush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.galtavia.libbase.utils.logger.LoggerManager;

/**
 * Where the push receiver hands the results of tag, alias and phone-number operations; the app
 * sets none of them, so the results are only logged.
 */
public class PushCallbackHandler {
    private static final String TAG = "PushCallbackHandler";
    private static final PushCallbackHandler instance = new PushCallbackHandler();

    public static PushCallbackHandler getInstance() {
        return instance;
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        LoggerManager.d(TAG, "[onMobileNumberOperatorResult] " + message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        LoggerManager.d(TAG, "[onTagOperatorResult] " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        LoggerManager.d(TAG, "[onCheckTagOperatorResult] " + message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        LoggerManager.d(TAG, "[onAliasOperatorResult] " + message);
    }
}
