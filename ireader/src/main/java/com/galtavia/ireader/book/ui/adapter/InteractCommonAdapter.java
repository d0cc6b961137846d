/*
 * Drives a grid of interaction choices, each bound from a String, in one of two looks chosen by
 * the interaction type. Type 3 shows gift cards, and every other type shows a text chip with a
 * frame overlay. Callers push state through setTypeAndCount, setGiftItems, setSelectedIndex and
 * setNightMode. Each of these stores its value and calls notifyDataSetChanged, and bindItem then
 * redraws every row from the stored fields. The row's adapter position is the key into the
 * threshold arrays, the gift list and the selection, so rows must stay in the order those were
 * built for.
 */
package com.galtavia.ireader.book.ui.adapter;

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
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.GiftItem;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;
import java.util.List;

public class InteractCommonAdapter extends BaseAdapter<String, InteractCommonAdapter.CommonViewHolder> {

    public InteractCommonAdapter(@NonNull Context context) {
        super(context, R.layout.interact_rec);
    }

    /**
     * Type 2 uses countThresholds and type 4 uses amountThresholds. A row's frame is hidden once
     * interactCount reaches the entry at its position. Each array has eight entries, so these
     * types can show chip rows only at positions 0 to 7.
     */
    private int[] countThresholds = {100, 500, 999, 2888, 5000, 10000, 50000, 100000};
    private int[] amountThresholds = {100, 500, 1000, 6600, 23300, 40400, 66600, 99900};
    /**
     * For types 0 and 1, each entry is the count a row needs. The last entry is 0, so any nonzero
     * count hides the frame at position 7.
     */
    private int[] levelCounts = {1, 2, 3, 4, 5, 6, 7, 0};
    /**
     * -1 matches no adapter position, so no row is selected until setSelectedIndex is called.
     */
    private int selectedIndex = -1;
    private int interactType = 0;
    private int interactCount = 0;
    private List<GiftItem> giftItems = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach it. Gift covers are looked up by row position in this list.
     */
    public void setGiftItems(List<GiftItem> giftItems) {
        this.giftItems.clear();
        this.giftItems.addAll(giftItems);
        notifyDataSetChanged();
    }

    public void setTypeAndCount(int type, int count) {
        interactType = type;
        interactCount = count;
        notifyDataSetChanged();
    }

    /**
     * Read once when the adapter is built, so a later theme change shows only after setNightMode
     * is called.
     */
    private boolean nightMode = ThemeManager.getInstance().isNightMode();

    /**
     * Field initializers run after the super constructor returns, so context can be used here.
     * Both lists change the text color with the chip's selected state.
     */
    private final ColorStateList dayTextColor = context.getResources().getColorStateList(
            R.color.text_red_666_selector_day_new);

    private final ColorStateList nightTextColor = context.getResources().getColorStateList(
            R.color.text_red_666_selector_night_new);

    @Override
    protected void bindItem(CommonViewHolder holder, String item) {
        // Only type 3 takes the gift branch. Types 0, 1, 2, 4 and any other value use the text
        // chip.
        if (interactType != 3) {
            holder.tvItem.setVisibility(View.VISIBLE);
            holder.rlGift.setVisibility(View.GONE);
            // Both branches set the selected flag, because a recycled holder keeps the last row's
            // state.
            if (selectedIndex == holder.getAdapterPosition()) {
                holder.tvItem.setSelected(true);
            } else {
                holder.tvItem.setSelected(false);
            }
            holder.tvItem.setText(NumberFormatUtils.formatNumber(item));
            if (nightMode) {
                holder.tvItem.setBackgroundResource(R.drawable.bg_interact_night);
                holder.tvItem.setTextColor(nightTextColor);
                holder.viewFrame.setImageResource(R.drawable.view_frame_night);
            } else {
                holder.tvItem.setBackgroundResource(R.drawable.bg_interact_day);
                holder.viewFrame.setImageResource(R.drawable.view_frame);
                holder.tvItem.setTextColor(dayTextColor);
            }
            // For types 0 and 1, an interactCount of 0 keeps every frame visible. With a count of
            // 3, positions 0 to 2 (which need 1, 2 and 3) hide the frame, and position 3 onward
            // keeps it.
            if (interactType == 0 || interactType == 1) {
                if (interactCount == 0) {
                    holder.viewFrame.setVisibility(View.VISIBLE);
                } else if (interactCount >= levelCounts[holder.getAdapterPosition()]) {
                    holder.viewFrame.setVisibility(View.GONE);
                } else {
                    holder.viewFrame.setVisibility(View.VISIBLE);
                }
            } else if (interactType == 2) {
                // With interactCount 600, position 1 (threshold 500) hides its frame and position
                // 2 (threshold 999) shows it.
                if (interactCount >= countThresholds[holder.getAdapterPosition()]) {
                    holder.viewFrame.setVisibility(View.GONE);
                } else {
                    holder.viewFrame.setVisibility(View.VISIBLE);
                }
            } else if (interactType == 4) {
                // Type 4 works the same way against amountThresholds, so a count of 1000 hides the
                // frames at positions 0 to 2. Types other than 0, 1, 2 and 4 leave the frame as
                // the recycled holder had it.
                if (interactCount >= amountThresholds[holder.getAdapterPosition()]) {
                    holder.viewFrame.setVisibility(View.GONE);
                } else {
                    holder.viewFrame.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.tvItem.setVisibility(View.GONE);
            holder.rlGift.setVisibility(View.VISIBLE);
            if (nightMode) {
                // Night mode flattens the card and marks the selected gift by background color
                // alone.
                holder.cdView.setCardElevation(ScreenUtils.dpToPx(0));
                if (selectedIndex == holder.getAdapterPosition()) {
                    holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.color_gift_night));
                } else {
                    holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
                }
            } else {
                // Day mode restores the elevation captured when the holder was built, which undoes
                // the 0 set in night mode. It marks the selection with a border drawable.
                holder.cdView.setCardElevation(holder.defaultCardElevation);
                holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (selectedIndex == holder.getAdapterPosition()) {
                    holder.llGift.setBackground(context.getResources().getDrawable(R.drawable.shape_border_gif_bg));
                } else {
                    holder.llGift.setBackground(null);
                }
            }

            // The cover is loaded only when giftItems has an entry at this position. An empty or
            // shorter list leaves the image as it was last set.
            int pos = holder.getAdapterPosition();
            if (!giftItems.isEmpty() && pos < giftItems.size()) {
                MyGlideApp.with(context).load(giftItems.get(pos).getProps_cover()).into(holder.ivGift);
            }
            // item format: "price,name"
            String[] name = item.split(",");
            // For example, "66,Rose" gives the price "66" and the name "Rose". An item with no
            // comma splits into one part, so both texts keep their previous values.
            if (name.length >= 2) {
                holder.tvPrice.setText(name[0]);
                holder.tvGift.setText(name[1]);
            }
            if (nightMode) {
                holder.tvGift.setTextColor(context.getResources().getColor(R.color.color_title_night));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.text_white_night));
            } else {
                holder.tvGift.setTextColor(context.getResources().getColor(R.color.color_title));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.gray_666));
            }
        }
    }


    public void setNightMode(boolean modeNight) {
        nightMode = modeNight;
        notifyDataSetChanged();
    }

    /**
     * Passing -1 clears the selection; any other value selects the row at that adapter position.
     * Every row is then rebound.
     */
    public void setSelectedIndex(int current) {
        this.selectedIndex = current;
        notifyDataSetChanged();
    }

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
        @BindView(R.id.view_frame)
        ImageView viewFrame;
        /**
         * Holds the card elevation from the layout, so bindItem can restore it in day mode after
         * night mode has set it to 0.
         */
        final float defaultCardElevation;

        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This must come after bind, because cdView is null until it is filled.
            defaultCardElevation = cdView.getCardElevation();
        }

    }
}
