/*
 * Binds column pages to rows showing the title, info text, publish time, combined like and comment
 * counts, and a cover image with rounded corners. Times are formatted by TimeUtils without the
 * year.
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
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class ColumnUserAdapter extends BaseAdapter<ColumnPage, ColumnUserAdapter.ViewHolder> {

    public ColumnUserAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_user);
    }

    @Override
    protected void convert(ViewHolder holder, ColumnPage item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvDesc.setText(item.getInfo());
        // A fixed label is placed before the formatted creation time.
        holder.tvTime.setText("发布于" + TimeUtils.getStrMinuteTimeWithoutYearColumn(item.getCreate_time()));
        // Both counts join into one line; with like_count 12 and comment_count 3 it reads "12赞 ·
        // 3评论".
        holder.tvCount.setText(item.getLike_count() + "赞 · " + item.getComment_count() + "评论");
        // The cover loads through loadCorner with a corner value of 4.
        MyGlideApp.with(context).loadCorner(item.getCover(), 4).into(holder.ivPoster);

    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * All ids here resolve through com.galtavia.R.
         */
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(com.galtavia.R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the five fields once when the holder is created, before
            // convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
