/*
 * Shows a list of users from the community_list_block layout. Each row has an avatar, a nickname
 * and a block button.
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
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libservice.server.entity.UserBean;

public class BlockAdapter extends BaseAdapter<UserBean, BlockAdapter.ViewHolder> {


    public BlockAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_block);
    }

    @Override
    protected void bindItem(ViewHolder holder, UserBean item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.headView.setUrl(item.getUser_head());
        holder.headView.setUser_id(item.getUser_id());
        holder.addOnClickListener(R.id.tv_block);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.head_view)
        HeaderView headView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_block)
        TextView tvBlock;

        public ViewHolder(View view) {
            super(view);
            // Populates the three annotated fields from the row view.
            ButterKnife.bind(this, view);
        }
    }

}
