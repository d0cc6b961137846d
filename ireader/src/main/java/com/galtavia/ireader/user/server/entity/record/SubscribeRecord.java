/*
 * Holds one subscribe entry: an amount string, a log time int, a novel name and a chapter name. It
 * reports item type 1 to multi-type list adapters.
 */
package com.galtavia.ireader.user.server.entity.record;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubscribeRecord implements MultiItemEntity {

    private String log_gold2;
    private int log_time;
    private String novel_name;
    private String chapter_name;

    public String getLog_gold2() {
        return log_gold2;
    }

    public void setLog_gold2(String log_gold2) {
        this.log_gold2 = log_gold2;
    }

    public int getLog_time() {
        return log_time;
    }

    public void setLog_time(int log_time) {
        this.log_time = log_time;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }


    /**
     * Fixed at 1. ConsumeRecord has three of these fields but returns 2, so the item type, not the
     * set of fields, decides which view an adapter picks.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
