/*
 * Holds one urge entry: a novel id and name, an urge number, a user id, an amount string, a time,
 * an entry id and a word number. It implements MultiItemEntity and reports item type 4, the
 * highest value among the record classes here.
 */
package com.galtavia.ireader.user.server.entity.record;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HurryRecord implements MultiItemEntity {

    private int urge_nid;
    private String novel_name;
    private int urge_number;
    private int urge_uid;
    /**
     * The amount is a String, like the gold2 fields in the other record classes, so a caller must
     * parse it before doing arithmetic on it.
     */
    private String urge_gold2;
    private int urge_time;
    private int urge_id;
    private int wordnumber;

    public int getWordnumber() {
        return wordnumber;
    }

    public void setWordnumber(int wordnumber) {
        this.wordnumber = wordnumber;
    }

    public int getUrge_nid() {
        return urge_nid;
    }

    public void setUrge_nid(int urge_nid) {
        this.urge_nid = urge_nid;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public int getUrge_number() {
        return urge_number;
    }

    public void setUrge_number(int urge_number) {
        this.urge_number = urge_number;
    }

    public int getUrge_uid() {
        return urge_uid;
    }

    public void setUrge_uid(int urge_uid) {
        this.urge_uid = urge_uid;
    }

    public String getUrge_gold2() {
        return urge_gold2;
    }

    public void setUrge_gold2(String urge_gold2) {
        this.urge_gold2 = urge_gold2;
    }

    public int getUrge_time() {
        return urge_time;
    }

    public void setUrge_time(int urge_time) {
        this.urge_time = urge_time;
    }

    public int getUrge_id() {
        return urge_id;
    }

    public void setUrge_id(int urge_id) {
        this.urge_id = urge_id;
    }




    /**
     * Constant 4 whatever the field values are, so a list adapter keyed on item type treats every
     * HurryRecord alike.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
