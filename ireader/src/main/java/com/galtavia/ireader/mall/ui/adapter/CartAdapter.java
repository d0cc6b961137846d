/*
 * Shows cart lines with image, title, spec, price, stock and quantity, and keeps a multi-select
 * list of row positions. toggleSelection and clearSelection change that list and redraw all rows.
 * bindItem reads the list to set each row's select icon, and it enables or disables the plus and
 * minus buttons from quantity and stock.
 */
package com.galtavia.ireader.mall.ui.adapter;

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
import com.galtavia.ireader.mall.server.entity.Cart;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseAdapter<Cart, CartAdapter.ViewHolder> {
    /**
     * Holds adapter positions, not cart items, so entries refer to row indexes. Each position
     * appears at most once because toggleSelection adds it only when it is absent.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    public CartAdapter(@NonNull Context context) {
        super(context, R.layout.item_cart);
    }

    @Override
    protected void bindItem(ViewHolder holder, Cart item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvAttrs.setText(item.getSku_spec());
        MyGlideApp.with(context)
                .loadCorner(item.getImage(), 6)
                .into(holder.ivPoster);
        holder.tvPriceNow.setText(item.getPrice());
        holder.tvRepo.setText("库存" + item.getStock() + "件");
        holder.tvCount.setText(String.valueOf(item.getNum()));
        if (selectedPositions.contains(holder.getAdapterPosition())) {
            holder.ivSelect.setSelected(true);
        }else{
            holder.ivSelect.setSelected(false);
        }
        updateCountButtons(item,holder.tvDeduct, holder.tvAdd);
        // These register the select icon and both count buttons for the base holder's child-click
        // callbacks. The row itself does not change quantity or selection.
        holder.addOnClickListener(R.id.iv_select);
        holder.addOnClickListener(R.id.tv_add);
        holder.addOnClickListener(R.id.tv_deduct);

    }

    /**
     * Add is disabled when the quantity equals the stock, and minus is disabled when the quantity
     * equals 1. Example: quantity 3 with stock 3 disables add and enables minus, and quantity 1
     * with stock 1 disables both. A null item leaves both buttons as they were.
     */
    private void updateCountButtons(Cart productSku, TextView tvDeduct, TextView tvAdd) {
        if (productSku == null) {
            return;
        }
        if (productSku.getNum() == productSku.getStock()) {
            tvAdd.setEnabled(false);
        } else {
            tvAdd.setEnabled(true);
        }
        if (productSku.getNum() == 1) {
            tvDeduct.setEnabled(false);
        } else {
            tvDeduct.setEnabled(true);
        }
    }

    /**
     * Returns the live list itself, so changes made by the caller also change what bindItem shows.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * The parameter is an Integer, so List.remove picks remove(Object) and deletes the value; with
     * an int it would remove by index instead. Example: the list [2, 5] toggled with 5 becomes
     * [2].
     */
    public void toggleSelection(Integer selectedPosition) {
        if (selectedPositions.contains(selectedPosition)) {
            selectedPositions.remove(selectedPosition);
        } else {
            selectedPositions.add(selectedPosition);
        }
        notifyDataSetChanged();
    }
    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        /**
         * These IDs come from com.galtavia.R, and the rest come from com.galtavia.ireader.R.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_attrs)
        TextView tvAttrs;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_deduct)
        TextView tvDeduct;
        @BindView(com.galtavia.R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.rl_price)
        RelativeLayout rlPrice;
        @BindView(R.id.tv_repo)
        TextView tvRepo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
