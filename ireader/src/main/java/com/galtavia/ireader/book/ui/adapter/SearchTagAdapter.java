/*
 * Fills the rows of a tag search grid from BookPoster items using item_search_tag. convert sets
 * the name, loads the cover and resizes the poster's height from ScreenUtils.getSearchTagWidth(4).
 * It then writes the author. The ViewHolder's four fields come from ButterKnife at construction.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class SearchTagAdapter extends BaseAdapter<BookPoster, SearchTagAdapter.ViewHolder> {

    public SearchTagAdapter(@NonNull Context context) {
        super(context, R.layout.item_search_tag);
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        holder.tvName.setText(item.getNovel_name());
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
        // Poster height keeps a 3:4 ratio to the column width
        ViewGroup.LayoutParams layoutParams = holder.ivPoster.getLayoutParams();
        // Division runs before multiplication in int arithmetic, e.g. a width of 250 gives 250 / 3
        // = 83, then 83 * 4 = 332, so the height can be up to 3 pixels below the exact
        // four-thirds.
        layoutParams.height = ScreenUtils.getSearchTagWidth(4) / 3 * 4;
        // Setting the params again is what makes the view take the new height, because changing
        // the object alone does not request a new layout.
        holder.ivPoster.setLayoutParams(layoutParams);
        holder.tvAuthor.setText(item.getNovel_author());
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;

        @BindView(R.id.rl_card)
        CardView rlCard;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(com.galtavia.R.id.tv_author)
        TextView tvAuthor;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
