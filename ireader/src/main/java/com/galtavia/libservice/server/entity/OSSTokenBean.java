/*
 * Holds temporary upload credentials (key id, key secret, security token, expiration) behind plain
 * getters. The field names start with capitals, so a JSON parser that maps by field name needs
 * keys spelled exactly that way.
 */
package com.galtavia.libservice.server.entity;

/**
 * Upload credentials answered by getOssToken.
 */
public class OSSTokenBean {
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getExpiration() {
        return Expiration;
    }
}
