/*
 * Lists SortBean entries by type name and marks one as selected through the view's selected state;
 * unlike the filter adapters, no bold text is applied. setSelectedPosition stores the index and
 * refreshes the list, so the previous row loses its selection.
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
import com.galtavia.ireader.home.server.entity.SortBean;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class HomeSortAdapter extends BaseAdapter<SortBean, HomeSortAdapter.ViewHolder> {


    public HomeSortAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_sort);
    }

    /**
     * Starts at 0, so the first sort entry is selected before the user picks one.
     */
    private int selectedPosition = 0;

    @Override
    protected void convert(ViewHolder holder, SortBean item) {
        holder.mTvSort.setText(item.getType_name());
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.mTvSort.setSelected(true);
        } else {
            // Cleared explicitly so that a recycled row which was once selected does not stay
            // highlighted.
            holder.mTvSort.setSelected(false);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_sort)
        TextView mTvSort;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
