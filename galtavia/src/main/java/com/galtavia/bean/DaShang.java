/*
 * Serializable pair of Strings, a name and a money amount.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A reward amount of the old reward dialog.
 */
public class DaShang implements Serializable {
    private String name;
    private String money;

    /**
     * The only constructor, so both values are given at creation; money stays text and is never
     * parsed.
     */
    public DaShang(String name, String money) {
        this.name = name;
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
