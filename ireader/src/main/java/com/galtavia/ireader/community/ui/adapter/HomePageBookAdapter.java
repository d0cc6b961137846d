/*
 * Shows BookPoster items as rows with a cover image, the novel name, a description passed through
 * NumberFormatUtils and an author line. Views are reached through the nested ViewHolder, whose
 * fields ButterKnife fills when a row is created.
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
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class HomePageBookAdapter extends BaseAdapter<BookPoster, HomePageBookAdapter.ViewHolder> {

    public HomePageBookAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_homepage);
    }

    @Override
    protected void bindItem(ViewHolder holder, BookPoster bookPoster) {
        // Each bind starts a new cover load into the same ImageView, so a recycled row is pointed
        // at the current book's image.
        MyGlideApp.with(context).load(bookPoster.getNovel_cover()).into(holder.ivPoster);
        holder.tvNovel.setText(bookPoster.getNovel_name());
        holder.tvDesc.setText(NumberFormatUtils.formatDescription(bookPoster.getNovel_info()));
        // For example, author A with a word count that NumberFormatUtils formats as W gives the
        // text "A · W".
        holder.tvAuthor.setText(bookPoster.getNovel_author() + " · " + NumberFormatUtils.formatNumber(bookPoster.getNovel_wordnumber()));
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * ids are drawn from both com.galtavia.R and com.galtavia.ireader.R. The binding class must
         * match each one.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.galtavia.R.id.tv_author)
        TextView tvAuthor;

        /**
         * Binding happens once here, so bindItem reuses these fields for every later item shown in
         * this row.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
