/*
 * Holds six income figures, subscribe, reward, reminder, prize, total_income and up_month_income,
 * all as Strings with plain getters and setters.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class IncomeDetail implements Serializable{

 /**
  * Every figure is a String, so summing or comparing them needs parsing first, and a null or
  * non-numeric value makes that parse fail.
  */
 private String subscribe;

    private String reward;

    private String reminder;

    private String prize;

    private String total_income;

    private String up_month_income;

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    /**
     * Nothing computes total_income from the other fields; it holds whatever string was set.
     */
    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getUp_month_income() {
        return up_month_income;
    }

    public void setUp_month_income(String up_month_income) {
        this.up_month_income = up_month_income;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }
}
