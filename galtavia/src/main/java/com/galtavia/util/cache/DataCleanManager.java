package com.galtavia.util.cache;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and deletion of the app's cache folders (the settings screen's "clear cache").
 */
public class DataCleanManager {

    public static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /** Bytes as B, KB, MB, GB or TB with two decimals. */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    /** Deletes what the folder holds, and the folder itself unless keepDir. */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFolderFile(f.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    /** Deletes the app's cache folder and the given folders' contents. */
    public static void cleanApplicationData(Context context, String... filepaths) {
        deleteFolderFile(context.getCacheDir().getAbsolutePath(), false);
        for (String path : filepaths) {
            deleteFolderFile(path, false);
        }
    }
}
