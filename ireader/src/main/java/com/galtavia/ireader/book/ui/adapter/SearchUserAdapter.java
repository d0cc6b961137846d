/*
 * Fills the rows of a user search-result list from SearchUser items with item_search_user. convert
 * writes the nickname, the fan count, the avatar's user id and image, and the follow state. It
 * then registers the follow container for child clicks, so the adapter's listener handles the
 * follow action. The six holder fields are filled by ButterKnife when the holder is created.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.SearchUser;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class SearchUserAdapter extends BaseAdapter<SearchUser, SearchUserAdapter.ViewHolder> {

    public SearchUserAdapter(@NonNull Context context) {
        super(context, R.layout.item_search_user);
    }

    @Override
    protected void convert(ViewHolder holder, SearchUser item) {
        holder.tvTitle.setText(item.getUser_nickname());
        // The fan number comes first and the suffix follows, e.g. 340 fans shows "340粉丝".
        holder.tvDesc.setText(item.getFans_number() + "粉丝");
        holder.headView.setUser_id(item.getUser_id());
        holder.headView.setUrl(item.getUser_head());
        // Not followed yet: show the selectable follow button
        if (item.getIs_follow() == 0) {
            holder.llFollow.setSelected(true);
            holder.tvFollow.setSelected(true);
            holder.ivStatus.setImageResource(R.mipmap.icon_author_follow);
        } else {
            // Every nonzero is_follow lands here, and both branches reset all three views so a
            // recycled row never keeps the previous user's state.
            holder.llFollow.setSelected(false);
            holder.tvFollow.setSelected(false);
            holder.ivStatus.setImageResource(R.mipmap.icon_author_followed);
        }
        // Taps on ll_follow go to the item-child click listener set on the adapter, and the row
        // does not change the follow flag itself.
        holder.addOnClickListener(R.id.ll_follow);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.head_view)
        HeaderView headView;

        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.iv_status)
        ImageView ivStatus;

        @BindView(R.id.tv_follow)
        TextView tvFollow;

        @BindView(R.id.ll_follow)
        LinearLayout llFollow;

        public ViewHolder(View view) {
            super(view);
            // The views are found once per holder here, and convert only reuses them.
            ButterKnife.bind(this, view);
        }
    }
}
