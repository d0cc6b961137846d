/*
 * Category fields held as Strings with getters and setters that store values as given; nothing is
 * parsed or checked.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A category of the discover tab's categories screen.
 */
public class BookCate implements Serializable {
    /**
     * cid is a String, so comparing ids needs equals rather than ==.
     */
    private String cid;
    private String cname;
    private String picture;
    private String str;
    /**
     * A String, not a number, so code that counts or sorts by total must parse it and handle null.
     */
    private String total;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
