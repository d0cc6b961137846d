/*
 * Shows WayItem entries as timeline rows with a date, a remark and an optional year header, one
 * row per item.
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
import com.galtavia.ireader.book.server.entity.WayItem;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class WayAdapter extends BaseAdapter<WayItem, WayAdapter.ViewHolder> {
    public WayAdapter(@NonNull Context context) {
        super(context, R.layout.item_way);
    }

    @Override
    protected void convert(ViewHolder holder, WayItem item) {
        holder.tvTime.setText(item.getDate());
        holder.tvContent.setText(item.getRemark());
        // The year text gets a fixed suffix character and is always set, but it is shown only when
        // isShowYear() is true; the else branch matters because recycled rows keep the visibility
        // of the item they showed last.
        holder.tvYear.setText(item.getYear() + "年");
        if (item.isShowYear()) {
            holder.tvYear.setVisibility(View.VISIBLE);
        } else {
            holder.tvYear.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
