package com.galtavia.ireader.home.server.entity;

/**
 * One day of the sign-in calendar: its date (yyyy-MM-dd) and whether it was signed.
 */
public class SignCalendarBean {
    private String date;
    private int sign_status;

    public String getDate() {
        return date;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }
}
