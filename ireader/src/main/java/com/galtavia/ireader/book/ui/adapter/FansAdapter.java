/*
 * Renders a ranked fan list. Each row shows a 1-based rank followed by the nickname, a level name
 * on a background chosen by level tier, the experience value and the avatar. The tip view appears
 * only on the row at adapter position 0.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Fans;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.base.adapter.BaseAdapter;

/**
 * 粉丝item
 */

public class FansAdapter extends BaseAdapter<Fans, FansAdapter.ViewHolder> {


    public FansAdapter(@NonNull Context context) {
        super(context, R.layout.book_fans);
    }

    @Override
    protected void convert(ViewHolder holder, Fans item) {
        // Only position 0 shows the tip. The else branch hides it on recycled holders that now sit
        // further down the list.
        if(holder.getAdapterPosition() == 0){
            holder.mTvTip.setVisibility(View.VISIBLE);
        }else{
            holder.mTvTip.setVisibility(View.GONE);
        }
        // Ranks start at 1. For example, position 2 with the nickname "abc" shows "3.abc", because
        // the two ints are added before "." is appended.
        holder.mTvName.setText((holder.getAdapterPosition() + 1 + ".") + (item.getUser_nickname()));
        holder.mTvTag.setText(item.getLevel_name());
        // A level_type of 8 or more uses bg_fan_level_3, 4 to 7 uses bg_fan_level_2, and anything
        // below 4, including zero or negative values, uses bg_fan_level_1.
        if (item.getLevel_type() >= 8) {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_3);
        } else if (item.getLevel_type() >= 4) {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_2);
        } else {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_1);
        }
        holder.mTvValue.setText(String.valueOf(item.getFans_exp()));
        holder.mIvHead.setUser_id(item.getUser_id());
        holder.mIvHead.setUrl(item.getUser_head());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.civ_head)
        HeaderView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        @BindView(R.id.tv_value)
        TextView mTvValue;

        @BindView(R.id.tv_tip)
        TextView mTvTip;

        /**
         * Binds the five annotated fields from the row view, so convert can use them on the first
         * bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
