package com.paypal.authcore.authentication;

import android.content.Context;

/**
 * Holds the application context so that it can be accessed from anywhere
 * it is needed.
 */
public class AppContextHolder {
    /**
     * Null until setAppContext is called; getAppContext returns null before that.
     */
    private static Context appContext;
    private static AppContextHolder instance;

    static {
        // The single holder is created eagerly, so getInstance never returns null.
        instance = new AppContextHolder();
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        AppContextHolder.appContext = appContext;
    }
}
