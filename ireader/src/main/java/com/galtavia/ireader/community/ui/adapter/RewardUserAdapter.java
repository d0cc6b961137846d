/*
 * Turns each RewardUser into one item_reward_user row whose only view is an avatar image: the
 * holder binds that view through ButterKnife when created, and convert either starts a round image
 * load from the user's head URL or clears the image.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.RewardUser;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

/**
 * Shows one rewarding user as an avatar image loaded through loadRound.
 */
public class RewardUserAdapter extends BaseAdapter<RewardUser, RewardUserAdapter.ViewHolder> {


    public RewardUserAdapter(@NonNull Context context) {
        super(context, R.layout.item_reward_user);
    }

    @Override
    protected void convert(ViewHolder helper, RewardUser item) {
        // With a null user no load is started and the image view is cleared.
        if (item.getUser() != null) {
            MyGlideApp
                    .with(context)
                    .loadRound(item.getUser().getUser_head())
                    .into(helper.ivRewardUser);
        } else {
            // A holder may be recycled from a row that showed another user's avatar, and without
            // this clear that image would stay visible.
            helper.ivRewardUser.setImageDrawable(null);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_reward_user)
        ImageView ivRewardUser;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
