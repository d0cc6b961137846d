/*
 * Shows a list of BookPoster records using the list_item_update row layout. BaseAdapter calls
 * convert for each row to fill the holder with one record's cover, name, author and word count,
 * type, and latest-update line. ViewHolder binds its views through ButterKnife in its constructor,
 * so convert can use the fields directly.
 */
package com.galtavia.ireader.rank.ui.adapter;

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

public class UpdateAdapter extends BaseAdapter<BookPoster, UpdateAdapter.ViewHolder> {

    public UpdateAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_update);
    }

    @Override
    protected void convert(final ViewHolder holder, BookPoster item) {
        // Loads the record's cover URL into ivPoster through MyGlideApp, tied to the adapter's
        // mContext.
        MyGlideApp.with(mContext).load(item.getNovel_cover()).into(holder.ivPoster);
        holder.tvNovel.setText(item.getNovel_name());
        // Joins the author and the formatted word count with a middle dot, giving the author name,
        // then " · ", then whatever formatWordNumber returns.
        holder.tvSub.setText(item.getNovel_author() + " · " + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));
        holder.tvType.setText(item.getType_name());
        // The second line pairs the formatted update time with the newest chapter name, also
        // separated by " · ".
        holder.tvDesc.setText(TimeUtils.formatSecond(item.getNovel_uptime()) + " · " + item.getNovel_newcname());
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_type)
        TextView tvType;

        public ViewHolder(View v) {
            super(v);
            // Fills the annotated fields from v, so they are non-null by the time convert runs.
            ButterKnife.bind(this, v);
        }
    }
}
