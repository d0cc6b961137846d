/*
 * Bundles the details of an invitation: a URL, a code, a user count, a gold reward amount and a
 * list of UserBean entries.
 */
package com.galtavia.ireader.user.server.entity;

import com.galtavia.libservice.server.entity.UserBean;

import java.util.List;

public class InviteResult {

    private String invite_url;
    private String invite_code;
    /**
     * Kept apart from invite_list. No code here derives it from the list size, so the count and
     * the list can disagree, for example a count of 5 with a list of 2 entries.
     */
    private int invite_user_count;
    private int reward_gold;
    private List<UserBean> invite_list;

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getInvite_user_count() {
        return invite_user_count;
    }

    public void setInvite_user_count(int invite_user_count) {
        this.invite_user_count = invite_user_count;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }

    public List<UserBean> getInvite_list() {
        return invite_list;
    }

    public void setInvite_list(List<UserBean> invite_list) {
        this.invite_list = invite_list;
    }
}
