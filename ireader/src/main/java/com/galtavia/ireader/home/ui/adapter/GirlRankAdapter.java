/*
 * Binds BookPoster entries to rank rows showing cover, title, author and a badge for the first
 * three places. Text colours follow a night-mode flag that is read from ThemeManager when the
 * adapter is built and can later be replaced with setNightMode, which refreshes the list. Badges
 * depend on layout position, so the rank shown is the row's place in the list, not a value taken
 * from the item.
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

public class GirlRankAdapter extends BaseAdapter<BookPoster, GirlRankAdapter.ViewHolder> {

    /**
     * Cached copy of the theme state; changes in ThemeManager after construction reach the rows
     * only through setNightMode.
     */
    private boolean nightMode;

    public GirlRankAdapter(@NonNull Context context) {
        super(context, R.layout.home_girl_rank_book_layout);
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        holder.mTvName.setText(item.getNovel_name());
        holder.mAuthorNameTv.setText(item.getNovel_author());
        MyGlideApp.with(mContext).loadCorner(item.getNovel_cover(), 5).into(holder.mIvPoster);
        // Colours are set in both branches because recycled rows would otherwise keep the colours
        // of the theme they were last bound with.
        if (nightMode){
            holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_title_night));
            holder.mAuthorNameTv.setTextColor(mContext.getResources().getColor(R.color.gray_666_night));
        } else {
            holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_title));
            holder.mAuthorNameTv.setTextColor(mContext.getResources().getColor(R.color.gray_666));
        }
        // Only the first three positions get a rank badge
        holder.mIvTag.setVisibility(View.VISIBLE);
        // Visibility is reset to VISIBLE just above, so a holder recycled from position 3 or
        // later, where the badge was hidden, shows it again when reused at positions 0 to 2.
        if (holder.getLayoutPosition() == 0) {
            holder.mIvTag.setImageResource(R.mipmap.rank_tag_one_girl);
        } else if (holder.getLayoutPosition() == 1) {
            holder.mIvTag.setImageResource(R.mipmap.rankj_tag_two_girl);
        } else if (holder.getLayoutPosition() == 2) {
            holder.mIvTag.setImageResource(R.mipmap.rank_tag_three_girl);
        } else {
            // From position 3 on, the badge is hidden rather than left showing a stale image from
            // an earlier bind.
            holder.mIvTag.setVisibility(View.GONE);
        }
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.author_name_tv)
        TextView mAuthorNameTv;
        @BindView(R.id.iv_tag)
        ImageView mIvTag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
