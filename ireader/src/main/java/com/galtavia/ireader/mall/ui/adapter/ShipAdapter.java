/*
 * Lists shipment trace entries, one item_trace row per ShipTrace, showing the entry's content and
 * formatted time. convert writes both views on every bind, so recycled rows never keep stale text.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.server.entity.ShipTrace;
import com.galtavia.libbase.base.adapter.BaseAdapter;

/**
 * 物流列表适配器
 */
public class ShipAdapter extends BaseAdapter<ShipTrace, ShipAdapter.ViewHolder> {

    public ShipAdapter(@NonNull Context context) {
        super(context, R.layout.item_trace);
    }

    @Override
    protected void convert(ViewHolder holder, ShipTrace item) {
        // The leading dot is added here, not taken from the data. A null content shows as the text
        // "·null".
        holder.tvDesc.setText("·" + item.getContent());
        holder.tvTime.setText(item.getFormat_time());
    }

    /**
     * Both ids come from com.galtavia.R, not from the imported ireader R.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
