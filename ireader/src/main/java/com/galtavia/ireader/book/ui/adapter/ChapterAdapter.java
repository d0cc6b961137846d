/*
 * Renders table-of-contents rows for a list of Chapter items: title, time, an optional volume
 * heading, and a state icon shown only for paid chapters. The title color depends on three things:
 * whether the row is at the selected position, whether the chapter is paid and subscribed, and the
 * night-mode flag read once at construction. setSelectedPosition stores the highlighted position
 * and redraws every row.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;

/**
 * 目录 item
 */

public class ChapterAdapter extends BaseAdapter<Chapter, ChapterAdapter.ViewHolder> {

    /**
     * Starts at -1 and changes only through setSelectedPosition. It is compared with
     * getAdapterPosition to decide which row is painted red.
     */
    private int selectedPosition = -1;
    /**
     * Read once here, so a theme change after the adapter is built does not affect the colors
     * until a new adapter is created.
     */
    private final boolean nightMode;

    public ChapterAdapter(@NonNull Context context) {
        super(context, R.layout.book_chapter);
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    /**
     * Binds one row. A free chapter or a subscribed paid chapter marks its title as selected,
     * while an unsubscribed paid chapter does not. On paid chapters the icon's enabled state
     * follows isSubscribe.
     */
    @Override
    protected void convert(ViewHolder holder, Chapter item) {
        holder.tvChapter.setText(item.getChapter_name());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getChapter_time()));

        //高亮显示

        if(item.isPay()){ //收费章节
            if(item.isSubscribe()){ //已订阅
                holder.tvChapter.setSelected(true);
                holder.ivState.setEnabled(true);
            }else{ //未订阅
                holder.tvChapter.setSelected(false);
                holder.ivState.setEnabled(false);
            }
            holder.ivState.setVisibility(View.VISIBLE);
        }else{
            holder.tvChapter.setSelected(true);
            holder.ivState.setVisibility(View.GONE);
        }

        // Example: an unsubscribed paid chapter at the selected position turns red. The same
        // chapter at any other position gets gray_999, or gray_999_night in night mode. All other
        // rows get gray333_ff70 or its night variant.
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.tvChapter.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            if (item.isPay() && !item.isSubscribe()) {
                if (nightMode) {
                    holder.tvChapter.setTextColor(mContext.getResources().getColor(R.color.gray_999_night));
                } else {
                    holder.tvChapter.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                }
            } else {
                if (nightMode) {
                    holder.tvChapter.setTextColor(mContext.getResources().getColor(R.color.gray333_ff70_night));
                } else {
                    holder.tvChapter.setTextColor(mContext.getResources().getColor(R.color.gray333_ff70));
                }
            }
        }

        if(item.isPay()){
            if(item.isSubscribe()){
                holder.ivState.setEnabled(true);
            }else{
                holder.ivState.setEnabled(false);
            }
            holder.ivState.setVisibility(View.VISIBLE);
        }else{
            holder.ivState.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null as empty, so the heading is hidden for a null or empty
        // volume name. When the heading is shown, its text is always reset, so a recycled row
        // never keeps an old name.
        if(TextUtils.isEmpty(item.getVolumeName())){
            holder.tvVolume.setVisibility(View.GONE);
        }else{
            holder.tvVolume.setVisibility(View.VISIBLE);
            holder.tvVolume.setText(item.getVolumeName());
        }

    }

    /**
     * notifyDataSetChanged repaints all rows. This also clears the red color from the previously
     * selected row, whose position is no longer stored.
     */
    public void setSelectedPosition(int mCurrent) {
        selectedPosition = mCurrent;
        notifyDataSetChanged();
    }

    /**
     * tv_volume comes from com.galtavia.ireader.R and the other ids from com.galtavia.R; the layout must
     * hold all four ids.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_chapter)
        TextView tvChapter;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_volume)
        TextView tvVolume;

        @BindView(com.galtavia.R.id.iv_state)
        ImageView ivState;

        /**
         * Binds the annotated fields from the row view during construction, so they are set before
         * convert first runs.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
