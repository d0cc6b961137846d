package com.galtavia.libservice.server.entity;

/**
 * The user's ad views for a position: how many were watched today.
 */
public class ADResult {
    private int count;

    public int getCount() {
        return count;
    }
}
