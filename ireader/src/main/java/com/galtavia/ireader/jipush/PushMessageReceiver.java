/*
 * Receives JPush callbacks for the app. A notification tap makes sure the main screen exists,
 * parses notificationExtras into a PushBean and passes it to AdClickHandler, the same route
 * OpenClickActivity takes. Custom messages are parsed the same way but posted on the default
 * EventBus for whatever subscribes. On registration the id is bound to the server for a logged-in
 * user. Tag, alias and mobile-number results are forwarded to the PushCallbackHandler singleton
 * before the base class sees them, and the other callbacks only log.
 */
package com.galtavia.ireader.jipush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.PushBean;
import com.galtavia.libservice.server.interfaces.ServiceServer;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LoggerManager.d(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // The extra attached to the tapped action button decides which branch below runs.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LoggerManager.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Only three extra values are told apart, and each branch just logs; no action follows a
        // button tap.
        if (nActionExtra.equals("my_extra1")) {
            LoggerManager.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LoggerManager.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LoggerManager.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LoggerManager.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LoggerManager.d(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LoggerManager.d(TAG, "[onNotifyMessageOpened] " + message);
        // Same guard as in OpenClickActivity: the main route is opened when MainActivity is not
        // among the tracked activities.
        if (!ActivityCollector.get().containsActivity("MainActivity")) {
            ARouter.getInstance().build("/main/main").navigation();
        }
        String nExtras = message.notificationExtras;
        // Null or empty extras mean the tap only opens the app, with no PushBean dispatch.
        if (!TextUtils.isEmpty(nExtras)) {
            Gson gson = new Gson();
            PushBean bean = gson.fromJson(nExtras, PushBean.class);
            AdClickHandler.handlePush(bean);
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LoggerManager.d(TAG, "[onMessage] " + customMessage);
        String extra = customMessage.extra;
        LoggerManager.d(TAG, "[extra]" + extra);
        // A custom message carries no notification, so its PushBean goes to the default EventBus
        // instead of AdClickHandler, and whichever subscriber is registered reacts to it.
        if (!TextUtils.isEmpty(extra)) {
            Gson gson = new Gson();
            PushBean pushBean = gson.fromJson(extra, PushBean.class);
            EventBus.getDefault().post(pushBean);
        }

    }

    /**
     * The warning is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressWarnings("CheckResult")
    @Override
    public void onRegister(Context context, String registrationId) {
        LoggerManager.d(TAG, "[onRegister] " + registrationId);
        // The broadcast has only an action and carries no extras, so the registration id is not
        // part of it.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
        // The server pushes to a signed-in user through this id.
        if (UserManager.getInstance().isLogin()) {
            // When nobody is logged in, no binding happens in this callback.
            ServiceServer server = ServiceServer.get();
            // applyScheduler sets the threading; the result is ignored and an error is only
            // logged, so a failed bind is not retried here.
            server.api().bindPushPlatform(registrationId).compose(server.applyScheduler())
                    .subscribe(result -> { }, error -> LoggerManager.d(TAG, "[bindPushPlatform] " + error.getMessage()));
        }
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LoggerManager.d(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LoggerManager.d(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LoggerManager.d(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // The shared handler sees the result before super; the next three operator callbacks keep
        // the same order.
        PushCallbackHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushCallbackHandler.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }


    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushCallbackHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushCallbackHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }


    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base class runs first; afterwards only the on/off state and its source are logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        LoggerManager.d(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
