/*
 * Builds one workshop list row per BookPoster: the cover is loaded asynchronously into the poster
 * image, while the name, a formatted description and the update time are set as text. BaseAdapter
 * inflates the layout given to the constructor, and convert runs for each bound row using the
 * holder's bound fields.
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
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

/**
 * Adapter for BookPoster rows inflated from list_item_workshop. Each row's views are held in
 * ViewHolder and filled in convert.
 */
public class WorkShopAdapter extends BaseAdapter<BookPoster, WorkShopAdapter.ViewHolder> {
    public WorkShopAdapter(@NonNull Context context) {
        // Every id bound in ViewHolder must exist in this layout, or ButterKnife throws when a
        // holder is created.
        super(context, R.layout.list_item_workshop);
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        // Glide replaces any pending load on this recycled ImageView, so a reused row does not
        // show the previous item's cover.
        MyGlideApp.with(context).load(item.getNovel_cover())
                .into(holder.ivPoster);
        holder.tvNovel.setText(item.getNovel_name());
        holder.tvDesc.setText(NumberFormatUtils.formatDescription(item.getNovel_info()));
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getNovel_uptime()));
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * Bound fields stay non-private because ButterKnife's generated binder assigns them
         * directly.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;


        public ViewHolder(View v) {
            super(v);
            // This must run in the constructor, because convert reads all four fields.
            ButterKnife.bind(this, v);
        }
    }
}
