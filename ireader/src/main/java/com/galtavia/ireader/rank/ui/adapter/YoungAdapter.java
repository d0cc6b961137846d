/*
 * Fills rows of the list_item_young layout from BookPoster records: cover, name, an indented
 * description, author with word count, type, and a section title. The title is shown only on the
 * record whose best_order is 1. BaseAdapter calls convert for each row, passing a holder whose
 * views ButterKnife bound in its constructor.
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
import com.galtavia.libbase.utils.image.MyGlideApp;

public class YoungAdapter extends BaseAdapter<BookPoster, YoungAdapter.ViewHolder> {

    public YoungAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_young);
    }

    @Override
    protected void convert(final ViewHolder holder, BookPoster item) {
        MyGlideApp.with(mContext).load(item.getNovel_cover()).into(holder.ivPoster);
        holder.tvNovel.setText(item.getNovel_name());
        // Six leading spaces indent the first line of the formatted description text.
        holder.tvDesc.setText("      " + NumberFormatUtils.formatDescription(item.getBest_remark()));
        holder.tvSub.setText(item.getNovel_author() + " · " + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));
        holder.tvType.setText(item.getType_name());
        // Visibility is set in both branches because holders are reused. Without the else branch,
        // a row first bound to the best_order 1 record would keep its title visible when later
        // rebound to a record with best_order 2.
        if (item.getBest_order() == 1) {
            holder.tvTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        // The text is set whatever the visibility; on rows where the title is GONE it is simply
        // not seen.
        holder.tvTitle.setText(item.getBest_notes());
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
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
