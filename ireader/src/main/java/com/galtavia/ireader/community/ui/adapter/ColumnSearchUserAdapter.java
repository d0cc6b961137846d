/*
 * Binds user search results into rows with avatar, nickname and follow state, and passes
 * follow-button taps to the adapter's child click listener so the host can act on them.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libservice.server.entity.UserBean;

public class ColumnSearchUserAdapter extends BaseAdapter<UserBean, ColumnSearchUserAdapter.ViewHolder> {
    public ColumnSearchUserAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_search_user);
    }

    @Override
    protected void convert(ViewHolder holder, UserBean item) {
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getUser_id());
        // The shown name comes from the author nickname field, not from user_nickname.
        holder.tvName.setText(item.getAuthor_nickname());
        // Set on every bind so a recycled button shows this user's follow state and not a previous
        // one.
        holder.followButton.setFollow(item.isIs_follow());
        holder.addOnClickListener(R.id.followButton);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.followButton)
        FollowButton followButton;

        public ViewHolder(View view) {
            super(view);
            // Fills the three view fields once per holder, before convert uses them.
            ButterKnife.bind(this, view);
        }
    }
}
