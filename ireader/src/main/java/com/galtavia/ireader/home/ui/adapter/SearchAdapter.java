/*
 * Lists BookPoster search results in list_item_search rows. The type field, set through setType,
 * chooses which part of each row is colored red: type 1 colors the title, type 2 the author in the
 * summary, and type 3 the second type name. BaseAdapter calls bindItem for each row, so a new type
 * only affects rows bound after it is set.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

public class SearchAdapter extends BaseAdapter<BookPoster, SearchAdapter.ViewHolder> {

    /**
     * The default is 1. Any value other than 1 gives a dark title, and any value other than 2 or 3
     * leaves the summary plain.
     */
    private int type = 1;

    public SearchAdapter(@NonNull
                                 Context context) {
        super(context, R.layout.list_item_search);
    }

    @Override
    protected void bindItem(ViewHolder holder, BookPoster item) {
        // Both branches set the title color explicitly, because a recycled holder may keep the
        // color from an earlier row.
        if (type == 1) {
            holder.tvNovel.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.tvNovel.setTextColor(Color.parseColor("#181818"));
        }
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
        holder.tvNovel.setText(item.getNovel_name());
        holder.tvDesc.setText(NumberFormatUtils.formatDescription(item.getNovel_info()));
        // A missing second type name becomes an empty string but both separators stay. For
        // example, author "Wu" with an empty type gives "Wu ·  · " followed by the formatted word
        // count.
        String teamp = item.getNovel_author() + " · " + (TextUtils.isEmpty(item.getSecond_typename()) ? "" : item.getSecond_typename()) + " · "
                + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber());
        SpannableString text = new SpannableString(teamp);
        ForegroundColorSpan ss = new ForegroundColorSpan(context.getResources().getColor(R.color.red));
        if (type == 2) {
            text.setSpan(ss, 0, item.getNovel_author().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSub.setText(text);
        } else if (type == 3) {
            // The type name starts after the author plus the three characters " · ". An author of
            // length 2 and the type "Fantasy" color offsets 5 to 12. With an empty type name the
            // span is empty.
            text.setSpan(ss, item.getNovel_author().length() + 3, item.getNovel_author().length() + (TextUtils.isEmpty(item.getSecond_typename()) ? 0 : item.getSecond_typename()
                    .length()) + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSub.setText(text);
        } else {
            holder.tvSub.setText(teamp);
        }
    }

    public void setType(int type) {
        this.type = type;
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
