/*
 * Lists ThirdFilter entries by their type name and highlights one of them by comparing
 * selectedPosition with each holder's adapter position during binding. Changing the selection
 * through setSelectedPosition refreshes the list, so only the new row ends up selected and bold.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.ThirdFilter;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class FilterThirdAdapter extends BaseAdapter<ThirdFilter, FilterThirdAdapter.ViewHolder> {

    public FilterThirdAdapter(@NonNull Context context) {
        super(context, R.layout.item_filter_third);
    }

    /**
     * Defaults to 0, so the first entry is highlighted before any choice is made; an index outside
     * the list leaves every row plain.
     */
    private int selectedPosition = 0;

    @Override
    protected void convert(ViewHolder holder, ThirdFilter item) {
        holder.tvItem.setText(item.getType_name());
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tvItem.setSelected(true);
            holder.tvItem.getPaint().setFakeBoldText(true);
        } else {
            // Reset here too, since a recycled view may still carry the selected state and
            // fake-bold paint of another row.
            holder.tvItem.setSelected(false);
            holder.tvItem.getPaint().setFakeBoldText(false);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
