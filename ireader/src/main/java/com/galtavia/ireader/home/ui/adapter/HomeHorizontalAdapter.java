/*
 * Binds BookPoster items to cards with cover, title and author, loading the cover through
 * MyGlideApp. The title colour follows a night-mode flag read from ThemeManager at construction
 * and replaced through setNightMode, which refreshes the list. The author colour is never set
 * here, so it stays as the layout defines it.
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
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class HomeHorizontalAdapter extends BaseAdapter<BookPoster, HomeHorizontalAdapter.ViewHolder> {

    /**
     * Snapshot taken in the constructor; later theme switches must be pushed in with setNightMode.
     */
    private boolean nightMode;

    public HomeHorizontalAdapter(@NonNull Context context) {
        super(context, R.layout.home_recommend_book_horizontal);
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        holder.mTvAuthor.setText(item.getNovel_author());
        holder.mTvName.setText(item.getNovel_name());
        MyGlideApp.with(mContext).load(item.getNovel_cover()).into(holder.mIvPoster);
        // Registers the cover so taps on it are delivered to the adapter's item-child click
        // listener with that view's id.
        holder.addOnClickListener(com.galtavia.R.id.iv_poster);
        // The colour is set in both branches so a recycled card does not keep the previous theme's
        // colour.
        if (nightMode){
            holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_title_night));
        } else {
            holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_title));
        }
    }

    /**
     * Refreshes the list so visible cards pick up the new title colour at once.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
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
            ButterKnife.bind(this, view);
        }
    }
}
