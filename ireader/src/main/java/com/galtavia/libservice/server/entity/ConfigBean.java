/*
 * Plain data holder for the reply of the config endpoint. Each private field has a getter and a
 * setter that read or replace it without checks. The fields are snake_case with no mapping
 * annotations, so any deserializer that maps by field name needs JSON keys spelled the same way.
 * App-update values, URL prefixes and a group of upload values (dir, expire, accessid, host,
 * policy, signature and bucket_name) sit together in one flat object.
 */
package com.galtavia.libservice.server.entity;

import java.util.List;

public class ConfigBean {

    private int id;
    /**
     * force_update is an int, not a boolean. Whatever number the server sends is kept, and a bean
     * where it was never set reads 0.
     */
    private int force_update;
    private String update_info;
    private String update_title;
    private int android_version;
    private String app_url;
    private String author_url;
    private String oss_prefix;
    /**
     * create_time and expire are 32-bit ints, so neither can hold a value above 2147483647.
     */
    private int create_time;
    private String h5_prefix;
    private int ios_version;
    private String dir;
    private int expire;
    private String accessid;
    private String host;
    private String policy;
    private int author_version;
    private String signature;
    private String bucket_name;
    /**
     * The two list fields start as null. Nothing here replaces a null with an empty list, so
     * callers must check for null before iterating.
     */
    private List<String> listen;
    private List<String> fonts;


    public String getAccessid() {
        return accessid;
    }

    public int getAndroid_version() {
        return android_version;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getAuthor_url() {
        return author_url;
    }

    public int getAuthor_version() {
        return author_version;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDir() {
        return dir;
    }

    public int getExpire() {
        return expire;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
     * bean. getListen behaves the same way.
     */
    public List<String> getFonts() {
        return fonts;
    }

    public int getForce_update() {
        return force_update;
    }

    public String getH5_prefix() {
        return h5_prefix;
    }

    public String getHost() {
        return host;
    }

    public int getId() {
        return id;
    }

    public int getIos_version() {
        return ios_version;
    }

    public List<String> getListen() {
        return listen;
    }

    public String getOss_prefix() {
        return oss_prefix;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public String getUpdate_title() {
        return update_title;
    }

    public void setAccessid(String accessid) {
        this.accessid = accessid;
    }

    public void setAndroid_version(int android_version) {
        this.android_version = android_version;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setAuthor_url(String author_url) {
        this.author_url = author_url;
    }

    public void setAuthor_version(int author_version) {
        this.author_version = author_version;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list also change this
     * bean's fonts.
     */
    public void setFonts(List<String> fonts) {
        this.fonts = fonts;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public void setH5_prefix(String h5_prefix) {
        this.h5_prefix = h5_prefix;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIos_version(int ios_version) {
        this.ios_version = ios_version;
    }

    public void setListen(List<String> listen) {
        this.listen = listen;
    }

    public void setOss_prefix(String oss_prefix) {
        this.oss_prefix = oss_prefix;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUpdate_info(String update_info) {
        this.update_info = update_info;
    }

    public void setUpdate_title(String update_title) {
        this.update_title = update_title;
    }
}
