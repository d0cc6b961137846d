/*
 * Fills the rows of a novel search-result list from BookPoster items with the item_novel_list
 * layout. convert loads the cover image and then writes the name, a combined info line and the
 * summary into the holder's views. The ViewHolder gets its fields from ButterKnife at
 * construction. rlCard is bound but convert does not touch it.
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

public class SearchNovelAdapter extends BaseAdapter<BookPoster, SearchNovelAdapter.ViewHolder> {

    public SearchNovelAdapter(@NonNull Context context) {
        super(context, R.layout.item_novel_list);
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
        holder.tvTitle.setText(item.getNovel_name());
        // Joins author, second-level type name, progress and the NumberFormatUtils text for the
        // word count with " · ", so the four values appear on one line in that order.
        holder.tvInfo.setText(item.getNovel_author() + " · " + item.getSecond_type_name() + " · " + item.getNovel_process()
                + " · " + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));
        holder.tvDesc.setText(item.getNovel_info());
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;

        @BindView(R.id.rl_card)
        CardView rlCard;

        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_info)
        TextView tvInfo;

        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(View view) {
            super(view);
            // All five annotated ids must be present in the row, or binding throws while the
            // holder is built.
            ButterKnife.bind(this, view);
        }
    }
}
