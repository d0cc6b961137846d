/*
 * Serializable record of a rank, a photo and three experience counts, with getters and setters
 * only.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * The user's level and experience (old level screen).
 */
public class LevelExperience implements Serializable {
    /**
     * 0 when never set.
     */
    private int rank;
    private String photo;
    /**
     * experience, user_experience and owe_experience are stored separately. No method here derives
     * one from the others, so keeping them consistent is up to whoever sets them.
     */
    private int experience;
    private int user_experience;
    private int owe_experience;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getUser_experience() {
        return user_experience;
    }

    public void setUser_experience(int user_experience) {
        this.user_experience = user_experience;
    }

    public int getOwe_experience() {
        return owe_experience;
    }

    public void setOwe_experience(int owe_experience) {
        this.owe_experience = owe_experience;
    }
}
