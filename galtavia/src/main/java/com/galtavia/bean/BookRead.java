/*
 * Describes a book file by name, path, access time and encoding; only name and path decide
 * equality and hashing.
 */
package com.galtavia.bean;

public class BookRead {
    //小说名
    private String name;
    //小说文件位置
    private String path;
    /**
     * Starts at 0 until setAccessTime runs, and takes no part in equals or hashCode.
     */
    private long accessTime = 0;
    //编码
    private String encoding;

    public BookRead(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public BookRead() {
    }

    /**
     * setBookName, setPath and setAccessTime return this for chaining, but setEncoding returns
     * void, so it must end a chain.
     */
    public BookRead setBookName(String name) {
        this.name = name;
        return this;
    }

    public String getBookName() {
        return name;
    }

    public BookRead setPath(String path) {
        this.path = path;
        return this;
    }

    public String getPath() {
        return path;
    }

    public BookRead setAccessTime(long time) {
        this.accessTime = time;
        return this;
    }

    public long getAccessTime() {
        return accessTime;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getEncoding() {
        return encoding;
    }

    @Override
    public boolean equals(Object o) {
        // Two BookRead objects match when both name and path are equal, whatever their accessTime
        // or encoding; anything else goes to Object.equals, which is false here since o cannot be
        // this.
        if (o instanceof BookRead) {
            BookRead b = (BookRead) o;
            return b.getBookName().equals(name) && b.getPath().equals(path);
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // Computes 31 * h(name) + h(path), using 0 for a null part, so it uses the same two fields
        // as equals.
        int result = name == null ? 0 : name.hashCode();
        return 31 * result + (path == null ? 0 : path.hashCode());
    }
}
