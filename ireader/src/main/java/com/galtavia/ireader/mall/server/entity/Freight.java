/*
 * Holds the two integer amounts, free_freight_amount and freight, that MallApi.getFreight returns
 * for a province; it has only accessors.
 */
package com.galtavia.ireader.mall.server.entity;

public class Freight {
    private int free_freight_amount;
    private int freight;

    public int getFree_freight_amount() {
        return free_freight_amount;
    }

    public int getFreight() {
        return freight;
    }

    public void setFree_freight_amount(int free_freight_amount) {
        this.free_freight_amount = free_freight_amount;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }
}
