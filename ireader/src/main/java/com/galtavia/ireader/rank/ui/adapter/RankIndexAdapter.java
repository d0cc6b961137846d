/*
 * Shows a list of rank names as selectable index entries. The row whose adapter position equals
 * selectedIndex gets enabled text and a visible indicator, and the other rows get disabled text
 * and no indicator. When novelSex is 2, the entry "新风榜" is hidden and collapsed to zero height.
 * setSelectedIndex refreshes the list at once, but setNovelSex only takes effect on the next
 * rebind.
 */
package com.galtavia.ireader.rank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;

public class RankIndexAdapter extends BaseAdapter<String, RankIndexAdapter.ViewHolder> {

    /**
     * Compared with holder.getAdapterPosition(), so it is a position in the adapter, and 0 selects
     * the first row by default.
     */
    private int selectedIndex = 0;
    /**
     * Starts at 1, so "新风榜" is shown until setNovelSex(2) is called and the rows are rebound.
     */
    private int novelSex = 1;

    public RankIndexAdapter(@NonNull Context context) {
        super(context, R.layout.list_rank_index);
    }

    @Override
    protected void bindItem(ViewHolder holder, String item) {
        //novelSex 为 2 且当前item为新风榜的时候隐藏item
        if (novelSex == 2 && "新风榜".equals(item)) {
            // This branch sets neither text nor selection state, so a collapsed row keeps whatever
            // it was last bound with.
            holder.itemll.setVisibility(View.GONE);
            ViewGroup.LayoutParams linearParams =holder.itemll.getLayoutParams();
            linearParams.height = ScreenUtils.dpToPx(0);
            holder.itemll.setLayoutParams(linearParams);
        } else {
            // Holders are recycled, so visibility and the 45dp height must be restored. Otherwise
            // a row collapsed for "新风榜" would stay at zero height when reused for another name.
            holder.itemll.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams linearParams =holder.itemll.getLayoutParams();
            linearParams.height = ScreenUtils.dpToPx(45);
            holder.itemll.setLayoutParams(linearParams);
            holder.tvIndex.setText(item);
            if (holder.getAdapterPosition() == selectedIndex) {
                holder.tvIndex.setEnabled(true);
                holder.ivIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.tvIndex.setEnabled(false);
                holder.ivIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置选中项
     *
     * @param index 选中项下标
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Rebinds every row so that the old selection is cleared and the new one is highlighted.
        notifyDataSetChanged();
    }

    /**
     * 设置性别
     */
    public void setNovelSex(int novelSex) {
        // Does not notify the adapter, so a change only shows after a later rebind, such as a
        // setSelectedIndex call or a data refresh.
        this.novelSex = novelSex;
    }

    /**
     * Binds the label, indicator and row container once per holder. itemll is the view whose
     * visibility and height bindItem changes.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;
        @BindView(R.id.item_ll)
        RelativeLayout itemll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
