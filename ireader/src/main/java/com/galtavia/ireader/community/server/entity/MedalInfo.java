/*
 * Small record of a medal's image, name and number, with plain accessors. number reads 0 and the
 * strings read null until set.
 */
package com.galtavia.ireader.community.server.entity;

public class MedalInfo {

    /**
     * A plain int with no lower bound, so a negative count passed to setNumber is kept.
     */
    private int number;
    private String medal_img;
    private String medal_name;

    public String getMedal_img() {
        return medal_img;
    }

    public String getMedal_name() {
        return medal_name;
    }

    public int getNumber() {
        return number;
    }

    public void setMedal_img(String medal_img) {
        this.medal_img = medal_img;
    }

    public void setMedal_name(String medal_name) {
        this.medal_name = medal_name;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
