package com.galtavia.libbase.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.utils.file.FileUtil;
import com.galtavia.libbase.utils.logger.L;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * APK更新工具
 *
 */
public class UpdateUtil {
    private static final String TAG = "UpdateUtil";
    public static final int APK_EXISTS = 0;     //apk存在
    public static final int APK_NOT_EXISTS = -1;    //apk不存在
    public static final int APK_ERROR_NAME = -2;    //Apk的包信息错误
    public static final int APK_ERROR_CODE = -3;    //versionCode 错误

    @IntDef(value = {APK_EXISTS, APK_NOT_EXISTS, APK_ERROR_NAME, APK_ERROR_CODE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ApkSource {
    }

    /**
     * apk文件是否存在
     */
    public static boolean exists(String localUrl) {
        File file = new File(localUrl);
        // True only for a present file larger than 1024 × 10240 = 10,485,760 bytes, so a file of
        // that size or less reads as not existing.
        return file.exists() && file.length() > 1024 * 10240;
    }

    /**
     * 获取 apk 本地Uri
     */
    public static Uri getPath(String name) {
        return Uri.withAppendedPath(Uri.fromFile(new File(AppContextHolder.getContext().getExternalFilesDir("") + "/apk")), name);
    }

    /**
     * 是否可安装 apk
     *
     * @return true：能安装未知应用程序；false：不能安装
     */
    public static boolean hasInstallPermission(Context context) {
        // Before API 26 there is no per-app install-unknown-apps permission to query, so true is
        // returned without checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        } else {
            //先获取是否有安装未知来源应用的权限
            return context.getPackageManager().canRequestPackageInstalls();
        }
    }

    /**
     * 检查本地 apk 文件的包名和版本号
     */
    public static int hasUninstallApk(String path) {

        Application application = AppContextHolder.getApplication();
        PackageInfo packageInfo;
        try {
            // Parses the archive at path without installing it; the result is null when the file
            // is missing or not a readable APK.
            packageInfo = application.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo == null) {
                return APK_NOT_EXISTS;
            }
            //判断包名是否一致
            if (application.getPackageName().equals(packageInfo.packageName)) {
                //文件里的versionCode 小于当前应用的versionCode 时返回版本错误
                if (packageInfo.versionCode < AppUtils.getAppVersionCode()) {
                    // Same package with an equal or higher versionCode passes: with 120 installed,
                    // a file at 119 gives APK_ERROR_CODE and one at 120 gives APK_EXISTS.
                    return APK_ERROR_CODE;
                }
            } else {
                return APK_ERROR_NAME;
            }
        } catch (Exception e) {
            // Any parsing failure is reported the same as a missing file.
            return APK_NOT_EXISTS;
        }

        return APK_EXISTS;
    }

    /**
     * Looser than hasUninstallApk: it only checks that the file parses as an APK, so it never
     * returns APK_ERROR_NAME or APK_ERROR_CODE.
     */
    public static int hasUninstallAuthor(String path) {
        Application application = AppContextHolder.getApplication();
        PackageInfo packageInfo;
        try {
            packageInfo = application.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo == null) {
                return APK_NOT_EXISTS;
            }
        } catch (Exception e) {
            return APK_NOT_EXISTS;
        }

        return APK_EXISTS;
    }

    public static void installApk(Context context, @NonNull String apkFile, String appName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            File file = new File(apkFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileUtil.getUri(apkFile), "application/vnd.android.package-archive");
                // Grants Uri access explicitly to every package whose activity can handle the
                // install intent.
                for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                    context.grantUriPermission(info.activityInfo.packageName, FileUtil.getUri(apkFile), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                    // Without the per-app install permission the installer is not started; the
                    // user is sent to the settings screen, and nothing here retries after they
                    // allow it.
                    if (!hasInstallPermission) {
                        ToastUtils.showLong("无法启动安装页，请设置 " + appName + " 允许安装未知应用程序！");
                        //跳转设置开启允许安装
                        startInstallSetting(context);
                        return;
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Starts only when some activity handles the intent; with none, the method returns
            // silently.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } catch (Throwable e) {
            //调用系统安装失败处理
            ToastUtils.showLong("安装更新失败，请去文件管理器主动安装！");
            // Any failure, including a rejected Uri or activity launch, ends in a toast plus this
            // log and is not rethrown.
            L.e(TAG, e.toString());
        }
    }

    /**
     * 检查并安装 apk
     *
     * @return true：已执行安装或已提示安装包错误/版本过低；false：apk 不存在
     */
    public static boolean installReadUnionApk(Context context, @NonNull String apkFile, String appName) {
        int checkCode;
        // The strict package-and-version check runs only when appName equals this one literal; any
        // other name gets the parse-only check.
        if (TextUtils.equals(appName, "有毒小说")) {
            checkCode = UpdateUtil.hasUninstallApk(apkFile);
        } else {
            checkCode = UpdateUtil.hasUninstallAuthor(apkFile);
        }

        // 0 is APK_EXISTS; the two error codes below only show a toast yet still return true,
        // meaning the file was dealt with.
        if (checkCode == 0) {
            // 符合条件 执行安装
            UpdateUtil.installApk(context, apkFile, appName);
            return true;
        } else if (checkCode == APK_ERROR_NAME) {
            // 安装包错误
            ToastUtils.showLong("应用文件错误，不是 " + appName + " 安装文件！");
            return true;
        } else if (checkCode == APK_ERROR_CODE) {
            // 版本过低
            ToastUtils.showLong("应用版本错误，文件版本小于当前 " + appName + " 版本！");
            return true;
        }
        // Only APK_NOT_EXISTS gets here, letting the caller tell a missing or unreadable file from
        // one already handled.
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void startInstallSetting(Context context) {
        // Opens the system screen where the user allows this app to install unknown apps; the
        // package: Uri narrows it to this app's own entry.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    private UpdateUtil() {
    }

}
