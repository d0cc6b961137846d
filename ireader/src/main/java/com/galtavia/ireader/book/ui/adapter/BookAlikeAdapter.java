/*
 * Fills each row of a book poster list from a BookPoster: convert sets the title, loads the cover
 * through MyGlideApp into the poster view, sets that view's height from
 * ScreenUtils.getDivideWidth(4), and colors the title by the night-mode flag. The flag starts from
 * ThemeManager, and setNightMode replaces it, then rebinds all rows so convert runs again with the
 * new value.
 */
package com.galtavia.ireader.book.ui.adapter;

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
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class BookAlikeAdapter extends BaseAdapter<BookPoster, BookAlikeAdapter.ViewHolder> {
    /**
     * Starts from the current theme; setNightMode changes it later and rebinds every row.
     */
    private boolean isNightMode = ThemeManager.getInstance().isNightMode();

    public BookAlikeAdapter(@NonNull Context context) {
        super(context, R.layout.home_book_detail_alike);
    }

    /**
     * ButterKnife.bind fills mIvPoster and mTvName from the row view when the holder is created,
     * so both are set before convert reads them.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        holder.mTvName.setText(item.getNovel_name());
        MyGlideApp.with(context)
                .load(item.getNovel_cover())
                .into(holder.mIvPoster);
        // The view's own params are changed in place and set back, so only the height changes and
        // the width stays as the layout gives it.
        ViewGroup.LayoutParams layoutParams = holder.mIvPoster.getLayoutParams();
        // Poster height is four thirds of ScreenUtils.getDivideWidth(4), a 3:4 ratio. The integer
        // division runs first: 271 gives 271 / 3 = 90, then 90 * 4 = 360 px.
        layoutParams.height = ScreenUtils.getDivideWidth(4) / 3 * 4;
        holder.mIvPoster.setLayoutParams(layoutParams);
        // Both branches set a color, so a recycled row never keeps the title color of an earlier
        // bind.
        if (isNightMode) {
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title_night));
        } else {
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title));
        }
    }

    /**
     * Rebinds every row so the titles switch between color_title and color_title_night.
     */
    public void setNightMode(boolean isNightMode) {
        this.isNightMode = isNightMode;
        notifyDataSetChanged();
    }
}
