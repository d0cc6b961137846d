/*
 * Renders recharge options as rows showing price, optional bonus and a styled coin total, with one
 * row highlighted as selected. bindItem reads two shared flags, selectedPosition and isPaypal, on
 * each bind. setSelectedPosition rebinds all rows, while setPaypal only changes what later binds
 * show.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.ChargeBean;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;

public class ChargeAdapter extends BaseAdapter<ChargeBean, ChargeAdapter.ViewHolder> {

    /**
     * Starts at -1, which is not a valid list index, so no option is highlighted until a position
     * is set.
     */
    private int selectedPosition = -1;

    /**
     * Only rows bound after setPaypal pick up a new value, because the setter triggers no rebind
     * itself.
     */
    private boolean isPaypal = false;

    public ChargeAdapter(@NonNull Context context) {
        super(context, R.layout.item_charge);
    }

    @Override
    protected void bindItem(ChargeAdapter.ViewHolder holder, ChargeBean item) {
        // A price of 6 shows as "¥6" normally, and as "$6USD" when isPaypal is set.
        holder.mTvPrice.setText((isPaypal ? "$" : "¥") + item.getPrice() + (isPaypal ? "USD" : ""));
        // A bonus of 0 or less hides the bonus view; a bonus of 5 shows "送5书币".
        if (item.getGive().intValue() > 0) {
            holder.mTvBonus.setVisibility(View.VISIBLE);
            holder.mTvBonus.setText("送" + item.getGive() + "书币");
        } else {
            holder.mTvBonus.setVisibility(View.GONE);
        }

        // The two-character suffix "书币" is the span boundary. For a total formatted as "600",
        // indices 0 to 3 are bold and indices 3 to 5 are drawn at 14dp.
        SpannableString style = new SpannableString(NumberUtils.format(item.getTotal(), 0) + "书币");
        style.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(14)), style.length() - 2, style.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), 0, style.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvCoin.setText(style);

        // The selected row gets the highlight text color and a selected container; other rows get
        // the gray color. Both branches set both views so recycled rows reset.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.mTvCoin.setTextColor(context.getResources().getColor(R.color.yd_color));
            holder.rlItem.setSelected(true);
        } else {
            holder.mTvCoin.setTextColor(context.getResources().getColor(R.color.gray_666));
            holder.rlItem.setSelected(false);
        }
    }

    public void setSelectedPosition(int mIndex) {
        selectedPosition = mIndex;
        notifyDataSetChanged();
    }


    /**
     * Call this before the data is bound, or follow it with a rebind, so existing rows switch
     * currency.
     */
    public void setPaypal(boolean isPaypal) {
        this.isPaypal = isPaypal;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_coin)
        TextView mTvCoin;
        @BindView(com.galtavia.R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_bonus)
        TextView mTvBonus;
        @BindView(R.id.rl_item)
        LinearLayout rlItem;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
