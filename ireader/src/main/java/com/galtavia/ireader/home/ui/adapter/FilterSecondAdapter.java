/*
 * Lists SecondFilter entries by type name and highlights exactly one of them, the one whose
 * adapter position equals currentPosition. Calling setCurrentPosition moves the highlight and
 * redraws every row.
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
import com.galtavia.ireader.home.server.entity.SecondFilter;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class FilterSecondAdapter extends BaseAdapter<SecondFilter, FilterSecondAdapter.ViewHolder> {

    /**
     * Position 0 is highlighted until setCurrentPosition is called.
     */
    private int currentPosition = 0;

    public FilterSecondAdapter(@NonNull Context context) {
        super(context, R.layout.item_filter_second);
    }

    @Override
    protected void bindItem(ViewHolder holder, SecondFilter item) {
        holder.tvItem.setText(item.getType_name());
        // Compares against the holder's adapter position, not the item. Every other row is reset
        // to unselected and not bold, because recycled views keep their previous state.
        if (currentPosition == holder.getAdapterPosition()) {
            holder.tvItem.setSelected(true);
            holder.tvItem.getPaint().setFakeBoldText(true);
        } else {
            holder.tvItem.setSelected(false);
            holder.tvItem.getPaint().setFakeBoldText(false);
        }

    }

    /**
     * A full refresh is needed so that both the previously highlighted row and the new one get
     * rebound; a position outside the list leaves no row highlighted.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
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
