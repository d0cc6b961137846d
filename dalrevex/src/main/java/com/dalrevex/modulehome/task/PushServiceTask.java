/*
 * Startup task that, on API 23 and above, asks ARouter to navigate to the /push/service route.
 * Below API 23 it does nothing.
 */
package com.dalrevex.modulehome.task;

import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;

import startup.StartupTask;

public final class PushServiceTask extends StartupTask {
    @Override
    public void run() {
        //开启极光推送服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ARouter.getInstance()
                    .build("/push/service")
                    .navigation();
        }
    }

    @Override
    public boolean isMainThread() {
        return false;
    }

}
