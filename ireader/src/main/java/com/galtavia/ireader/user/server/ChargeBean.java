package com.galtavia.ireader.user.server;

import b.h.c.z.c_2;

/**
 * Every field is a wrapper type and stays null until set, so unboxing an unset field such as give
 * or gold throws NullPointerException. The fields are public, so direct writes bypass the setters.
 */
public class ChargeBean {
    @c_2("gold")
    public Double gold;
    @c_2("give")
    public Integer give;
    @c_2("price")
    public Double price;
    @c_2("total")
    public Double total;
    @c_2("type")
    public Integer type;

    public Integer getGive() {
        return this.give;
    }

    public Double getGold() {
        return this.gold;
    }

    public Double getPrice() {
        return this.price;
    }

    public Double getTotal() {
        return this.total;
    }

    public Integer getType() {
        return this.type;
    }

    public void setGive(Integer give) {
        this.give = give;
    }

    public void setGold(Double gold) {
        this.gold = gold;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
