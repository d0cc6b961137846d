package com.galtavia.ireader.listen.server.entity;

import java.util.List;

/**
 * One volume of an audiobook's directory: its title and episodes.
 */
public class EpisodeListBean {
    private String title;
    private List<Episode> episode_list;
    private int episode_num;

    public String getTitle() {
        return title;
    }

    public List<Episode> getEpisode_list() {
        return episode_list;
    }

    public void setEpisode_list(List<Episode> episode_list) {
        this.episode_list = episode_list;
    }

    /** How many episodes the volume holds. */
    public int getEpisode_num() {
        return episode_num;
    }
}
