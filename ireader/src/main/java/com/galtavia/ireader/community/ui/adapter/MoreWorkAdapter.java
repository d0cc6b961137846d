/*
 * Maps each BookPoster onto a row built from list_item_workshop_more: the holder gets its views
 * through ButterKnife when it is created, and convert then writes the item's cover, name,
 * description and author into them. Every call of convert sets all four views, so a recycled row
 * keeps nothing from its previous item.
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

/**
 * Binds one book poster row: cover, name, formatted description and an author line.
 */
public class MoreWorkAdapter extends BaseAdapter<BookPoster, MoreWorkAdapter.ViewHolder> {

    public MoreWorkAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_workshop_more);
    }

    @Override
    protected void convert(ViewHolder helper, BookPoster item) {
        // The context used here is the field inherited from BaseAdapter, not declared in this
        // class.
        MyGlideApp.with(context).load(item.getNovel_cover())
                .into(helper.ivPoster);
        helper.tvNovel.setText(item.getNovel_name());
        helper.tvDesc.setText(NumberFormatUtils.formatDescription(item.getNovel_info()));
        // The author line joins the author and the word count, passed through formatWordNumber,
        // with " · ". The raw count is never shown directly.
        helper.tvAuthor.setText(new StringBuilder()
                .append(item.getNovel_author())
                .append(" · ")
                .append(NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber())));
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Three ids come from com.galtavia.R and tv_novel from this module's R, and the binding
         * class uses the same ones.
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
         * Binding at holder creation lets convert use the fields directly on every rebind without
         * looking views up again.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
