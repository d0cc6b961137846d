/*
 * Binds each ColumnFans entry to a book_fans row: the rank and nickname, the fan level name on a
 * background picked by level, the fan experience value and the avatar header. A tip view shows
 * only on the first row. The ViewHolder gets its views from ButterKnife in its constructor, before
 * convert runs.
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
import com.galtavia.ireader.community.server.entity.column.ColumnFans;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class ColumnFansAdapter extends BaseAdapter<ColumnFans, ColumnFansAdapter.ViewHolder> {

    public ColumnFansAdapter(@NonNull Context context) {
        super(context, R.layout.book_fans);
    }

    @Override
    protected void convert(ViewHolder holder, ColumnFans item) {
        // Both branches are needed because holders are recycled, so a holder that showed the tip
        // at position 0 must hide it at any other position.
        if (holder.getAdapterPosition() == 0) {
            holder.mTvTip.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTip.setVisibility(View.GONE);
        }

        // Evaluation runs left to right, so position + 1 is summed as an int before the string
        // joins; position 0 with nickname x gives "1.x".
        holder.mTvName.setText(holder.getAdapterPosition() + 1 + "." + item.getUser_nickname());
        holder.mTvTag.setText(item.getFanslevelname());

        // Level 8 and above gets bg_fan_level_3, levels 4 to 7 get bg_fan_level_2, and anything
        // lower, including 0, gets bg_fan_level_1.
        if (item.getFanslevel() >= 8){
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_3);
        } else if (item.getFanslevel() >= 4) {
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
        @BindView(R.id.tv_tip)
        TextView mTvTip;
        @BindView(R.id.tv_value)
        TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
