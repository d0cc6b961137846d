/*
 * Wraps system services and the package manager: it shows and hides the soft keyboard for a view,
 * reads the version name and manifest meta-data, checks whether a package is installed, and
 * relaunches the app. Most calls get their context from AppContextHolder, while getAppVersionName
 * and isAvilible use the caller's. A failed version lookup gives "", and a failed meta-data lookup
 * gives null.
 */
package com.galtavia.libbase.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.galtavia.libbase.core.app.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public class SystemUtil {
    public static void closeKeybord(View mEditText) {
        InputMethodManager imm = (InputMethodManager) AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token tells the input method which window to hide it from; a detached view
        // has no token.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    public static void openKeybord(View mEditText) {
        InputMethodManager imm = (InputMethodManager) AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both requests run on every call: showSoftInput targets the view, and toggleSoftInput
        // forces the keyboard visible.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static String getAppVersionName(Context context) {
        // Any exception leaves this at "", so failure yields an empty string rather than null.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    public static void restartApp() {
        PackageManager packageManager = AppContextHolder.getApplication().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(AppContextHolder.getApplication().getPackageName());
        // The launch intent is started from the application context before the process is killed;
        // reversing the order would leave nothing to relaunch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppContextHolder.getApplication().startActivity(intent);
        // Killing the current process makes the relaunched activity start in a fresh process.
        Process.killProcess(Process.myPid());
    }

    @Nullable
    public static String getMetaData(String key) {
        // Stays null when there is no meta-data bundle, when the key is absent or not a string, or
        // when the package lookup fails, in which case the stack trace is printed.
        String value = null;
        try {
            Context context = AppContextHolder.getContext();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                value = appInfo.metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            // Copies every visible package name into a list for a contains check; a null list
            // yields false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }
}
