/*
 * Plain holder for a login and token response: nine properties with getters and setters and no
 * logic.
 */
package com.galtavia.libbase.server.entity;

/**
 * There is no explicit constructor, so a new instance starts with null strings, zero ints and
 * false until setters fill it.
 */
public class TokenInfo {
    private String access_token;
    private String avatar;
    /**
     * Being a boolean, this field's getter is isLike_set_status rather than a get-prefixed name.
     */
    private boolean like_set_status;
    private String login_ip;
    private int login_status;
    /**
     * login_time is an int stored as given, with no conversion.
     */
    private int login_time;
    private String nickname;
    /**
     * token and access_token are separate fields; nothing here keeps them in sync.
     */
    private String token;
    private int user_id;

    public String getAccess_token() {
        return access_token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLogin_ip() {
        return login_ip;
    }

    public int getLogin_status() {
        return login_status;
    }

    public int getLogin_time() {
        return login_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isLike_set_status() {
        return like_set_status;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLike_set_status(boolean like_set_status) {
        this.like_set_status = like_set_status;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }

    public void setLogin_time(int login_time) {
        this.login_time = login_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
