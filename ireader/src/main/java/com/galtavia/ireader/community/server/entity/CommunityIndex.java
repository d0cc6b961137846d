/*
 * Bundles four lists for a community index: two of FloatingAd, one of BookList and one of Topic.
 * Each is exposed through a plain getter and setter and stays null until set.
 */
package com.galtavia.ireader.community.server.entity;

import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.Topic;

import java.util.List;

public class CommunityIndex {

    private List<FloatingAd> huodong;
    private List<BookList> shudan;
    /**
     * zhuanlan and huodong share the FloatingAd element type, so the field name is the only thing
     * that separates the two groups.
     */
    private List<FloatingAd> zhuanlan;
    private List<Topic> zhuanti;


    public List<FloatingAd> getHuodong() {
        return huodong;
    }

    public List<BookList> getShudan() {
        return shudan;
    }

    public List<FloatingAd> getZhuanlan() {
        return zhuanlan;
    }

    public List<Topic> getZhuanti() {
        return zhuanti;
    }

    public void setHuodong(List<FloatingAd> huodong) {
        this.huodong = huodong;
    }

    public void setShudan(List<BookList> shudan) {
        this.shudan = shudan;
    }

    public void setZhuanlan(List<FloatingAd> zhuanlan) {
        this.zhuanlan = zhuanlan;
    }

    public void setZhuanti(List<Topic> zhuanti) {
        this.zhuanti = zhuanti;
    }
}
