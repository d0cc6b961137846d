package com.galtavia.ireader.user.server.entity;

/**
 * What the web page's login QR code holds: the login session (uuid), the platform and when the
 * code expires (seconds since the epoch).
 */
public class ScanLoginBean {
    private String uuid;
    private String platform;
    private long expire;

    public String getUuid() {
        return uuid;
    }

    public String getPlatform() {
        return platform;
    }

    public long getExpire() {
        return expire;
    }
}
