/*
 * Holds sign-in counters and a prize for one user as a mutable bean: thirteen fields, each with a
 * getter and setter, and no other logic. prize_name is the only string. Every other value,
 * including sign_time, sign_pretime and reissue_effective_date, is an int whose unit the class
 * does not define.
 */
package com.galtavia.ireader.home.server.entity;

public class LuckyResult {

    /**
     * prize and prize_name are set independently, and nothing keeps the numeric prize and its name
     * in step.
     */
    private int prize;
    private String prize_name;
    private int sign_time;
    private int user_id;
    private int sign_sum;
    /**
     * sign_rank and sign_prerank are separate ints, and so are sign_time and sign_pretime. The
     * class stores both values of each pair without comparing them.
     */
    private int sign_rank;
    private int sign_con;
    private int sign_prerank;
    private int reissue_effective_date;
    /**
     * lottery_chance is a plain int with no lower bound enforced, so setLottery_chance accepts
     * negative values as given.
     */
    private int lottery_chance;
    private int sign_id;
    private int sign_pretime;
    private int reissue_number;

    public int getPrize() {
        return prize;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public int getSign_time() {
        return sign_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getSign_sum() {
        return sign_sum;
    }

    public int getSign_rank() {
        return sign_rank;
    }

    public int getSign_con() {
        return sign_con;
    }

    public int getSign_prerank() {
        return sign_prerank;
    }

    public int getReissue_effective_date() {
        return reissue_effective_date;
    }

    public int getLottery_chance() {
        return lottery_chance;
    }

    public int getSign_id() {
        return sign_id;
    }

    public int getSign_pretime() {
        return sign_pretime;
    }

    public int getReissue_number() {
        return reissue_number;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setSign_sum(int sign_sum) {
        this.sign_sum = sign_sum;
    }

    public void setSign_rank(int sign_rank) {
        this.sign_rank = sign_rank;
    }

    public void setSign_con(int sign_con) {
        this.sign_con = sign_con;
    }

    public void setSign_prerank(int sign_prerank) {
        this.sign_prerank = sign_prerank;
    }

    public void setReissue_effective_date(int reissue_effective_date) {
        this.reissue_effective_date = reissue_effective_date;
    }

    public void setLottery_chance(int lottery_chance) {
        this.lottery_chance = lottery_chance;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public void setSign_pretime(int sign_pretime) {
        this.sign_pretime = sign_pretime;
    }

    public void setReissue_number(int reissue_number) {
        this.reissue_number = reissue_number;
    }
}
