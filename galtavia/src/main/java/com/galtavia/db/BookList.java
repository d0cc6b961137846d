/*
 * Holds one book's reading record as a LitePal model: which book and chapter it points to, where
 * its file lives, where reading stopped, and its price and charge fields. Extending DataSupport
 * lets LitePal persist these fields as table columns. Implementing Serializable lets an instance
 * be written out whole, for example as an Intent extra.
 */
package com.galtavia.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class BookList extends DataSupport implements Serializable {

    /**
     * LitePal uses a field named id as the table's row key, so renaming this field changes how
     * rows are identified.
     */
    private int id;//主键
    private int book_id;//书籍ID
    private int s_id;//章节ID
    private String bookname;//书名
    private String bookpath;//书路径
    private String bookTotalPath;//章节链接
    /**
     * Kept as a long so that positions past Integer.MAX_VALUE in large files still fit.
     */
    private long begin;//上次阅读到的位置
    /**
     * Name of the character encoding; it stays null until setCharset is called.
     */
    private String charset;
    /**
     * Prices are held as strings, so callers must parse them before doing any arithmetic.
     */
    private String book_coin;//作品价格
    private int status;//是否收费
    private String user_book_coin;//用户书币

    private boolean isfirst;//是否首章节
    private boolean islast;//是否尾章节
    private boolean isLocal;//是否是本地书
    public String getBookTotalPath() {
        return bookTotalPath;
    }

    public void setBookTotalPath(String bookTotalPath) {
        this.bookTotalPath = bookTotalPath;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getBookpath() {
        return bookpath;
    }

    public void setBookpath(String bookpath) {
        this.bookpath = bookpath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getBook_coin() {
        return book_coin;
    }

    public void setBook_coin(String book_coin) {
        this.book_coin = book_coin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUser_book_coin() {
        return user_book_coin;
    }

    public void setUser_book_coin(String user_book_coin) {
        this.user_book_coin = user_book_coin;
    }


    /**
     * These boolean accessors use the get prefix, unlike isLocal, so callers must use these exact
     * names.
     */
    public boolean getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(boolean isfirst) {
        this.isfirst = isfirst;
    }

    public boolean getIslast() {
        return islast;
    }

    public void setIslast(boolean islast) {
        this.islast = islast;
    }

    /**
     * Lists every field for logging. String fields are wrapped in quotes, so a null string appears
     * as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "BookList{" +
                "id=" + id +
                ", book_id=" + book_id +
                ", s_id=" + s_id +
                ", bookname='" + bookname + '\'' +
                ", bookpath='" + bookpath + '\'' +
                ", bookTotalPath='" + bookTotalPath + '\'' +
                ", begin=" + begin +
                ", charset='" + charset + '\'' +
                ", book_coin='" + book_coin + '\'' +
                ", status=" + status +
                ", user_book_coin='" + user_book_coin + '\'' +
                ", isfirst=" + isfirst +
                ", islast=" + islast +
                ", isLocal=" + isLocal +
                '}';
    }
}
