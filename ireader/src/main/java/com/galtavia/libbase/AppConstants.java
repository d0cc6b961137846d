package com.galtavia.libbase;

import com.galtavia.libbase.server.manager.ServerManager;

/**
 * Addresses the app builds URLs from. The tree names no server, so all of them derive from the one
 * setting ServerManager reads (see there); the callers' several names for one address stay.
 */
public class AppConstants {
    public static final String BASE_URL = ServerManager.BASE_URL;
    public static final String baseUrl = BASE_URL;
    public static final String API_addr = BASE_URL;
    public static final String HTTP = BASE_URL;

    /**
     * Images, fonts and audio are served from the same host, the server uploads go to, as paths
     * under it. The callers add a path that starts with "/" (AddTagActivity adds "/" + the
     * uploaded key), so the host is given without a trailing slash.
     */
    public static final String IMAGE_BASE_URL = BASE_URL.endsWith("/") ? BASE_URL.substring(0, BASE_URL.length() - 1) : BASE_URL;
    public static final String IMAGE_BASE = IMAGE_BASE_URL;
    public static final String IMAGE_HOST = IMAGE_BASE_URL;
    public static final String IMAGE_URL_PREFIX = IMAGE_BASE_URL;
    public static final String baseImageUrl = IMAGE_BASE_URL;
    public static final String imageBaseUrl = IMAGE_BASE_URL;
    public static final String imageHost = IMAGE_BASE_URL;
    public static final String RESOURCE_HOST = IMAGE_BASE_URL;
    public static final String RESOURCE_URL = IMAGE_BASE_URL;
    public static final String LISTEN_URL_PREFIX = IMAGE_BASE_URL;
    public static final String audioBaseUrl = IMAGE_BASE_URL;

    /** Placeholder, like the code's other SDK keys. */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
