/*
 * Groups seven lists of BookPoster under short field names, each with a plain getter and setter
 * and no other logic.
 */
package com.galtavia.ireader.home.server.entity;

import java.util.List;

public class TypeIndex {
    /**
     * All seven lists stay null until set, and the getters return the stored list itself, so a
     * caller that edits it changes this object's contents.
     */
    private List<BookPoster> bjlj;
    private List<BookPoster> flqt;
    private List<BookPoster> jxtj;
    private List<BookPoster> rqlz;
    private List<BookPoster> xstj;
    private List<BookPoster> zjgx;
    private List<BookPoster> zxsj;

    public List<BookPoster> getBjlj() {
        return bjlj;
    }

    public List<BookPoster> getFlqt() {
        return flqt;
    }

    public List<BookPoster> getJxtj() {
        return jxtj;
    }

    public List<BookPoster> getRqlz() {
        return rqlz;
    }

    public List<BookPoster> getXstj() {
        return xstj;
    }

    public List<BookPoster> getZjgx() {
        return zjgx;
    }

    public List<BookPoster> getZxsj() {
        return zxsj;
    }

    public void setBjlj(List<BookPoster> bjlj) {
        this.bjlj = bjlj;
    }

    public void setFlqt(List<BookPoster> flqt) {
        this.flqt = flqt;
    }

    public void setJxtj(List<BookPoster> jxtj) {
        this.jxtj = jxtj;
    }

    public void setRqlz(List<BookPoster> rqlz) {
        this.rqlz = rqlz;
    }

    public void setXstj(List<BookPoster> xstj) {
        this.xstj = xstj;
    }

    public void setZjgx(List<BookPoster> zjgx) {
        this.zjgx = zjgx;
    }

    public void setZxsj(List<BookPoster> zxsj) {
        this.zxsj = zxsj;
    }
}
