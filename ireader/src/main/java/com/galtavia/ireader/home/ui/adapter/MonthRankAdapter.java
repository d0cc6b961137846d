/*
 * Shows the monthly-ticket ranking as list rows inflated from list_item_rank. Each row carries its
 * rank number and name, a summary line of author, category and word count, and the ticket count.
 * ButterKnife fills the ViewHolder fields through the matching binding class before convert writes
 * a BookPoster into them.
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

/**
 * 排行榜  月票榜
 */

public class MonthRankAdapter extends BaseAdapter<BookPoster, MonthRankAdapter.ViewHolder> {


    public MonthRankAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_rank);
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
        // The rank number is the adapter position plus one, so position 0 shows "1." followed by
        // the name. The number follows the row's place in the adapter, not any field of the item.
        holder.tvNovel.setText((holder.getAdapterPosition() + 1) + "." + item.getNovel_name());
        // The parts are joined with " · ", and the word count is formatted by NumberFormatUtils. A
        // null author or type would appear as the text "null".
        holder.tvSub.setText(item.getNovel_author() + " · " + item.getType_name() + " · " + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));
        // The raw month number is followed by "张" without any formatting, unlike the word count
        // above.
        holder.tvMonth.setText(item.getMonth_number() + "张");

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_month)
        TextView tvMonth;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
