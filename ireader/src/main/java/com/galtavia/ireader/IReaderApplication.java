package com.galtavia.ireader;

import android.app.Application;
import android.graphics.Typeface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.orhanobut.hawk.Hawk;
import org.litepal.LitePal;
import com.umeng.commonsdk.UMConfigure;

/**
 * The ireader Application: sets going what the screens read from launch on. The analytics and
 * push SDKs start only once the privacy agreement was accepted (Hawk "isInit" false): the splash
 * starts them on that first agreement, and this class on every later launch.
 */
public class IReaderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        LoggerManager.init(isLogEnabled());
        Hawk.init(this).build();
        ARouter.init(this);
        LitePal.initialize(this);
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "channel");
        if (!Hawk.get("isInit", true)) {
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "channel", UMConfigure.DEVICE_TYPE_PHONE, "");
            ARouter.getInstance().build("/push/service").navigation();
        }
    }

    /** Request and debug logs: on in debuggable builds. */
    public boolean isLogEnabled() {
        return (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public Typeface getSongBoldTypeface() {
        return Typeface.create(Typeface.SERIF, Typeface.BOLD);
    }

    public Typeface getRoundNormalTypeface() {
        return Typeface.DEFAULT;
    }

    public Typeface getRoundRegularTypeface() {
        return Typeface.DEFAULT;
    }

    /** The tab titles' typeface. */
    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }
}
