/*
 * Single row model that holds either a Blog or ColumnPage entry with its title, author, time and
 * num, or a list of FloatingAd items. Which fields are filled depends on the constructor used.
 */
package com.galtavia.ireader.community.server.entity;

import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.libservice.server.FloatingAd;

import java.util.List;

public class CommunityPage {
    /**
     * type is the one field both constructors set, so it is what readers have for telling which of
     * the other fields were filled.
     */
    private int type;
    private String title;
    private String author;
    private String time;
    private int num;

    private Blog blog;
    private ColumnPage columnPage;
    private List<FloatingAd>datas;

    public String getAuthor() {
        return author;
    }

    public Blog getBlog() {
        return blog;
    }

    public ColumnPage getColumnPage() {
        return columnPage;
    }

    public List<FloatingAd> getDatas() {
        return datas;
    }

    public int getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBlog(Blog blog) {
        this.blog = blog;
    }

    public void setColumnPage(ColumnPage columnPage) {
        this.columnPage = columnPage;
    }

    public void setDatas(List<FloatingAd> datas) {
        this.datas = datas;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fills every field except datas, which stays null. Neither blog nor columnPage is checked, so
     * either or both may be null.
     */
    public CommunityPage(int type, Blog blog, ColumnPage columnPage,String title,String author,String time,int num) {
        super();
        this.type = type;
        this.blog = blog;
        this.columnPage = columnPage;
        this.title = title;
        this.author = author;
        this.time = time;
        this.num = num;
    }

    /**
     * Sets only type and datas. blog, columnPage, title, author and time stay null, and num stays
     * 0. Since two constructors are declared, the class has no no-argument constructor.
     */
    public CommunityPage(int type, List<FloatingAd> data) {
        super();
        this.type = type;
        this.datas = data;
    }
}
