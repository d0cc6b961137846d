package com.galtavia.libservice.server.entity;

/**
 * An image captcha: its key and the image as a base64 data URL.
 */
public class CaptchaInfo {
    private String key;
    private String img;

    public String getKey() {
        return key;
    }

    public String getImg() {
        return img;
    }
}
