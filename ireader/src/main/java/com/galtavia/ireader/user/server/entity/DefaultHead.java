/*
 * Holds one default head entry: an int id, a source string and an int order value. The order is
 * only stored and nothing here sorts by it, so callers that arrange entries must read
 * getHead_order themselves.
 */
package com.galtavia.ireader.user.server.entity;

public class DefaultHead {

    private int head_id;
    private String head_src;
    private int head_order;

    public int getHead_id() {
        return head_id;
    }

    public void setHead_id(int head_id) {
        this.head_id = head_id;
    }

    public String getHead_src() {
        return head_src;
    }

    public void setHead_src(String head_src) {
        this.head_src = head_src;
    }

    public int getHead_order() {
        return head_order;
    }

    public void setHead_order(int head_order) {
        this.head_order = head_order;
    }
}
