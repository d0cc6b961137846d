/*
 * A routed provider that sets up JPush when the router initializes it: it turns off JCore wake-up
 * and debug mode, then calls JPushInterface.init with the application returned by
 * AppUtils2.getApp2().
 */
package com.dalrevex.modulehome.jgpush

import android.content.Context
import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalrevex.union_basic.utils.AppUtils2
import logging.Logger

@Route(path = PushServiceImpl.ROUTE_PATH)
class PushServiceImpl : IProvider {
    override fun init(context: Context?) {
        JCoreInterface.setWakeEnable(context, false)
        JPushInterface.setDebugMode(false)
        JPushInterface.init(AppUtils2.getApp2())
        Logger.print("JPushInterface:init")
    }

    companion object {
        /**
         * The annotation and any lookup of this provider share this one constant path.
         */
        const val ROUTE_PATH = "/push/service"
    }
}
