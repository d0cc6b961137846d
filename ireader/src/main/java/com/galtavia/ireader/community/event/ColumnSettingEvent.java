package com.galtavia.ireader.community.event;


/**
 * The columns' sort was set (1 by publishing time, 2 by reply time, 3 by heat).
 */
public class ColumnSettingEvent {
    private final int sort;

    public ColumnSettingEvent(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }
}
