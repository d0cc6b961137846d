/*
 * Holds one consume entry with a novel name, an amount string and a log time int. It reports item
 * type 2 to multi-type list adapters.
 */
package com.galtavia.ireader.user.server.entity.record;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ConsumeRecord implements MultiItemEntity {

    private String novel_name;
    private String log_gold2;
    private int log_time;

    public String getNovel_name() {
        return novel_name;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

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


    /**
     * Fixed at 2. SubscribeRecord has these same three fields but returns 1.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
