/*
 * Holds one row of descriptive strings, unprefixed totals and paired Week- and Month-prefixed ints
 * for the same measures, with no logic besides storing and returning each value. Nothing here
 * keeps a week count at or below its month count, or a month count at or below its total; every
 * field is set on its own. It is Serializable with the default serial form, so its declared fields
 * make up the serialized data.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class RankingList implements Serializable {

    /**
     * BooksID and the other fields declared with a leading capital are exposed through accessors
     * whose derived property starts lower-case, for example booksID from getBooksID, so mappers
     * binding by field name and by accessor see different spellings.
     */
    private int BooksID;
    private String title;
    private String picture;
    private String jianjie;
    private String penName;
    private String theFace;
    /**
     * hits, favos, Recommendeds, monthlyTickets and pushTickets each have a Week and a Month
     * counterpart further down; all are ints defaulting to 0, so a row never filled looks the same
     * as one with zero counts.
     */
    private int hits;
    private int favos;
    private int Recommendeds;
    private int monthlyTickets;
    private int pushTickets;
    /**
     * MemberID is an int while LoginBean keeps its id as a String, so matching the two needs a
     * conversion.
     */
    private int MemberID;
    /**
     * Week and Month counters have independent setters; nothing resets the Week values or derives
     * them from the totals.
     */
    private int WeekHits;
    private int MonthHits;
    private int WeekFavos;
    private int MonthFavos;
    private int WeekRecommendeds;
    private int MonthRecommendeds;
    private int WeekMonthlyTickets;
    private int MonthMonthlyTickets;
    private int WeekPushTickets;
    private int MonthPushTickets;
    /**
     * The subscribe counts follow a different naming pattern, WeekSubscribe and MonthSubscribe
     * against the total SubscribeCount, which shares its field and getter names with LoginBean.
     */
    private int WeekSubscribe;
    private int MonthSubscribe;
    private int SubscribeCount;

    public int getBooksID() {
        return BooksID;
    }

    public void setBooksID(int BooksID) {
        this.BooksID = BooksID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getTheFace() {
        return theFace;
    }

    public void setTheFace(String theFace) {
        this.theFace = theFace;
    }

    public int getHits() {
        return hits;
    }

    /**
     * Any int, negative included, is stored as given; nothing clamps or accumulates.
     */
    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getFavos() {
        return favos;
    }

    public void setFavos(int favos) {
        this.favos = favos;
    }

    public int getRecommendeds() {
        return Recommendeds;
    }

    public void setRecommendeds(int Recommendeds) {
        this.Recommendeds = Recommendeds;
    }

    public int getMonthlyTickets() {
        return monthlyTickets;
    }

    public void setMonthlyTickets(int monthlyTickets) {
        this.monthlyTickets = monthlyTickets;
    }

    public int getPushTickets() {
        return pushTickets;
    }

    public void setPushTickets(int pushTickets) {
        this.pushTickets = pushTickets;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int MemberID) {
        this.MemberID = MemberID;
    }

    public int getWeekHits() {
        return WeekHits;
    }

    public void setWeekHits(int WeekHits) {
        this.WeekHits = WeekHits;
    }

    public int getMonthHits() {
        return MonthHits;
    }

    public void setMonthHits(int MonthHits) {
        this.MonthHits = MonthHits;
    }

    public int getWeekFavos() {
        return WeekFavos;
    }

    public void setWeekFavos(int WeekFavos) {
        this.WeekFavos = WeekFavos;
    }

    public int getMonthFavos() {
        return MonthFavos;
    }

    public void setMonthFavos(int MonthFavos) {
        this.MonthFavos = MonthFavos;
    }

    public int getWeekRecommendeds() {
        return WeekRecommendeds;
    }

    public void setWeekRecommendeds(int WeekRecommendeds) {
        this.WeekRecommendeds = WeekRecommendeds;
    }

    public int getMonthRecommendeds() {
        return MonthRecommendeds;
    }

    public void setMonthRecommendeds(int MonthRecommendeds) {
        this.MonthRecommendeds = MonthRecommendeds;
    }

    public int getWeekMonthlyTickets() {
        return WeekMonthlyTickets;
    }

    public void setWeekMonthlyTickets(int WeekMonthlyTickets) {
        this.WeekMonthlyTickets = WeekMonthlyTickets;
    }

    public int getMonthMonthlyTickets() {
        return MonthMonthlyTickets;
    }

    public void setMonthMonthlyTickets(int MonthMonthlyTickets) {
        this.MonthMonthlyTickets = MonthMonthlyTickets;
    }

    public int getWeekPushTickets() {
        return WeekPushTickets;
    }

    public void setWeekPushTickets(int WeekPushTickets) {
        this.WeekPushTickets = WeekPushTickets;
    }

    public int getMonthPushTickets() {
        return MonthPushTickets;
    }

    public void setMonthPushTickets(int MonthPushTickets) {
        this.MonthPushTickets = MonthPushTickets;
    }

    public int getWeekSubscribe() {
        return WeekSubscribe;
    }

    public void setWeekSubscribe(int WeekSubscribe) {
        this.WeekSubscribe = WeekSubscribe;
    }

    public int getMonthSubscribe() {
        return MonthSubscribe;
    }

    public void setMonthSubscribe(int MonthSubscribe) {
        this.MonthSubscribe = MonthSubscribe;
    }

    public int getSubscribeCount() {
        return SubscribeCount;
    }

    public void setSubscribeCount(int SubscribeCount) {
        this.SubscribeCount = SubscribeCount;
    }
}
