/*
 * Binds each ColumnHurry entry to a book_hurry row: the rank and nickname, the month urge number
 * and the avatar header. A tip layout shows only on the first row.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.column.ColumnHurry;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class ColumnHurryAdapter extends BaseAdapter<ColumnHurry, ColumnHurryAdapter.ViewHolder> {

    public ColumnHurryAdapter(@NonNull Context context) {
        super(context, R.layout.book_hurry);
    }

    @Override
    protected void convert(ViewHolder holder, ColumnHurry item) {
        // The else branch hides the tip again, so a recycled holder that was once at position 0
        // does not keep showing it.
        if (holder.getAdapterPosition() == 0) {
            holder.llTip.setVisibility(View.VISIBLE);
        } else {
            holder.llTip.setVisibility(View.GONE);
        }

        // position + 1 is summed as an int before the "." joins, so the row at position 2 reads
        // "3." followed by the nickname.
        holder.mTvName.setText(holder.getAdapterPosition() + 1 + "." + item.getUser_nickname());
        // The numeric urge count is turned into text, so a count of 0 shows as "0".
        holder.mTvValue.setText(String.valueOf(item.getMonth_urge_number()));
        holder.mIvHead.setUser_id(item.getUser_id());
        holder.mIvHead.setUrl(item.getUser_head());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_tip)
        LinearLayout llTip;
        @BindView(R.id.civ_head)
        HeaderView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_value)
        TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
