/*
 * Shows home feed rows that are either a product card or a section header, chosen by each
 * Product's show type. The constructor computes one poster height from the screen width. bindItem
 * applies that height to every card's image before loading it, then sets the title, price and a
 * struck-through market price. Clicks on the more link go to the base holder's child-click
 * callbacks.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class HomeProductAdapter extends BaseAdapter<Product, HomeProductAdapter.ViewHolder> {

    /**
     * Pixel height shared by all cards and fixed at construction, so a later change in screen
     * width does not update it.
     */
    private int posterHeight;
    public HomeProductAdapter(@NonNull Context context) {
        super(context, R.layout.item_home_product);
        // Half of the screen width left after a 40dp margin. Example: a width of 1080 with
        // dpToPx(40) returning 120 gives (1080 - 120) / 2 = 480.
        posterHeight = (ScreenUtils.getScreenWidth() -ScreenUtils.dpToPx(40))/2;
    }

    @Override
    protected void bindItem(ViewHolder holder, Product item) {
        // Show type 0 is a product card; any other value shows only the header with its show
        // string.
        if (item.getShowType() == 0) {
            holder.llItem.setVisibility(View.VISIBLE);
            holder.rlType.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = holder.ivPoster.getLayoutParams();
            layoutParams.height = posterHeight;
            holder.ivPoster.setLayoutParams(layoutParams);
            MyGlideApp.with(context)
                    .loadTopCorner(item.getImage())
                    .into(holder.ivPoster);
            holder.tvTitle.setText(item.getTitle());
            holder.tvPriceNow.setText(item.getPrice());
            // An empty market price hides the old-price view; otherwise the strike covers the
            // whole text. Example: 59.00 becomes ￥59.00, with the span over all 6 characters.
            if(TextUtils.isEmpty(item.getMarket_price())){
                holder.tvPast.setVisibility(View.GONE);
            }else{
                holder.tvPast.setVisibility(View.VISIBLE);
                String s ="￥" +item.getMarket_price();
                SpannableString spannableString = new SpannableString(s);
                spannableString.setSpan(new StrikethroughSpan(), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 删除线
                holder.tvPast.setText(spannableString);
            }
        } else {
            holder.llItem.setVisibility(View.GONE);
            holder.rlType.setVisibility(View.VISIBLE);
            holder.tvType.setText(item.getShowString());
        }
        // Registered on every row, product cards included, even where the header holding this link
        // is hidden.
        holder.addOnClickListener(R.id.tv_more);

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.rl_type)
        RelativeLayout rlType;
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_past)
        TextView tvPast;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
