package com.galtavia.ireader.listen.server.entity;

/**
 * One episode of an audiobook: title, time, price, and whether it is paid and subscribed.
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
}
