/*
 * Holds a user's four balances, each with its own getter and setter and no arithmetic.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class Wallet implements Serializable {
    /**
     * book_coin : 0
     * reco_ticket : 0
     * month_ticket : 0
     * more_ticket : 0
     */

    private String book_coin;//阅币
    /**
     * All four balances are Strings, though the sample shows numbers like 0, so callers must parse
     * them before comparing or adding, and a null or non-numeric value would fail that parse.
     */
    private String reco_ticket;//推荐票
    private String month_ticket;//月票
    private String more_ticket;//礼金

    public String getBook_coin() {
        return book_coin;
    }

    public void setBook_coin(String book_coin) {
        this.book_coin = book_coin;
    }

    public String getReco_ticket() {
        return reco_ticket;
    }

    public void setReco_ticket(String reco_ticket) {
        this.reco_ticket = reco_ticket;
    }

    public String getMonth_ticket() {
        return month_ticket;
    }

    public void setMonth_ticket(String month_ticket) {
        this.month_ticket = month_ticket;
    }

    public String getMore_ticket() {
        return more_ticket;
    }

    public void setMore_ticket(String more_ticket) {
        this.more_ticket = more_ticket;
    }
}
