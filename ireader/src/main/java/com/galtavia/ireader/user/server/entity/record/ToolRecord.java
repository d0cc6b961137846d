/*
 * Holds one tool entry: a novel name, a props name, a sell number, a sell amount string and a sell
 * time. It implements MultiItemEntity and reports item type 3.
 */
package com.galtavia.ireader.user.server.entity.record;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ToolRecord implements MultiItemEntity {

    private String novel_name;
    private String props_name;
    /**
     * sell_number is an int while sell_gold2 is a String, and the class does no arithmetic between
     * them.
     */
    private int sell_number;
    private String sell_gold2;
    private int sell_time;

    public String getNovel_name() {
        return novel_name;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public String getProps_name() {
        return props_name;
    }

    public void setProps_name(String props_name) {
        this.props_name = props_name;
    }

    public int getSell_number() {
        return sell_number;
    }

    public void setSell_number(int sell_number) {
        this.sell_number = sell_number;
    }

    public String getSell_gold2() {
        return sell_gold2;
    }

    public void setSell_gold2(String sell_gold2) {
        this.sell_gold2 = sell_gold2;
    }

    public int getSell_time() {
        return sell_time;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }


    /**
     * Constant 3, distinct from the 0, 1, 2 and 4 used by the other record classes here.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
