/*
 * Lists UserMedal items, each row showing the medal name and an image sized from the screen width.
 * bindItem picks the earned or unearned image from the medal's is_get value and fixes the image
 * height on every bind.
 */
package com.galtavia.ireader.user.ui.adatper;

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
import com.galtavia.ireader.community.server.entity.UserMedal;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class DecorAdapter extends BaseAdapter<UserMedal, DecorAdapter.ViewHolder> {


    public DecorAdapter(@NonNull Context context) {
        super(context, R.layout.item_medal);
    }

    @Override
    protected void bindItem(DecorAdapter.ViewHolder holder, UserMedal item) {
        holder.tvTitle.setText(item.getName());

        ViewGroup.LayoutParams layoutParams = holder.ivMedal.getLayoutParams();
        // 44dp is taken off the screen width, the rest is split by 3, and the height is 12/13 of
        // that share. At 1080px wide and density 3: (1080 - 132) / 3 = 316, then 316 * 12 / 13 =
        // 291 after integer division.
        layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(44)) / 3 * 12 / 13;
        holder.ivMedal.setLayoutParams(layoutParams);

        // Only an is_get of exactly 1 shows the active image; any other value shows the plain
        // image.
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

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
