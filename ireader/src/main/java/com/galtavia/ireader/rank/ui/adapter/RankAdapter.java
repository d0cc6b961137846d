/*
 * Binds BookPoster items into item_rank rows through the bindItem hook of BaseAdapter. Each row
 * gets a numbered title, a type and word count line, the author and a cross-faded cover. rankType,
 * set by setRankType, decides whether an extra count column is shown: month tickets for
 * TYPE_MONTH, urge tickets for 11, and nothing for any other value. FirstHolder supplies the six
 * views through ButterKnife.
 */
package com.galtavia.ireader.rank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class RankAdapter extends BaseAdapter<BookPoster, RankAdapter.FirstHolder> {

    public static final int TYPE_MONTH = 1;
    public static final int TYPE_GENERAL = 2;

   /**
    * -1 matches neither special branch, so rows show no count column until setRankType is called.
    */
   private int rankType = -1;

    public RankAdapter(@NonNull Context context) {
        super(context, R.layout.item_rank);
    }

    @Override
    protected void bindItem(FirstHolder holder, BookPoster item) {
        // The number is the raw adapter position, so the row at position 1 reads "1." followed by
        // the name.
        holder.tvNovel.setText(holder.getAdapterPosition() + "." + item.getNovel_name());
        holder.tvSub.setText(item.getType_name() + " · " + NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));
        holder.tvAuthor.setText(item.getNovel_author());
        MyGlideApp.with(context).load(item.getNovel_cover()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivPoster);
        if (rankType == TYPE_MONTH) {
            // Only the row at adapter position 1 shows the "月票" label, and every other row hides
            // it.
            if (holder.getAdapterPosition() == 1) {
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setText("月票");
            } else {
                holder.tvType.setVisibility(View.GONE);
            }
            holder.tvMonth.setVisibility(View.VISIBLE);
            holder.tvMonth.setText(item.getMonth_number()+"张");
        }else if (rankType == 11) {
            // 催更票榜
            if (holder.getAdapterPosition() == 1) {
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setText("催更票");
            } else {
                holder.tvType.setVisibility(View.GONE);
            }
            holder.tvMonth.setVisibility(View.VISIBLE);
            holder.tvMonth.setText(item.getUrge_number()+"张");
        } else {
            // Any other rankType, including TYPE_GENERAL, hides both views here, which also resets
            // recycled holders that were last bound under a month or urge type.
            holder.tvMonth.setVisibility(View.GONE);
            holder.tvType.setVisibility(View.GONE);
        }
    }


    public void setRankType(int rankType) {
        this.rankType = rankType;
        // Rebinds all rows, because the visibility choices in bindItem depend on rankType.
        notifyDataSetChanged();
    }

    public RankAdapter(@NonNull Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Holds the row views found by ButterKnife.bind when the holder is created, so bindItem never
     * looks views up itself.
     */
    public static class FirstHolder extends BaseViewHolder{
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(com.galtavia.R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_type)
        TextView tvType;
        public FirstHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
