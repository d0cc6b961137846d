/*
 * A single-choice list of courier names. Each String row shows the name and an indicator. The
 * indicator is selected only on the row whose position equals selectedIndex.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.adapter.BaseAdapter;

/**
 * 快递公司选择
 */
public class ShipSelectAdapter extends BaseAdapter<String, ShipSelectAdapter.ViewHolder> {
    /**
     * -1 is below every valid row position, so no row is marked until setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public ShipSelectAdapter(@NonNull Context context) {
        super(context, R.layout.item_ship_select);
    }

    @Override
    protected void convert(ViewHolder holder, String item) {
        holder.tvShip.setText(item);
        // Compares against the holder's adapter position, so the index must be given in the same
        // terms. For example, selectedIndex 2 marks only the third row.
        holder.ivIndex.setSelected(selectedIndex == holder.getAdapterPosition());
    }

    /**
     * Rebinds every row, so the old row loses its mark and the new one gains it. An index outside
     * the list marks no row.
     */
    public void setSelectedIndex(int mIndex) {
        this.selectedIndex = mIndex;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_ship)
        TextView tvShip;
        @BindView(R.id.iv_index)
        ImageView ivIndex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
