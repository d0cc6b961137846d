package com.galtavia.ireader.shop.event;

/**
 * Asks the order list of one tab of "my orders" (its index) to reload.
 */
public class OrderRefreshEvent {
    private final int index;

    public OrderRefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
