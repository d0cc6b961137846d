/*
 * Binds each Topic to a row with a title and a poster image loaded through MyGlideApp. On every
 * bind, the poster's height is recomputed from the screen width so the image keeps a fixed
 * proportion of the available width.
 */
package com.galtavia.ireader.community.ui.adapter;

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
import com.galtavia.libservice.server.entity.Topic;

public class TopicAdapter extends BaseAdapter<Topic, TopicAdapter.ViewHolder> {
    public TopicAdapter(@NonNull Context context) {
        super(context, R.layout.item_community_topics);
    }

    @Override
    protected void convertItem(ViewHolder helper, Topic item) {
        helper.tvTitle.setText(item.getTitle());
        MyGlideApp.with(context)
                .load(item.getImg())
                .into(helper.ivPoster);
        ViewGroup.LayoutParams layoutParams = helper.ivPoster.getLayoutParams();

        // The height is (screen width − 32dp) × 144 / 343. Multiplying before dividing keeps
        // integer precision. For example, 1080px at 3x density gives (1080 − 96) × 144 / 343 =
        // 141696 / 343 = 413px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32)) * 144 / 343;
        // The changed params are set back on the view so the new height is applied in the next
        // layout pass.
        helper.ivPoster.setLayoutParams(layoutParams);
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
