/*
 * Shows users as rows with avatar, nickname and a follow button whose state comes from each
 * UserBean's follow flag. Taps on the button go to the adapter's child click handling.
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

/**
 * 我的 --- 粉丝
 */
public class FansMineAdapter extends BaseAdapter<UserBean, FansMineAdapter.ViewHolder> {
    /**
     * These fields are bound by FansMineAdapter_ViewBinding. bindItem works only with the holder's
     * own fields of the same names.
     */
    @BindView(R.id.head_view)
    HeaderView headView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_follow)
    FollowView viewFollow;

    public FansMineAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_follow);
    }

    @Override
    protected void bindItem(ViewHolder holder, UserBean bean) {
        holder.tvName.setText(bean.getUser_nickname());
        // The avatar gets both the image address and the user id.
        holder.headView.setUrl(bean.getUser_head());
        holder.headView.setUser_id(bean.getUser_id());
        // Followed users get type 2 and others type 0, whereas FollowAdapter uses 1 for the
        // not-followed state.
        if(bean.isIs_follow()){
            holder.viewFollow.setType(2);
        }else{
            holder.viewFollow.setType(0);
        }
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
