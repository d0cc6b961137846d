package com.galtavia.ireader.listen.server.entity;

/**
 * One episode of an audiobook: title, time, price, and whether it is paid and subscribed; an
 * episode's detail adds its audio's path, its neighbours and its audiobook.
 */
public class Episode {
    private int id;
    private String title;
    private int create_time;
    private double price;
    private String volumeName;
    private boolean is_pay;
    private boolean is_subscribe;
    private boolean select;
    private String path;
    private int pre_episode_id;
    private int next_episode_id;
    private ListenItemBean listen;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCreate_time() {
        return create_time;
    }

    public double getPrice() {
        return price;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public boolean is_pay() {
        return is_pay;
    }

    public boolean is_subscribe() {
        return is_subscribe;
    }

    public boolean isSelect() {
        return select;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** The audio's path on the app's server. */
    public String getPath() {
        return path;
    }

    /** 0 when there is none. */
    public int getPre_episode_id() {
        return pre_episode_id;
    }

    /** 0 when there is none. */
    public int getNext_episode_id() {
        return next_episode_id;
    }

    public ListenItemBean getListen() {
        return listen;
    }
}
