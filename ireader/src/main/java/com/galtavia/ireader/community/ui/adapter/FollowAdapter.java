/*
 * Lists users as rows of avatar, nickname and follow button, setting the button's type from each
 * UserBean's follow flag. Taps on the button go to the adapter's child click handling. Row views
 * come from the nested ViewHolder.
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
import com.galtavia.ireader.community.component.FollowView;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libservice.server.entity.UserBean;

public class FollowAdapter extends BaseAdapter<UserBean, FollowAdapter.ViewHolder> {

    public FollowAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_follow);
    }

    @Override
    protected void bindItem(ViewHolder holder, UserBean userDeo) {
        holder.tvName.setText(userDeo.getUser_nickname());
        holder.headView.setUrl(userDeo.getUser_head());
        holder.headView.setUser_id(userDeo.getUser_id());
        // Followed users map to type 2 and the rest to type 1. FansMineAdapter uses 0 for the
        // latter, so the two lists can render the same user differently.
        if(userDeo.isIs_follow()){
            holder.viewFollow.setType(2);
        }else{
            holder.viewFollow.setType(1);
        }
        // Registered on each bind so taps on view_follow reach the child click listener.
        holder.addOnClickListener(R.id.view_follow);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.head_view)
        HeaderView headView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.view_follow)
        FollowView viewFollow;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
