/*
 * Fills item_medal rows from Medal entries. Each row gets the medal name and an image height
 * computed from the screen width. It then loads either the active image or the plain image,
 * depending on is_get.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Medal;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class MedalAdapter extends BaseAdapter<Medal, MedalAdapter.ViewHolder> {

    public MedalAdapter(@NonNull Context context) {
        super(context, R.layout.item_medal);
    }


    @Override
    protected void bindItem(ViewHolder holder, Medal item) {
        holder.tvTitle.setText(item.getName());
        ViewGroup.LayoutParams layoutParams = holder.ivMedal.getLayoutParams();
        // The height is the screen width minus 44dp, divided by 3, then scaled by 12/13, with
        // integer steps in that order. On a 1080px screen where 44dp is 132px: (1080 - 132) / 3 =
        // 316, 316 * 12 = 3792, and 3792 / 13 = 291px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(44)) / 3 * 12 / 13;
        holder.ivMedal.setLayoutParams(layoutParams);
        // Only an is_get of 1 selects the active image; any other value loads the plain image.
        if (item.getIs_get() == 1) {
            MyGlideApp.with(context).load(item.getActive_image()).into(holder.ivMedal);
        } else {
            MyGlideApp.with(context).load(item.getImage()).into(holder.ivMedal);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_medal)
        ImageView ivMedal;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
