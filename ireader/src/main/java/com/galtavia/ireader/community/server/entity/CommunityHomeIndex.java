/*
 * Groups three lists of different element types, ColumnPage, FloatingAd and Blog, into one record
 * with plain accessors. Each list is null until its setter runs, so readers need to check before
 * iterating.
 */
package com.galtavia.ireader.community.server.entity;

import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.libservice.server.FloatingAd;

import java.util.List;

public class CommunityHomeIndex {
    /**
     * The setters store the passed list reference itself, so later changes made through that
     * reference show up here.
     */
    private List<ColumnPage> article;
    private List<FloatingAd> huodong;
    private List<Blog> thread;

    public List<ColumnPage> getArticle() {
        return article;
    }

    public List<FloatingAd> getHuodong() {
        return huodong;
    }

    public List<Blog> getThread() {
        return thread;
    }

    public void setArticle(List<ColumnPage> article) {
        this.article = article;
    }

    public void setHuodong(List<FloatingAd> huodong) {
        this.huodong = huodong;
    }

    public void setThread(List<Blog> thread) {
        this.thread = thread;
    }
}
