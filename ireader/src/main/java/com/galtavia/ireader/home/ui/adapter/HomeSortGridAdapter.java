/*
 * Shows book posters as grid cells, each with a cover, a name and an author, inflated from
 * home_sort_book_grid. BaseAdapter builds a ViewHolder for each cell, and ButterKnife fills its
 * fields through the matching binding class. convert then writes one BookPoster into those views
 * and sizes the cover.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class HomeSortGridAdapter extends BaseAdapter<BookPoster, HomeSortGridAdapter.ViewHolder> {


    public HomeSortGridAdapter(@NonNull Context context) {
        super(context, R.layout.home_sort_book_grid);
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        holder.mTvAuthor.setText(item.getNovel_author());
        holder.mTvName.setText(item.getNovel_name());
        // Glide loads the cover asynchronously, so the image can arrive after the height below has
        // been set.
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.mIvPoster);

        ViewGroup.LayoutParams layoutParams = holder.mIvPoster
                .getLayoutParams();
        // The height is set to four thirds of the width that getDivideWidth(4) returns. The
        // division comes first and truncates, so 270 gives 90 * 4 = 360, and 271 also gives 360.
        layoutParams.height = (ScreenUtils.getDivideWidth(4)) / 3 * 4;
        holder.mIvPoster.setLayoutParams(layoutParams);

    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(com.galtavia.R.id.tv_author)
        TextView mTvAuthor;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the binding class. It must run before convert
            // reads any field.
            ButterKnife.bind(this, view);
        }

    }
}
