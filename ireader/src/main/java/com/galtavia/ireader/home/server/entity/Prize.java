package com.galtavia.ireader.home.server.entity;

/**
 * A prize on the lucky wheel: its name and picture.
 */
public class Prize {
    private String prize_name;
    private String image;

    public String getPrize_name() {
        return prize_name;
    }

    public String getImage() {
        return image;
    }
}
