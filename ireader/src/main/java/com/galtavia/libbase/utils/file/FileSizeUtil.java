package com.galtavia.libbase.utils.file;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * 文件大小处理工具类
 */
public class FileSizeUtil {

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return 字节数
     */
    public static long getDirSize(File file) {

        //判断文件是否存在
        if (file == null || !file.exists()) {
            return 0;
        }

        File[] fl = file.listFiles();

        // listFiles returns null for a plain file or an unreadable directory, so passing a single
        // file here gives 0.
        if (fl == null) {
            return 0;
        }
        long size = 0;

        for (File f : fl) {
            //如果是目录则递归计算其内容的总大小，如果是文件则直接加上其大小
            size = size + (f.isDirectory() ? getDirSize(f) : getFileSize(f));
        }

        return size;
    }

    /**
     * 取得文件大小
     *
     * @param f File
     * @return 大小
     */
    public static long getFileSize(@NonNull File f) {
        return f.length();
    }

    /**
     * 取得文件大小
     *
     * @param path file path
     * @return long
     */
    public static long getFileSize(@NonNull String path) {
        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }

        //如果是目录则递归计算其内容的总大小
        if (file.isDirectory()) {
            return getDirSize(file);

        } else {//如果是文件则直接返回其大小,这里返回的是byte
            return getFileSize(file);

        }
    }

    /**
     * Values are consecutive, so the difference between two types is the number of factor-1024
     * steps between them.
     */
    @IntDef({SizeType.SIZE_BYTE, SizeType.SIZE_KB, SizeType.SIZE_MB, SizeType.SIZE_GB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeType {
        int SIZE_BYTE = 0;
        int SIZE_KB = 1;
        int SIZE_MB = 2;
        int SIZE_GB = 3;
    }

    /**
     * 转换文件大小
     *
     * @param size byte 大小
     * @param type byte/KB/MB/GB
     * @return 文件大小
     */
    public static float convertFileSize(float size, @SizeType int type) {
        // Treats size as a byte count.
        return convertFileSize(size, 0, type);
    }

    /**
     * 转换文件大小
     *
     * @param size    原来的大小
     * @param oldType SizeType
     * @param newType SizeType
     * @return compute
     */
    public static float convertFileSize(float size, @SizeType int oldType, @SizeType int newType) {
        // For example, KB to MB gives d = 1, so 2048 becomes 2.0. MB to BYTE gives d = -2, so 3
        // becomes 3,145,728.
        int d = newType - oldType;
        if (d > 0) {
            //如果新的比旧的大 1024一个进制 需要除以 d 次 1024
            for (int i = 0; i < d; i++) {
                size /= 1024;
            }
        } else if (d < 0) {
            //新的比老的小 乘以
            int t = Math.abs(d);
            for (int i = 0; i < t; i++) {
                size *= 1024;
            }
        }
        return size;
    }


    /**
     * 格式化文件大小,默认为byte
     *
     * @param size 文件大小
     * @return xx.B/KB/MB/GB
     */
    public static String formatFileSize(float size) {
        return formatFileSize(size, SizeType.SIZE_BYTE);
    }

    /**
     * 格式化文件大小
     *
     * @param size     文件大小
     * @param sizeType 文件大小单位
     * @return xx.B/KB/MB/GB
     */
    public static String formatFileSize(float size, @SizeType int sizeType) {
        String sizes;
        // Normalises to bytes first, so the unit is chosen from the real size whatever unit was
        // passed in.
        double d = convertFileSize(size, sizeType, SizeType.SIZE_BYTE);
        if (d < 1 * 1024) {
            // For example, 1536 bytes formats as "1.50KB". The decimal separator follows the
            // default locale.
            sizes = String.format(Locale.getDefault(), "%.2fB", d);
        } else if (d < 1 * 1024 * 1024) {
            sizes = String.format(Locale.getDefault(), "%.2fKB", (d / 1024));
        } else if (d < 1024 * 1024 * 1024) {
            sizes = String.format(Locale.getDefault(), "%.2fMB", (d / (1024 * 1024)));
        } else {
            sizes = String.format(Locale.getDefault(), "%.2fGB", (d / (1024 * 1024 * 1024)));
        }
        return sizes;
    }
}
