/*
 * ARouter provider registered at /push/service. Its init turns off JPush debug logging and then
 * starts the JPush SDK with the given context; ARouter calls init when the provider is first
 * obtained.
 */
package com.galtavia.ireader.jipush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.galtavia.libbase.utils.logger.LoggerManager;

@Route(path = "/push/service")
public class PushServiceImpl implements IProvider {

    private static final String TAG = "PushServiceImpl";


    @Override
    public void init(Context context) {
        LoggerManager.d(TAG, "PushServiceImpl init:false");
        //初始化
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);

    }
}
