/*
 * Data holder for one charge option, which Gson fills from the JSON keys gold, give, price, total
 * and type through SerializedName.
 */
package com.galtavia.ireader.user.server;

import com.google.gson.annotations.SerializedName;

public class ChargeBean {
    /**
     * Boxed types let a missing JSON key stay null instead of becoming zero, so callers should
     * check for null before unboxing.
     */
    @SerializedName("gold")
    public Double gold;
    @SerializedName("give")
    public Integer give;
    @SerializedName("price")
    public Double price;
    @SerializedName("total")
    public Double total;
    @SerializedName("type")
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
