/*
 * Declares log-storage operations: adding a message with a level and tag, getting a file as a
 * String, and deleting entries.
 */
package com.galtavia.libbase.utils.logger;

/**
 * desc   : Log写入数据库
 */
public
interface LogDbAdapter {

    public void add(int level, String tag, String msg);

    public String getFile() throws Throwable;

    public void deleteFile();

    public void deleteAll();

}
