/*
 * Renders chapter rows with title, time, price, an optional volume heading and a state icon. Only
 * paid chapters that are not subscribed show the price and the icon. The icon's selected state
 * copies item.isSelected(), so a change to a chapter's selection appears only after that row is
 * bound again. Colors come from the night-mode flag, which is read once in the constructor.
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

public class CustomAdapter extends BaseAdapter<Chapter, CustomAdapter.ViewHolder> {
    private final boolean nightMode;

    public CustomAdapter(@NonNull Context context) {
        super(context, R.layout.book_chapter_custom);
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void convert(ViewHolder holder, Chapter item) {
        holder.tvChapter.setText(item.getChapter_name());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getChapter_time()));
        // The price is joined with "书币"; for example, a price of 20 gives "20书币".
        holder.tvPrice.setText(item.getChapter_price()+"书币");

        if(item.isPay() && !item.isSubscribe()){ // 收费章节且未订阅
            holder.ivState.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.VISIBLE);

            // Both branches set the selected state, so a recycled row does not carry over the icon
            // state of an earlier chapter.
            if(item.isSelected()){
                holder.ivState.setSelected(true);
            }else{
                holder.ivState.setSelected(false);
            }
        }else{
            // INVISIBLE keeps the icon's space in the row, while GONE takes the price out of the
            // layout entirely.
            holder.ivState.setVisibility(View.INVISIBLE);
            holder.tvPrice.setVisibility(View.GONE);
        }

        // Uses the same test as above: unsubscribed paid chapters get gray_999 and all others get
        // gray333_ff70, each with a night variant chosen by the flag from the constructor.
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


        // A null or empty volume name hides the heading. Otherwise the heading text is set each
        // time, so a recycled row never shows a stale name.
        if(TextUtils.isEmpty(item.getVolumeName())){
            holder.tvVolume.setVisibility(View.GONE);
        }else{
            holder.tvVolume.setVisibility(View.VISIBLE);
            holder.tvVolume.setText(item.getVolumeName());
        }

    }

    /**
     * Mixes ids from com.galtavia.R and com.galtavia.ireader.R. The layout must contain all five ids.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_chapter)
        TextView tvChapter;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(com.galtavia.R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_volume)
        TextView tvVolume;

        @BindView(com.galtavia.R.id.iv_state)
        ImageView ivState;

        /**
         * Binds the five annotated fields from the row view before convert ever uses them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
