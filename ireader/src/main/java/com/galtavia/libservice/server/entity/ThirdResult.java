/*
 * Data holder for a login reply. It carries the user and author ids, two separate token strings,
 * profile text, and the login ip, status and time. Getters and setters only read and replace
 * fields, with no checks or linking between them.
 */
package com.galtavia.libservice.server.entity;

public class ThirdResult {

    /**
     * user_id and author_id are separate ints, and either reads 0 when it was never set.
     */
    private int user_id;
    /**
     * token and access_token are two independent strings. Setting one leaves the other unchanged,
     * and either can be null.
     */
    private String token;
    private String access_token;
    private String avatar;
    private String nickname;
    private String login_ip;
    private int login_status;
    /**
     * login_time is an int, so it cannot hold a value above 2147483647, and it reads 0 when never
     * set.
     */
    private int login_time;
    private int author_id;
    private String author_nickname;

    public String getAccess_token() {
        return access_token;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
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

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
