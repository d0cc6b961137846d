package com.galtavia.application;

import android.app.Application;
import android.content.Context;

import com.aitangba.swipeback.ActivityLifecycleHelper;
import com.galtavia.Config;
import com.galtavia.util.TestPageFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.commonsdk.UMConfigure;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;

/**
 * The galtavia application: keeps its context for code that has none, sets up the database, the
 * reader's settings and page factory, WeChat, Umeng (analytics, sharing, login) and swiping back.
 */
public class MyApplication extends Application {
    /** The WeChat app id the SDK registers (WeChat pay and login). */
    public static final String WX_APP_ID = "wx0000000000000000";
    /** The Umeng app key of the analytics (MobclickAgent) and of sharing and third-party login. */
    public static final String UMENG_APP_KEY = "000000000000000000000000";
    public static IWXAPI api;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
        Config.createConfig(this);
        TestPageFactory.createPageFactory(this);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        UMConfigure.init(this, UMENG_APP_KEY, "galtavia", UMConfigure.DEVICE_TYPE_PHONE, "");
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());
    }
}
