/*
 * Holds one set of sign values for a user: eight int fields with plain getters and setters and no
 * logic between them.
 */
package com.galtavia.ireader.user.server.entity;

public class SignInfo {

    /**
     * All eight fields are primitive ints that default to 0, so an unset value cannot be told
     * apart from a real zero. No setter checks range or sign, so negative values are stored as
     * given.
     */
    private int sign_id;
    private int user_id;
    /**
     * sign_time and sign_pretime are separate ints, and nothing here updates one when the other
     * changes.
     */
    private int sign_time;
    private int sign_sum;
    private int sign_con;
    private int sign_rank;
    private int sign_pretime;
    private int sign_prerank;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getSign_time() {
        return sign_time;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public int getSign_sum() {
        return sign_sum;
    }

    public void setSign_sum(int sign_sum) {
        this.sign_sum = sign_sum;
    }

    public int getSign_con() {
        return sign_con;
    }

    public void setSign_con(int sign_con) {
        this.sign_con = sign_con;
    }

    public int getSign_rank() {
        return sign_rank;
    }

    public void setSign_rank(int sign_rank) {
        this.sign_rank = sign_rank;
    }

    public int getSign_pretime() {
        return sign_pretime;
    }

    public void setSign_pretime(int sign_pretime) {
        this.sign_pretime = sign_pretime;
    }

    public int getSign_prerank() {
        return sign_prerank;
    }

    public void setSign_prerank(int sign_prerank) {
        this.sign_prerank = sign_prerank;
    }
}
