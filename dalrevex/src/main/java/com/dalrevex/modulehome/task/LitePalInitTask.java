/*
 * Startup task that initializes LitePal with the application from AppUtils2 and reports false from
 * isMainThread.
 */
package com.dalrevex.modulehome.task;

import org.litepal.LitePal;

import com.dalrevex.union_basic.utils.AppUtils2;

import startup.StartupTask;

public final class LitePalInitTask extends StartupTask {

    @Override
    public void run() {
        LitePal.initialize(AppUtils2.getApp2());
    }

    @Override
    public boolean isMainThread() {
        return false;
    }
}
