/*
 * Data holder for one user record with id, status, display fields and two credential strings.
 * Getters and setters only read and replace fields. toString prints every field by name on one
 * line.
 */
package com.galtavia.libservice.server.entity;

public class RegisterResult {

    private int user_id;
    private String user_psw;
    private String user_salt;
    private int user_status;
    private int user_display;
    private int user_displaytime;

    public int getUser_display() {
        return user_display;
    }

    public int getUser_displaytime() {
        return user_displaytime;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_psw() {
        return user_psw;
    }

    public String getUser_salt() {
        return user_salt;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_display(int user_display) {
        this.user_display = user_display;
    }

    public void setUser_displaytime(int user_displaytime) {
        this.user_displaytime = user_displaytime;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_psw(String user_psw) {
        this.user_psw = user_psw;
    }

    public void setUser_salt(String user_salt) {
        this.user_salt = user_salt;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    /**
     * Builds one line of text, wrapping the string fields in single quotes. For user_id 5 and a
     * null user_salt, the text contains user_id=5 and user_salt='null'. This happens because
     * string concatenation turns null into the word null inside the quotes.
     */
    @Override
    public String toString() {
        return "RegisterResult{" +
                "user_id=" + user_id +
                ", user_psw='" + user_psw + '\'' +
                ", user_salt='" + user_salt + '\'' +
                ", user_status=" + user_status +
                ", user_display=" + user_display +
                ", user_displaytime=" + user_displaytime +
                '}';
    }
}
