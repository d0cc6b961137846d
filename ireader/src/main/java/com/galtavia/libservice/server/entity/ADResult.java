package com.galtavia.libservice.server.entity;

/**
 * The user's ad views for a position: how many were watched today, and the coins the last one
 * gave.
 */
public class ADResult {
    private int count;
    private int gold;

    public int getCount() {
        return count;
    }

    public int getGold() {
        return gold;
    }
}
