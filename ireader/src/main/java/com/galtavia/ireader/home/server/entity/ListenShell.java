/*
 * Holds one listen-shelf row as the server sends it: private fields with getters only, so nothing
 * here checks, derives or changes a value. A reader picks listen or group_listen by type, then
 * reads the place, the shelf switches and the fan fields as sent.
 */
package com.galtavia.ireader.home.server.entity;

import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import java.util.List;

/**
 * One row of the listen shelf: an audiobook (type "listen") or a group of them, with the reader's place and the shelf switches.
 */
public class ListenShell extends BaseShell {
    private int id;
    private String type;
    private ListenItemBean listen;
    private int number;
    private List<ListenItemBean> group_listen;
    /**
     * The place is kept as both id and title, so a row can show it without fetching the episode.
     */
    private int read_episode_id;
    private String read_episode_title;
    private String last_episode_title;
    private boolean is_top;
    private boolean is_update;
    private boolean is_update_remind;
    private boolean is_automatic;
    private boolean is_notrace;
    /**
     * The level, its name and fans_exp arrive separately; nothing here derives the name from the
     * level.
     */
    private int fans_level;
    private String fans_level_name;
    private int fans_exp;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public ListenItemBean getListen() {
        return listen;
    }

    public int getNumber() {
        return number;
    }

    public List<ListenItemBean> getGroup_listen() {
        return group_listen;
    }

    public int getRead_episode_id() {
        return read_episode_id;
    }

    public String getRead_episode_title() {
        return read_episode_title;
    }

    public String getLast_episode_title() {
        return last_episode_title;
    }

    /**
     * The boolean getters keep the JSON names, so callers read is_top() rather than isTop(), and
     * likewise for the other switches.
     */
    public boolean is_top() {
        return is_top;
    }

    public boolean is_update() {
        return is_update;
    }

    public boolean is_update_remind() {
        return is_update_remind;
    }

    public boolean is_automatic() {
        return is_automatic;
    }

    public boolean is_notrace() {
        return is_notrace;
    }

    public int getFans_level() {
        return fans_level;
    }

    public String getFans_level_name() {
        return fans_level_name;
    }

    public int getFans_exp() {
        return fans_exp;
    }
}
