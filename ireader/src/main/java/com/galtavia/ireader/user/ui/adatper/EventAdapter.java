/*
 * Lists FloatingAd entries as rows holding a title and a poster image. bindItem sets the text,
 * loads the image, and sizes the poster height to a fixed ratio of the screen width minus 32dp.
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
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.FloatingAd;

public class EventAdapter extends BaseAdapter<FloatingAd, EventAdapter.ViewHolder> {


    public EventAdapter(@NonNull Context context) {
        super(context, R.layout.item_event);
    }

    @Override
    protected void bindItem(EventAdapter.ViewHolder holder, FloatingAd item) {
        holder.tvTitle.setText(item.getAd_title());
        MyGlideApp.with(context).load(item.getAd_img()).into(holder.ivPoster);

        ViewGroup.LayoutParams lp = holder.ivPoster.getLayoutParams();
        // The multiplication happens before the division, so little precision is lost. At 1080px
        // wide and density 3: (1080 - 96) * 128 / 343 = 125952 / 343 = 367px.
        lp.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32)) * 128 / 343;
        holder.ivPoster.setLayoutParams(lp);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
