package com.galtavia.ireader.listen.server.entity;

import java.util.List;

/**
 * One volume of an audiobook's directory: its title and episodes.
 */
public class EpisodeListBean {
    private String title;
    private List<Episode> episode_list;

    public String getTitle() {
        return title;
    }

    public List<Episode> getEpisode_list() {
        return episode_list;
    }
}
