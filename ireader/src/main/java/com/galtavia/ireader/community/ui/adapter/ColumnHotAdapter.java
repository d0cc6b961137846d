/*
 * Binds each Column entry to an item_column_hot row: title, description, article count, cover
 * image and a formatted update time. The adapter's context drives the image load, and the
 * ViewHolder's views are set by ButterKnife in its constructor.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class ColumnHotAdapter extends BaseAdapter<Column, ColumnHotAdapter.ViewHolder> {

    public ColumnHotAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_hot);
    }

    @Override
    protected void convert(ViewHolder holder, Column item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvDesc.setText(item.getDescription());
        // The count is followed by a fixed suffix, so a count of 12 shows as "12篇文章"; the author
        // view holds this count, not an author name.
        holder.tvAuthor.setText(item.getArticle_count() + "篇文章");
        // Loads the cover into ivPoster on every bind, replacing the image that the recycled
        // holder last showed.
        MyGlideApp.with(context)
                .load(item.getCover())
                .into(holder.ivPoster);
        holder.tvTime.setText(TimeUtils.formatMinute(item.getUpdate_time()));
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * These ids resolve from com.galtavia.R, not the app's own R. item_column_hot must therefore
         * use ids declared there.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.galtavia.R.id.tv_author)
        TextView tvAuthor;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // After this call the five fields point into itemView, and convert relies on them
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
