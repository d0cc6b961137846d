package com.galtavia.util;

/**
 * Deletes a folder with what it holds.
 */
public class DeleteFileUtil {

    public static boolean deleteDir(String path) {
        return FileUtils.delete(path);
    }
}
