/*
 * Plain holder for three lists of ColumnRewardItem, each with its own getter and setter. Nothing
 * is initialized, so each list stays null until its setter runs, and callers must check before
 * iterating.
 */
package com.galtavia.ireader.community.server.entity;

import java.util.List;

public class ColumnReward {
    /**
     * All three lists share the ColumnRewardItem type, so only the field an item sits in tells
     * which of the three groups it belongs to.
     */
    private List<ColumnRewardItem> column_props;
    private List<ColumnRewardItem> column_reward;
    private List<ColumnRewardItem> column_urge;

    public List<ColumnRewardItem> getColumn_props() {
        return column_props;
    }

    public List<ColumnRewardItem> getColumn_reward() {
        return column_reward;
    }

    public List<ColumnRewardItem> getColumn_urge() {
        return column_urge;
    }

    public void setColumn_props(List<ColumnRewardItem> column_props) {
        this.column_props = column_props;
    }

    public void setColumn_reward(List<ColumnRewardItem> column_reward) {
        this.column_reward = column_reward;
    }

    public void setColumn_urge(List<ColumnRewardItem> column_urge) {
        this.column_urge = column_urge;
    }
}
