/*
 * Shows books as rows with a cover, title, one-line summary, description and one action button
 * that depends on whether the book is already on the shelf. convert fills a recycled row from a
 * BookPoster and registers both buttons for the adapter's child clicks, so the hosting screen
 * decides what each tap does.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class TagListAdapter extends BaseAdapter<BookPoster, TagListAdapter.ViewHolder> {

    public TagListAdapter(@NonNull Context context) {
        super(context, R.layout.item_tag_list);
    }

    @Override
    protected void convert(TagListAdapter.ViewHolder holder, BookPoster item) {
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
        holder.tvTitle.setText(item.getNovel_name());
        // Joins four parts with a dot separator: the author, the second-level type name, the
        // progress, and the word count formatted by NumberFormatUtils.
        holder.tvInfo.setText(item.getNovel_author() + " · " + item.getSecond_type_name() + " · " + item.getNovel_process() + " · " + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));
        holder.tvDesc.setText(item.getNovel_info());
        // An is_shelf of 1 shows the read button and hides the shelf button; any other value does
        // the reverse, so exactly one of the two is visible and tappable.
        if (item.getIs_shelf() == 1) {
            holder.tvRead.setVisibility(View.VISIBLE);
            holder.tvShell.setVisibility(View.GONE);
        } else {
            holder.tvRead.setVisibility(View.GONE);
            holder.tvShell.setVisibility(View.VISIBLE);
        }

        holder.addOnClickListener(R.id.tv_read);
        holder.addOnClickListener(R.id.tv_shell);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.rl_card)
        CardView rlCard;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_shell)
        TextView tvShell;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
