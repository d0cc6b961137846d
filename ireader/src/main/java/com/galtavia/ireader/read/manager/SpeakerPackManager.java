/*
 * Answers whether the read-aloud voice pack is ready. It reads the listen list from
 * ConfigManager's config and asks ListenStateHolder about each entry, and it is reached through
 * one shared instance.
 */
package com.galtavia.ireader.read.manager;

import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.server.entity.ConfigBean;

import java.util.List;

/**
 * Whether the read-aloud voice pack (every voice resource the config lists) is on the device.
 */
public class SpeakerPackManager {

    private static final SpeakerPackManager instance = new SpeakerPackManager();

    public static SpeakerPackManager getInstance() {
        return instance;
    }

    public boolean isDownloaded() {
        ConfigBean config = ConfigManager.getInstance().getConfig();
        List<String> listen = config == null ? null : config.getListen();
        // A missing config or an empty list counts as not downloaded, so there is no case where
        // zero resources reads as ready.
        if (listen == null || listen.isEmpty()) {
            return false;
        }
        // The first missing resource ends the check with false, so true means every listed entry
        // was found.
        for (String resource : listen) {
            if (!ListenStateHolder.getInstance().isListenExist(resource)) {
                return false;
            }
        }
        return true;
    }
}
