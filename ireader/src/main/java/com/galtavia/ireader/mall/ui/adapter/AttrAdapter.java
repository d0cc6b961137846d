/*
 * Shows product attribute options as either text chips or rounded images, chosen per item by its
 * type, and marks one option as selected. The single selected index lives in selectedPosition.
 * setSelectedPosition stores it and redraws every row, and bindItem compares each row's adapter
 * position with it.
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
import com.galtavia.ireader.mall.server.entity.ProductValue;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class AttrAdapter extends BaseAdapter<ProductValue, AttrAdapter.ViewHolder> {
      /**
       * -1 means no option is selected until setSelectedPosition is called.
       */
      private int selectedPosition = -1;


    public AttrAdapter(@NonNull Context context) {
        super(context, R.layout.item_product_attr);
    }

    @Override
    protected void bindItem(ViewHolder holder, ProductValue item) {
        // Type 1 shows only the text branch and marks selection through the text view's selected
        // state. Type 2 shows only the image branch and uses an overlay image for selection. Other
        // type values change no view in the row.
        if(item.getType() ==1){
            holder.rlImage.setVisibility(View.GONE);
            holder.rlText.setVisibility(View.VISIBLE);
            holder.tvItem.setText(item.getSpec_value());
            if(selectedPosition == holder.getAdapterPosition()){
                holder.tvItem.setSelected(true);
            }else{
                holder.tvItem.setSelected(false);
            }
        }else if(item.getType() ==2){
            holder.rlImage.setVisibility(View.VISIBLE);
            holder.rlText.setVisibility(View.GONE);
            MyGlideApp.with(context)
                    .loadCorner(item.getImage(),6)
                    .into(holder.ivItem);
            if(selectedPosition == holder.getAdapterPosition()){
                holder.ivImageSelected.setVisibility(View.VISIBLE);
            }else{
                holder.ivImageSelected.setVisibility(View.GONE);
            }
        }
    }
    public void setSelectedPosition(int mIndex) {
        this.selectedPosition = mIndex;
        // A full refresh is used because both the old and the new selected rows need rebinding.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_image_selected)
        ImageView ivImageSelected;
        @BindView(R.id.rl_image)
        RelativeLayout rlImage;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.rl_text)
        RelativeLayout rlText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
