package com.galtavia.ireader.listen.server.entity;

import java.util.List;

/**
 * An audiobook's directory: its volumes.
 */
public class ListenDirectoryBean {
    private List<EpisodeListBean> data;

    public List<EpisodeListBean> getData() {
        return data;
    }
}
