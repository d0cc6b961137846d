/*
 * Shows plain strings as tags, with at most one row drawn as selected and bold. During binding,
 * each holder's adapter position is compared with the stored index. setSelectedPosition stores a
 * new index and refreshes the whole list, so the old row is cleared and the new one marked in the
 * same pass.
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
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class FilterTagAdapter extends BaseAdapter<String, FilterTagAdapter.ViewHolder> {

    public FilterTagAdapter(@NonNull Context context) {
        super(context, R.layout.item_filter_tag);
    }

    /**
     * Starts at -1, which no adapter position equals, so no tag is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    @Override
    protected void convert(ViewHolder holder, String item) {
        holder.tvItem.setText(item);
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tvItem.setSelected(true);
            holder.tvItem.getPaint().setFakeBoldText(true);
        } else {
            // Both states are written explicitly because a recycled holder keeps the selected flag
            // and fake-bold paint of the row it showed before.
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
