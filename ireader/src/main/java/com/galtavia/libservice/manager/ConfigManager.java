package com.galtavia.libservice.manager;

import com.galtavia.libservice.server.entity.ConfigBean;
import com.galtavia.libservice.server.interfaces.ServiceServer;
import com.orhanobut.hawk.Hawk;

/**
 * The server's app config (fonts, listen resources, versions), fetched at start and kept in Hawk
 * under "config" for the next launch.
 */
public class ConfigManager {

    private static final String KEY = "config";
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    public ConfigBean getConfig() {
        return Hawk.get(KEY, null);
    }

    @SuppressWarnings("CheckResult")
    public void fetchConfig() {
        ServiceServer server = ServiceServer.get();
        server.api().getConfig().compose(server.applyScheduler())
                .subscribe(config -> Hawk.put(KEY, config), error -> {
                });
    }

    /** The soft keyboard's height in pixels, as last measured on the login screen. */
    public void setKeyboardHeight(int height) {
        Hawk.put("keyboard_height", height);
    }
}
