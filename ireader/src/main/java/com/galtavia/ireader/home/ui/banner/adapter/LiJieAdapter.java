/*
 * Binds BookPoster items into item_lijie_content cards showing name, description, author, progress
 * state, category with a formatted word count, and a rounded cover. The type given at construction
 * picks the state badge styling, and nightMode picks the card and text colours. setNightMode flips
 * the colours and forces every visible card to rebind.
 */
package com.galtavia.ireader.home.ui.banner.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.List;

public class LiJieAdapter extends BaseQuickAdapter<BookPoster, BaseViewHolder> {
    /**
     * Only the value 2 is singled out, for the pink badge; any other value gets the default accent
     * badge.
     */
    private int type;
    /**
     * False until setNightMode is called, so cards start in day colours.
     */
    private boolean nightMode;

    public LiJieAdapter(@Nullable List<BookPoster> data, int type) {
        super(R.layout.item_lijie_content, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookPoster item) {
        holder.setText(R.id.tv_name, item.getNovel_name());

        holder.setText(com.galtavia.R.id.tv_desc, item.getNovel_info());
        holder.setText(com.galtavia.R.id.tv_author,item.getNovel_author());

        holder.setText(R.id.tv_state, item.getNovel_process());
        TextView tvState = holder.getView(R.id.tv_state);
        // Background and text colour are both set on every bind, so a recycled row never keeps
        // another row's badge style.
        tvState.setBackgroundResource(type == 2 ? R.drawable.home_book_state_bg_pink : R.drawable.home_book_state_bg);
        tvState.setTextColor(mContext.getResources().getColor(type == 2 ? R.color.pink_color : R.color.colorAccent_yd));
        // Category name and formatted word count are joined with " · " into one label.
        holder.setText(R.id.tv_number, item.getSecond_type_name() +" · "+ NumberFormatUtils.formatWordNumber(item.getNovel_wordnumber()));

        MyGlideApp.with(mContext).loadCorner(item.getNovel_cover(), 5)
                .into((ImageView) holder.getView(com.galtavia.R.id.iv_poster));
        CardView cvItem = holder.getView(R.id.item_cv);

        // Both branches set the card and the same four text views, so a recycled row never keeps
        // colours from the other mode.
        if (nightMode){
            cvItem.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_background_night));
            holder.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_title_night));
            holder.setTextColor(com.galtavia.R.id.tv_desc,mContext.getResources().getColor(R.color.gray_666_87_night));
            holder.setTextColor(R.id.tv_number,mContext.getResources().getColor(R.color.gray_666_87_night));
            holder.setTextColor(com.galtavia.R.id.tv_author,mContext.getResources().getColor(R.color.gray_666_87_night));
        }else {
            cvItem.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_background));
            holder.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_title));
            holder.setTextColor(com.galtavia.R.id.tv_desc,mContext.getResources().getColor(R.color.gray_666_87));
            holder.setTextColor(R.id.tv_number,mContext.getResources().getColor(R.color.gray_666_87));
            holder.setTextColor(com.galtavia.R.id.tv_author,mContext.getResources().getColor(R.color.gray_666_87));
        }
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        // Rebinds every row so convert applies the new colours straight away.
        notifyDataSetChanged();
    }
}
