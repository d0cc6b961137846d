/*
 * Shows BookPoster entries in list_item_more rows. The shared BaseAdapter hands each item and its
 * ViewHolder to bindItem. ViewHolder binds its four views with ButterKnife when it is created, so
 * bindItem can write the cover, title, description and a summary line straight into them.
 */
package com.galtavia.ireader.home.ui.adapter;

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
import com.galtavia.libbase.utils.image.MyGlideApp;

public class MoreAdapter extends BaseAdapter<BookPoster, MoreAdapter.ViewHolder> {

    public MoreAdapter(@NonNull
            Context context) {
        super(context, R.layout.list_item_more);
    }

    @Override
    protected void bindItem(ViewHolder holder, BookPoster item) {
        // The cover is loaded asynchronously through MyGlideApp into the poster view, using the
        // adapter's context.
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
        holder.tvNovel.setText(item.getNovel_name());
        holder.tvDesc.setText(NumberFormatUtils.formatDescription(item.getNovel_info()));
        // The summary joins author, type name, progress and formatted word count with " · ",
        // giving four parts such as "a · b · c · d". Plain string concatenation is used, so a null
        // part appears as the text null.
        holder.tvSub.setText(item.getNovel_author() + " · " + item.getType_name() + " · " + item.getNovel_process() + " · "
                + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));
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


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
