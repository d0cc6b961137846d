/*
 * Shows book covers as fixed-size rounded images inflated from home_sort_type. The ViewHolder
 * receives its single ImageView through ButterKnife. convert then resizes it, rounds its corners
 * and hands the cover URL to Glide.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.youth.banner.util.BannerUtils;

public class ImageAdapter extends BaseAdapter<BookPoster,
        ImageAdapter.ViewHolder> {


    public ImageAdapter(@NonNull Context context) {
        super(context, R.layout.home_sort_type);
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        ImageView ivPoster = holder.ivPoster;
        ViewGroup.LayoutParams params = ivPoster.getLayoutParams();
        // The cover is forced to 100 by 125 dp on every bind, whatever the layout file declares,
        // so all covers keep a 4:5 width to height ratio.
        params.width = ScreenUtils.dpToPx(100);
        params.height = ScreenUtils.dpToPx(125);
        ivPoster.setLayoutParams(params);

        // Corners are rounded with a 5 dp radius before the image loads. The radius goes through
        // SizeUtils.dp2px, while the size above goes through ScreenUtils.dpToPx.
        BannerUtils.setBannerRound(ivPoster, SizeUtils.dp2px(5));
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
