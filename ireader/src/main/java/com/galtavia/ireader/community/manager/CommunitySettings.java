package com.galtavia.ireader.community.manager;

import com.orhanobut.hawk.Hawk;

/**
 * How the user's forum and column lists are sorted (1 by posting time, 2 by reply time, 3 by
 * heat), kept in Hawk; the forum's boards list by reply time and the columns by publishing time
 * until the user picks another.
 */
public class CommunitySettings {
    private static final String FORUM_SORT = "community_forum_sort";
    private static final String COLUMN_SORT = "community_column_sort";
    private static final CommunitySettings instance = new CommunitySettings();

    public static CommunitySettings getInstance() {
        return instance;
    }

    public int getForumSort() {
        return Hawk.get(FORUM_SORT, 2);
    }

    public void setForumSort(int sort) {
        Hawk.put(FORUM_SORT, sort);
    }

    public int getColumnSort() {
        return Hawk.get(COLUMN_SORT, 1);
    }

    public void setColumnSort(int sort) {
        Hawk.put(COLUMN_SORT, sort);
    }

    public String getForumSortText() {
        return sortText(getForumSort(), "按发帖时间");
    }

    public String getColumnSortText() {
        return sortText(getColumnSort(), "按发布时间");
    }

    private static String sortText(int sort, String byTime) {
        return sort == 2 ? "按回复时间" : sort == 3 ? "按热门程度" : byTime;
    }
}
