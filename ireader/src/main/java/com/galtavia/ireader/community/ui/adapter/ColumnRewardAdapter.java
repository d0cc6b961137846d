/*
 * Renders reward choices in two styles switched by displayMode: mode 1 shows a gift card with
 * cover image, name and price, and any other value shows a text chip with the formatted name.
 * selectedPosition marks one row as chosen; chips show it as their selected state, and gift cards
 * show it as a background colour at night or as card elevation by day. Both setters store the new
 * value and redraw the whole list. Night mode and the day and night text colour lists are fixed at
 * construction.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.ColumnRewardItem;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class ColumnRewardAdapter extends BaseAdapter<ColumnRewardItem, ColumnRewardAdapter.CommonViewHolder> {
    //选中的位置
    private int selectedPosition = -1;
    /**
     * 显示状态 1为礼物样式，其它为文字样式
     */
    private int displayMode = 0;
    //是否是夜间模式
    private boolean nightMode;

    /**
     * Loaded once from selector resources; the selected state set on tvItem picks which colour of
     * the list is drawn.
     */
    private final ColorStateList dayTextColors;
    private final ColorStateList nightTextColors;

    public static class CommonViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.tv_gift)
        TextView tvGift;
        @BindView(R.id.cdView)
        CardView cdView;
        @BindView(R.id.rl_gift)
        RelativeLayout rlGift;
        @BindView(R.id.ll_gift)
        LinearLayout llGift;
        @BindView(com.galtavia.R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_gift)
        ImageView ivGift;

        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ColumnRewardAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_reward);
        nightMode = ThemeManager.getInstance().isNightMode();
        dayTextColors = context.getResources().getColorStateList(R.color.text_red_666_selector_day);
        nightTextColors = context.getResources().getColorStateList(R.color.text_red_666_selector_night);
    }


    @Override
    protected void convert(CommonViewHolder holder, ColumnRewardItem item) {
        // Any mode other than 1, including the default 0, uses the chip style; both containers get
        // their visibility set in each branch because holders are recycled.
        if (displayMode != 1) {
            holder.tvItem.setVisibility(View.VISIBLE);
            holder.rlGift.setVisibility(View.GONE);
            // Compares against getAdapterPosition, so the row is matched by its current place in
            // the adapter.
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.tvItem.setSelected(true);
            } else {
                holder.tvItem.setSelected(false);

            }
            holder.tvItem.setText(NumberFormatUtils.formatName(item.getProps_name()));

            if (nightMode) {
                holder.tvItem.setBackgroundResource(R.drawable.item_column_reward_night);
                holder.tvItem.setTextColor(nightTextColors);
            } else {
                holder.tvItem.setBackgroundResource(R.drawable.item_column_reward);
                holder.tvItem.setTextColor(dayTextColors);
            }
        } else {
            holder.tvItem.setVisibility(View.GONE);
            holder.rlGift.setVisibility(View.VISIBLE);
            if (nightMode) {
                // At night the elevation stays 0 and selection is shown by background colour; by
                // day the background stays white and a selected card is raised to 4dp.
                holder.cdView.setCardElevation(ScreenUtils.dpToPx(0));
                if (selectedPosition == holder.getAdapterPosition()) {
                    holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.color_gift_night));
                } else {
                    holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
                }
            } else {
                holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (selectedPosition == holder.getAdapterPosition()) {
                    holder.cdView.setCardElevation(ScreenUtils.dpToPx(4));
                } else {
                    holder.cdView.setCardElevation(ScreenUtils.dpToPx(0));
                }
            }
            MyGlideApp.with(context).load(item.getProps_cover()).into(holder.ivGift);
            // The price is props_gold2 followed by a fixed currency label.
            holder.tvPrice.setText(item.getProps_gold2() + "书币");
            holder.tvGift.setText(item.getProps_name());
            if (nightMode) {
                holder.tvGift.setTextColor(context.getResources().getColor(R.color.color_title_night));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.text_white_night));
            } else {
                holder.tvGift.setTextColor(context.getResources().getColor(R.color.color_title));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.gray_666));
            }
        }
    }

    /**
     * Redraws every row, which also clears the mark from the previously selected one.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so each switches between the chip and the card layout.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

}
