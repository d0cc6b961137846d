/*
 * Renders BookPoster items as grid cells with a cover, a title and, unless built in single mode,
 * an author line. The cover height is recomputed on every bind from ScreenUtils.getDivideWidth(4).
 * The viewType fixed at construction decides whether the author line shows.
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

public class HomeGridAdapter extends BaseAdapter<BookPoster, HomeGridAdapter.MyViewHolder> {
    /**
     * Passing this to the two-argument constructor hides the author line in every cell.
     */
    public static final int TYPE_SINGLE = 1;

    public HomeGridAdapter(@NonNull Context context) {
        super(context, R.layout.home_recommend_book_grid);
    }

    /**
     * Stays 0 unless set by the two-argument constructor; any value other than TYPE_SINGLE keeps
     * the author visible.
     */
    private int viewType = 0;

    @Override
    protected void convert(MyViewHolder holder, BookPoster item) {
        holder.mTvAuthor.setText(item.getNovel_author());
        holder.mTvName.setText(item.getNovel_name());
        MyGlideApp.with(mContext).load(item.getNovel_cover()).into(holder.mIvPoster);
        // Cover height keeps a 3:4 ratio to a quarter of the screen width
        ViewGroup.LayoutParams layoutParams = holder.mIvPoster.getLayoutParams();
        // Integer arithmetic divides before multiplying, so a width of 271 gives 271 / 3 = 90,
        // then 90 * 4 = 360, and the remainder is lost.
        layoutParams.height = ScreenUtils.getDivideWidth(4) / 3 * 4;
        holder.mIvPoster.setLayoutParams(layoutParams);
        if (viewType == TYPE_SINGLE) {
            holder.mTvAuthor.setVisibility(View.GONE);
        } else {
            holder.mTvAuthor.setVisibility(View.VISIBLE);
        }
        // The title is made visible again on each bind, whatever state a recycled cell had.
        holder.mTvName.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same layout as the one-argument constructor; only the stored viewType differs.
     */
    public HomeGridAdapter(@NonNull Context context, int viewType) {
        super(context, R.layout.home_recommend_book_grid);
        this.viewType = viewType;
    }

    public static class MyViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(com.galtavia.R.id.tv_author)
        TextView mTvAuthor;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
