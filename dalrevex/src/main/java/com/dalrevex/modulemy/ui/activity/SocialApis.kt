package com.dalrevex.modulemy.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrevex.libfeatures.share.WeiboAuthHelper
import com.dalrevex.modulecommon.base.AppConfig
import com.sina.weibo.sdk.openapi.IWBAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

/** The Weibo API the share helper keeps (initialised with the helper's `init`). */
internal fun WeiboApiInitializer(): IWBAPI = WeiboAuthHelper.getInstance().weiboApi

/** The QQ API the share helper keeps. */
internal fun TencentInitializer(): Tencent = WeiboAuthHelper.getInstance().tencent

/** Registers the app with WeChat again when WeChat broadcasts that it was refreshed. */
internal class WxRefreshReceiver(private val context: Context) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        WXAPIFactory.createWXAPI(this.context, AppConfig.wxAppIdAlt, true).registerApp(AppConfig.wxAppIdAlt)
    }
}
