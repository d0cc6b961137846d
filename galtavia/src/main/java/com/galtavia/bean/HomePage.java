/*
 * Groups seven lists, each typed by its own element class, under one object with a getter and
 * setter per list. Unlike CommentBean or Fans, it is not Serializable.
 */
package com.galtavia.bean;

import java.util.List;

public class HomePage {


    /**
     * Each list is null until its setter runs, so callers must check before iterating.
     */
    private List<Banner> slideList;
    private List<SelectedMasterpieces> jingxuanList;
    private List<Fiery> hotList;
    private List<Potential> qianliList;
    private List<NewBook> newList;
    private List<Wayward> renxingList;
    private List<Update> gengxinList;

    public List<Banner> getSlideList() {
        return slideList;
    }

    /**
     * Setters keep the caller's list reference rather than a copy, so later changes to that list
     * show through the getter, and changes made through the getter show in the caller's list.
     */
    public void setSlideList(List<Banner> slideList) {
        this.slideList = slideList;
    }

    public List<SelectedMasterpieces> getJingxuanList() {
        return jingxuanList;
    }

    public void setJingxuanList(List<SelectedMasterpieces> jingxuanList) {
        this.jingxuanList = jingxuanList;
    }

    public List<Fiery> getHotList() {
        return hotList;
    }

    public void setHotList(List<Fiery> hotList) {
        this.hotList = hotList;
    }

    public List<Potential> getQianliList() {
        return qianliList;
    }

    public void setQianliList(List<Potential> qianliList) {
        this.qianliList = qianliList;
    }

    public List<NewBook> getNewList() {
        return newList;
    }

    public void setNewList(List<NewBook> newList) {
        this.newList = newList;
    }

    public List<Wayward> getRenxingList() {
        return renxingList;
    }

    public void setRenxingList(List<Wayward> renxingList) {
        this.renxingList = renxingList;
    }

    public List<Update> getGengxinList() {
        return gengxinList;
    }

    public void setGengxinList(List<Update> gengxinList) {
        this.gengxinList = gengxinList;
    }

}
