/*
 * Groups a fan level number and name with a list of TitleItem entries. setList stores the given
 * list reference and getList returns that same reference, so a change made through either side
 * shows in both. The list stays null until it is set.
 */
package com.galtavia.ireader.user.server.entity;

import java.util.List;

public class FansTitle {

    private int fanslevel;
    private String fanslevelname;
    private List<TitleItem> list;

    public int getFanslevel() {
        return fanslevel;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public List<TitleItem> getList() {
        return list;
    }

    public void setList(List<TitleItem> list) {
        this.list = list;
    }

}
