/*
 * Carries fourteen int values named for sign, reissue, gold, lottery, rank, experience, user and
 * weekly counts, with one getter and one setter per field and no logic between them. Every field
 * defaults to 0, so a value that is never set reads back as 0 and cannot be told apart from a real
 * zero.
 */
package com.galtavia.ireader.home.server.entity;

public class ResignResult {
    /**
     * Each accessor name repeats its field name with the underscores kept, such as
     * getLottery_chance for lottery_chance; keep that pairing when adding or renaming a field.
     */
    private int gold2;
    private int lottery_chance;
    private int reissue_effective_date;
    private int reissue_number;
    private int sign_con;

    /**
     * The getter and setter for sign_id sit before the field's declaration, which Java allows
     * because field order inside a class does not limit where members may use it.
     */
    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    /**
     * Declared after its accessors; like the rest it is an int that stays 0 until setSign_id runs.
     */
    private int sign_id;
    private int sign_prerank;
    /**
     * sign_pretime and sign_time are plain ints, so any time value must fit in 32 bits; nothing
     * here converts or checks them.
     */
    private int sign_pretime;
    private int sign_rank;
    private int sign_sum;
    private int sign_time;
    private int user_exp;
    private int user_id;
    private int week_sign_count;

    public int getGold2() {
        return gold2;
    }

    public int getLottery_chance() {
        return lottery_chance;
    }

    public int getReissue_effective_date() {
        return reissue_effective_date;
    }

    public int getReissue_number() {
        return reissue_number;
    }

    public int getSign_con() {
        return sign_con;
    }

    public int getSign_prerank() {
        return sign_prerank;
    }

    public int getSign_pretime() {
        return sign_pretime;
    }

    public int getSign_rank() {
        return sign_rank;
    }

    public int getSign_sum() {
        return sign_sum;
    }

    public int getSign_time() {
        return sign_time;
    }

    public int getUser_exp() {
        return user_exp;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWeek_sign_count() {
        return week_sign_count;
    }

    public void setGold2(int gold2) {
        this.gold2 = gold2;
    }

    public void setLottery_chance(int lottery_chance) {
        this.lottery_chance = lottery_chance;
    }

    public void setReissue_effective_date(int reissue_effective_date) {
        this.reissue_effective_date = reissue_effective_date;
    }

    public void setReissue_number(int reissue_number) {
        this.reissue_number = reissue_number;
    }

    public void setSign_con(int sign_con) {
        this.sign_con = sign_con;
    }

    public void setSign_prerank(int sign_prerank) {
        this.sign_prerank = sign_prerank;
    }

    public void setSign_pretime(int sign_pretime) {
        this.sign_pretime = sign_pretime;
    }

    public void setSign_rank(int sign_rank) {
        this.sign_rank = sign_rank;
    }

    public void setSign_sum(int sign_sum) {
        this.sign_sum = sign_sum;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public void setUser_exp(int user_exp) {
        this.user_exp = user_exp;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWeek_sign_count(int week_sign_count) {
        this.week_sign_count = week_sign_count;
    }
}
