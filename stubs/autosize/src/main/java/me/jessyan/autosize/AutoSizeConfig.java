/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (the library is not served here).
 * Own code: holds the settings and, once InitProvider has started it, converts the density of every
 * Activity (and of the Application) as it is created or comes to the front. The design size is read from
 * the application's meta-data design_width_in_dp / design_height_in_dp (fit to the width); an Activity
 * that implements CustomAdapt picks its own side and size. Without either an Activity keeps the
 * platform's density.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private volatile boolean excludeFontScale;
    private int designWidthInDp;
    private int designHeightInDp;
    private Application application;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** True: text sizes in sp ignore the system font size setting. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    synchronized void init(Application app) {
        if (application == app) return;
        application = app;
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp");
                designHeightInDp = info.metaData.getInt("design_height_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: only CustomAdapt screens are converted
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                convert(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                convert(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void convert(Activity activity) {
        boolean baseOnWidth = true;
        float size = 0;
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            size = ((CustomAdapt) activity).getSizeInDp();
        }
        if (size <= 0) size = baseOnWidth ? designWidthInDp : designHeightInDp;
        if (size <= 0) return;
        AutoSizeCompat.autoConvertDensity(activity.getResources(), size, baseOnWidth);
        AutoSizeCompat.autoConvertDensity(application.getResources(), size, baseOnWidth);
    }
}
