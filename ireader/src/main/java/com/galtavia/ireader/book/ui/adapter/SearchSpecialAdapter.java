/*
 * Shows FloatingAd items as rows in the search screen using the item_special layout. For each
 * position convert writes the ad title and loads the ad image with corners set through loadCorner.
 * The holder's two views are found once by ButterKnife when the holder is made.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.FloatingAd;

public class SearchSpecialAdapter extends BaseAdapter<FloatingAd, SearchSpecialAdapter.ViewHolder> {

    public SearchSpecialAdapter(@NonNull Context context) {
        super(context, R.layout.item_special);
    }

    @Override
    protected void convert(ViewHolder holder, FloatingAd item) {
        holder.tvTitle.setText(item.getAd_title());
        // Calls loadCorner with 4 and the image URL. The load runs on every bind, so a reused
        // row's old image is replaced.
        MyGlideApp.with(context).loadCorner(item.getAd_img(), 4).into(holder.ivPoster);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;

        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
