package com.galtavia.ireader.community.event;


/**
 * The forum's sort was set (1 by posting time, 2 by reply time, 3 by heat).
 */
public class ForumSettingEvent {
    private final int sort;

    public ForumSettingEvent(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }
}
