/*
 * Lists report reasons as plain strings and marks one row as selected. convert compares each row's
 * adapter position with selectedPosition to toggle the selected look. setSelectedPosition stores a
 * new index and rebinds every row, so the old and new rows both update in one call.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.adapter.BaseAdapter;

/**
 * Items are the reason texts themselves; the ViewHolder below supplies the three views convert
 * touches.
 */
public class ReportAdapter extends BaseAdapter<String, ReportAdapter.ViewHolder> {


    /**
     * Starts at 0, so the first reason is highlighted before any choice. An index matching no row,
     * such as -1, leaves every row unselected.
     */
    private int selectedPosition = 0;

    public ReportAdapter(@NonNull Context context) {
        super(context, R.layout.book_report);
    }

    /**
     * Both branches set all three views, so a recycled holder never keeps a stale highlight.
     */
    @Override
    protected void convert(ReportAdapter.ViewHolder helper, String item) {
        helper.tvTitle.setText(item);
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.rlContent.setSelected(true);
            helper.ivSelected.setVisibility(View.VISIBLE);
            helper.tvTitle.setSelected(true);
        } else {
            helper.rlContent.setSelected(false);
            helper.ivSelected.setVisibility(View.GONE);
            helper.tvTitle.setSelected(false);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind from the annotated ids when the holder is created.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row because both the previously selected row and the new
     * one must redraw.
     */
    public void setSelectedPosition(int mCurrent) {
        this.selectedPosition = mCurrent;
        notifyDataSetChanged();
    }
}
