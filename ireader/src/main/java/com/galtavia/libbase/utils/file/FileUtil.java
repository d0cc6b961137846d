/*
 * Collects static file helpers: Uri creation, splitting path strings, size lookup, whole-file
 * reads from assets or disk, and copying an asset to a file. getUri is what UpdateUtil.installApk
 * uses, switching to a FileProvider content Uri from API 24. Reads size their buffer from
 * available() and decode text as UTF-8. saveAssetsFile skips the copy when the target already has
 * the asset's length.
 */
package com.galtavia.libbase.utils.file;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.utils.SystemUtil;
import com.galtavia.libbase.utils.logger.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件处理工具
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * 获取文件 Uri
     */
    public static Uri getUri(String path) {
        return getUri(new File(path));
    }

    @Nullable
    public static Uri getUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority comes from the app's "FileProvider" meta-data, else a fixed default,
            // and always gets ".fileprovider" appended: "x.y" gives "x.y.fileprovider". A provider
            // with that authority must be declared, or getUriForFile throws
            // IllegalArgumentException.
            String authority = SystemUtil.getMetaData("FileProvider");
            if (TextUtils.isEmpty(authority)) {
                authority = "com.galtavia.libbase";

            }
            return FileProvider.getUriForFile(AppContextHolder.getContext(), authority + ".fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * 获取文件名（不含扩展名）
     */
    @Nullable
    public static String getFileName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        int start = fileName.lastIndexOf("/");
        int end = fileName.lastIndexOf(".");
        // With no "/" at all the result is null, so a bare "b.txt" returns null while "/a/b.txt"
        // and "/a/b" both return "b".
        if (start >= 0) {
            if (end >= 0) {
                // When the last "." comes before the last "/", the file name has no extension.
                // "/a.b/c" then gives "c".
                if (start > end) {
                    end = fileName.length();
                }
                return fileName.substring(start + 1, end);
            } else {
                return fileName.substring(start + 1, fileName.length());
            }
        } else {
            return null;
        }
    }

    /**
     * 获取去掉扩展名的完整路径
     */
    @Nullable
    public static String getFileFullName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // For example, "/a/b.txt" gives "/a/b". A file name with no "." returns null rather than
        // the input.
        int end = fileName.lastIndexOf(".");
        // A "." inside a directory name does not count: "/a.b/c" returns null.
        if (end != -1 && end > fileName.lastIndexOf("/")) {
            return fileName.substring(0, end);
        }
        return null;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return 0;
        }

        File file = new File(fileName);
        // Missing files and directories both report 0.
        if (file.exists() && !file.isDirectory()) {
            return file.length();
        }
        return 0;
    }

    /**
     * 获取Assets 文件
     */
    public static byte[] readAssetsFile(String fileName) throws IOException {
        byte[] buffer;
        try (InputStream is = AppContextHolder.getContext().getAssets().open(fileName)) {
            //Read the entire resource into a local byte buffer.
            buffer = new byte[is.available()];
            is.read(buffer);
        }
        return buffer;
    }

    /**
     * 获取Assets 文件
     */
    public static String readAssetsText(String fileName) throws IOException {
        String text;
        try (InputStream is = AppContextHolder.getContext().getAssets().open(fileName)) {
            //Read the entire resource into a local byte buffer.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // Bytes are decoded as UTF-8 regardless of the device's default charset.
            text = new String(buffer, "utf-8");
        }
        return text;
    }

    /**
     * 读取文件文本
     */
    public static String readText(String fileName) throws IOException {

        // Reads a path on disk, not an asset; a missing file throws FileNotFoundException.
        try (FileInputStream is = new FileInputStream(fileName)) {
            //Read the entire resource into a local byte buffer.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return new String(buffer, "utf-8");
        }
    }

    /**
     * 保存 Assets 文件到目标文件
     */
    public static void saveAssetsFile(String assetsName, String targetFileName) throws IOException {
        saveAssetsFile(assetsName, new File(targetFileName));
    }

    /**
     * 保存 Assets 文件到目标文件，已存在且大小相同则跳过
     */
    public static void saveAssetsFile(String assetsName, File targetFile) throws IOException {

        byte[] buffer;


        try (InputStream is = AppContextHolder.getContext().getAssets().open(assetsName)) {
            //Read the entire resource into a local byte buffer.
            if (targetFile.exists() && is.available() == targetFile.length()) {
                L.i(TAG, "文件已存在，并且大小相同[size = " + is.available() + "]");
                return;
            }
            buffer = new byte[is.available()];
            is.read(buffer);
        }

        // Opening the stream truncates any existing target; the parent directory must already
        // exist.
        try (FileOutputStream fos = new FileOutputStream(targetFile)) {
            fos.write(buffer);
            fos.flush();
        }
    }

    private FileUtil() {
    }
}
