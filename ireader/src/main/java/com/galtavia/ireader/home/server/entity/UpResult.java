/*
 * Holds eight lists, of NoticeBean, TypeList and BannerBean items plus five BookPoster lists, each
 * with a plain getter and setter.
 */
package com.galtavia.ireader.home.server.entity;

import java.util.List;

public class UpResult {
    /**
     * Every list is null until its setter runs, so a reader must check for null before iterating;
     * the getters hand back the stored reference, not a copy.
     */
    private List<NoticeBean> article;
    private List<TypeList> fltj;
    private List<BannerBean> lunbo;
    /**
     * The five BookPoster lists share one element type, so swapping two of them compiles without
     * error; only the field name tells them apart.
     */
    private List<BookPoster> qltj;
    private List<BookPoster> rdtj;
    private List<BookPoster> xxtj;
    private List<BookPoster> zblj;
    private List<BookPoster> zbtj;

    public List<NoticeBean> getArticle() {
        return article;
    }

    public List<TypeList> getFltj() {
        return fltj;
    }

    public List<BannerBean> getLunbo() {
        return lunbo;
    }

    public List<BookPoster> getQltj() {
        return qltj;
    }

    public List<BookPoster> getRdtj() {
        return rdtj;
    }

    public List<BookPoster> getXxtj() {
        return xxtj;
    }

    public List<BookPoster> getZblj() {
        return zblj;
    }

    public List<BookPoster> getZbtj() {
        return zbtj;
    }

    public void setArticle(List<NoticeBean> article) {
        this.article = article;
    }

    public void setFltj(List<TypeList> fltj) {
        this.fltj = fltj;
    }

    public void setLunbo(List<BannerBean> lunbo) {
        this.lunbo = lunbo;
    }

    public void setQltj(List<BookPoster> qltj) {
        this.qltj = qltj;
    }

    public void setRdtj(List<BookPoster> rdtj) {
        this.rdtj = rdtj;
    }

    public void setXxtj(List<BookPoster> xxtj) {
        this.xxtj = xxtj;
    }

    public void setZblj(List<BookPoster> zblj) {
        this.zblj = zblj;
    }

    public void setZbtj(List<BookPoster> zbtj) {
        this.zbtj = zbtj;
    }
}
