package com.galtavia.libbase.core.app;

import android.app.Application;
import android.content.Context;

import com.galtavia.ireader.IReaderApplication;

/**
 * Holds the running Application for code that has no Context at hand. The Application sets it
 * first thing in onCreate.
 */
public class AppContextHolder {

    private static IReaderApplication app;

    public static void init(IReaderApplication application) {
        app = application;
    }

    public static IReaderApplication getApp() {
        return app;
    }

    public static IReaderApplication getInstance() {
        return app;
    }

    public static Application getApplication() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    public static Context getAppContext() {
        return app;
    }
}
