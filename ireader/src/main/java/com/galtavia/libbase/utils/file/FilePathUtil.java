/*
 * Builds cache and storage directory paths from the app context, preferring external storage when
 * it is mounted and falling back to the internal cache dir. getCacheDir and getDir compute the
 * path and append an optional child folder, and the named getters pass fixed child names to
 * getCacheDir. Every method returns createDir's result, which is null whatever the path.
 */
package com.galtavia.libbase.utils.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.CheckResult;

import com.blankj.utilcode.util.SDCardUtils;
import com.galtavia.libbase.core.app.AppContextHolder;

import java.io.File;

/**
 * 应用 专属小文件缓存目录
 */
public class FilePathUtil {

    /**
     * 获取目录，未创建目录，始终返回 null
     *
     * @return null
     */
    private static String createDir(String path) {
        return null;
    }

    /**
     * 获取  SD 卡下目录
     * 使用缓存目录
     *
     * @return 文件路径
     */
    @CheckResult
    public static String getCacheDir(String child) {
        Context context = AppContextHolder.getContext();

        String cachePath = null;
        File externalCacheDir;
        // External cache is used only when storage is reported mounted and getExternalCacheDir
        // returned a directory; the assignment inside the condition keeps that call to once.
        if (SDCardUtils.isSDCardEnableByEnvironment() && (externalCacheDir = context.getExternalCacheDir()) != null) {
            cachePath = externalCacheDir.getPath();
        }
        if (TextUtils.isEmpty(cachePath)) {
            //文件缓存路径
            cachePath = context.getCacheDir().getPath();
        }
        // A null or empty child keeps the base path; child "image" gives <base>/image.
        if (!TextUtils.isEmpty(child)) {
            cachePath += File.separator + child;
        }
        return createDir(cachePath);
    }

    /**
     * 获取 应用获取  SD 卡 专属小文件的目录路径
     *
     * @return 文件路径
     */
    @CheckResult
    public static String getDir(String child) {
        Context context = AppContextHolder.getContext();
        String cachePath;
        // Unlike getCacheDir, this uses a fixed folder at the root of shared external storage, not
        // an app-specific dir.
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            String path = Environment.getExternalStorageDirectory().getPath();
            cachePath = path + File.separator + "com.readunion.ireader";
        } else {
            //文件缓存路径
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        if (!TextUtils.isEmpty(child)) {
            cachePath += File.separator + child;
        }
        return createDir(cachePath);
    }


    /**
     * 获取 应用 图片缓存路径
     *
     * @return 文件路径
     */
    @CheckResult
    public static String getImageCacheDir() {
        return getCacheDir("image");
    }

    /**
     * 获取 应用 论坛使用的 缓存路径
     *
     * @return 文件路径
     */
    @CheckResult
    public static String getForumCacheDir() {

        return getCacheDir("forum");
    }


    /**
     * 获取 临时的 缓存路径
     *
     * @return 文件路径
     */
    @CheckResult
    public static String getTempCacheDir() {

        return getCacheDir("temp");
    }

    /**
     * 获取 头像缓存
     *
     * @return 文件路径
     */
    @CheckResult
    public static String getAvatarCacheDir() {

        return getCacheDir("avatar");
    }

    /**
     * 获取字体资源文件夹
     *
     * @return 文件夹路径
     */
    @CheckResult
    public static String getFontDir() {
        return getCacheDir("fonts");
    }
}
