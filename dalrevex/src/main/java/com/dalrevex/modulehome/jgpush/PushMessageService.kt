/*
 * Receives the JPush service callbacks. Registration, connection, command, arrival, dismissal and
 * settings events are mostly just logged. Tag, alias, check-tag and mobile-number results go first
 * to TagAliasOperatorHelper and then to the base class. A tapped notification follows the same
 * path as OpenClickActivity: make sure the main screen exists, parse the extras into a PushBean,
 * then route it. A custom message's extra is not navigated to; it is posted on the default
 * EventBus for any subscriber to PushBean.
 */
package com.dalrevex.modulehome.jgpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.search.bean.PushBean
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import logging.Logger

class PushMessageService : JPushMessageService() {

    private val TAG = "PushMessageService"

    override fun onRegister(context: Context, registrationId: String) {
        Logger.log(TAG, "[onRegister] $registrationId")
        // The registration id is only logged; the broadcast carries no extras, so receivers learn
        // only that registration happened.
        val intent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context?, connected: Boolean) {
        Logger.log(TAG, "[onConnected] $connected")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Logger.log(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        // The helper sees each result before the base implementation runs, and the same order
        // holds in the three handlers below.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    //通知栏按钮回调
    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        Logger.log(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The intent must carry extras, because the !! throws when there are none; a missing
        // action key gives null and is handled below.
        val nActionExtra: String? =
            intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同Action携带的extra字段来分配不同的动作。
        if (nActionExtra == null) {
            Logger.log(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Each branch only logs, so no button value triggers an action yet.
        when (nActionExtra) {
            "my_extra1" ->
                Logger.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Logger.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Logger.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Logger.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        Logger.log(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        Logger.log(TAG, "[onNotifyMessageOpened] $message")
        // The main route is opened only when no MainActivity is running, before any push target is
        // routed.
        if (!ActivityUtils.isActivityExists("com.dalrevex.modulehome.ui", "MainActivity")) {
            ARouter.getInstance().build("/home/activity/main").navigation()
        }
        val notificationExtras = message.notificationExtras
        // TextUtils.isEmpty treats null and "" the same, so notifications without extras only log
        // and ensure the main screen.
        if (!TextUtils.isEmpty(notificationExtras)) {
            val pushBean = Gson().fromJson(notificationExtras, PushBean::class.java)
            PushRouter.routeByPushBean(pushBean)
        }
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage) {
        Logger.log(TAG, "[onMessage] $customMessage")
        val extra = customMessage.extra
        Logger.log(TAG, "[extra]$extra")
        if (!TextUtils.isEmpty(extra)) {
            val pushBean = Gson().fromJson(extra, PushBean::class.java)
            // Subscribers registered for PushBean receive it on EventBus; this path never starts
            // navigation.
            EventBus.getDefault().post(pushBean)
        }
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        Logger.log(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        // The base class handles the check first; the state and source are then logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        Logger.log(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
