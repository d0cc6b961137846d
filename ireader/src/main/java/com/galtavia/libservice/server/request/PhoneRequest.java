/*
 * Mutable request holder for user_name, user_password and user_phoneame, with a getter and a
 * setter for each. No field is validated, so null or empty values are stored exactly as given.
 */
package com.galtavia.libservice.server.request;

public class PhoneRequest {
    private String user_name;
    private String user_password;
    private String user_phoneame;

    /**
     * Sets all three fields.
     */
    public PhoneRequest(String user_name, String user_password, String user_phoneame) {
        this.user_name = user_name;
        this.user_password = user_password;
        this.user_phoneame = user_phoneame;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_password() {
        return user_password;
    }

    public String getUser_phoneame() {
        return user_phoneame;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public void setUser_phoneame(String user_phoneame) {
        this.user_phoneame = user_phoneame;
    }

    /**
     * The two-argument form leaves user_phoneame null, so callers must set it separately if it is
     * needed.
     */
    public PhoneRequest(String user_name, String user_password) {
        this.user_name = user_name;
        this.user_password = user_password;
    }
}
