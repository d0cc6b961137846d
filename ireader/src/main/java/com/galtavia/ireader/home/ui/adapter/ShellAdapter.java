/*
 * Binds shelf entries into either a vertical list row or a grid cell, depending on which holder
 * type the base adapter created. An entry with an empty group name is a single book; otherwise it
 * is a group. A group shows a mosaic of up to four member covers, filled out with night-aware
 * placeholder tiles. Both layouts register child clicks, recolour text for the base class's night
 * flag and show the update dot for a nonzero is_update.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.GroupItem;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class ShellAdapter extends BaseShellAdapter<Shell> {
    public ShellAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shell item) {
        // Any holder that is not a VerticalViewHolder is cast to GridViewHolder, so the base
        // adapter must create only these two kinds.
        if (helper instanceof VerticalViewHolder) {
            VerticalViewHolder holder = (VerticalViewHolder) helper;
            if (TextUtils.isEmpty(item.getGroupName())) {//单本
                // The mosaic is hidden because this holder may have been recycled from a group
                // row.
                holder.llGroup.setVisibility(View.GONE);
                holder.mTvName.setText(item.getNovel_name());
                holder.mTvAuthorName.setText(item.getNovel_author());
                holder.mTvUpdate.setText("更新至：" + item.getNovel_newcname());
                // "没有阅读" (not read) appears when the book is not flagged read or has no chapter
                // name; otherwise "上次阅读：" (last read) is followed by the chapter.
                if (!item.isIs_read()||TextUtils.isEmpty(item.getChapter_name())) {
                    holder.mTvLast.setText("没有阅读");
                } else {
                    holder.mTvLast.setText("上次阅读：" + item.getChapter_name());
                }
                MyGlideApp.with(mContext).loadCorner(item.getNovel_cover(), 4).into(holder.mIvPoster);
                // The vertical row takes its pin marker from coll_up equal to 1, while the grid
                // cell uses isTop().
                if (item.getColl_up() == 1) {
                    holder.ivTop.setVisibility(View.VISIBLE);
                } else {
                    holder.ivTop.setVisibility(View.GONE);
                }
            } else {//分组
                // Clears author text that a recycled single-book row may have left.
                holder.mTvAuthorName.setText("");
                MyGlideApp.with(mContext).load(R.drawable.bg_poster_default).into(holder.mIvPoster);
                if (item.getUsercoll() != null && item.getUsercoll().size() > 0) {
                    holder.llGroup.setVisibility(View.VISIBLE);
                    // Each of the four slots gets the i-th member's cover or a placeholder tile.
                    // With two members, slots 0 and 1 show covers and slots 2 and 3 show
                    // placeholders, so groupViews must hold at least four views.
                    for (int i = 0; i < 4; i++) {
                        if (item.getUsercoll().size() > i) {
                            MyGlideApp.with(mContext).load(((GroupItem) item.getUsercoll().get(i)).getNovel_cover()).into(holder.groupViews.get(i));
                        } else {
                            MyGlideApp.with(mContext).load(night ? R.drawable.bg_grid_default_night : R.drawable.bg_grid_default_day).into(holder.groupViews.get(i));
                        }
                    }
                    // The caption is the first member's name followed by "等" ("and others"); the
                    // size check above guarantees that member exists.
                    holder.mTvLast.setText(((GroupItem) item.getUsercoll().get(0)).getNovel_name() + "等");
                } else {
                    // With a null or empty member list, all four slots show placeholders and the
                    // caption is blanked.
                    for (int i = 0; i < 4; i++) {
                        MyGlideApp.with(mContext).load(night ? R.drawable.bg_grid_default_night : R.drawable.bg_grid_default_day).into(holder.groupViews.get(i));
                    }
                    holder.mTvLast.setText("");
                }
                holder.mTvName.setText(item.getGroupName());
                // The update line shows the member count followed by "本" (volumes).
                holder.mTvUpdate.setText(item.getNumber() + "本");
                holder.ivTop.setVisibility(View.GONE);
            }
            // Registering these ids routes taps on the option button and poster to the adapter's
            // child-click listener.
            holder.addOnClickListener(R.id.iv_option);
            holder.addOnClickListener(com.galtavia.R.id.iv_poster);
            // Both palettes set the same views, so a recycled row never keeps the other theme's
            // colours.
            if (night) {
                holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_title_night));
                holder.llGroup.setBackgroundColor(mContext.getResources().getColor(R.color.color_group_grid_night));
                holder.mTvLast.setTextColor(mContext.getResources().getColor(R.color.gray666_72_night));
                holder.mTvUpdate.setTextColor(mContext.getResources().getColor(R.color.colorAccent_yd));
                holder.line.setBackgroundResource(R.color.color_line_night);
            } else {
                holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_title));
                holder.llGroup.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9));
                holder.mTvLast.setTextColor(mContext.getResources().getColor(R.color.gray_999_87));
                holder.mTvUpdate.setTextColor(mContext.getResources().getColor(R.color.colorAccent_yd));
                holder.line.setBackgroundResource(R.color.color_line);
            }
            if (item.getIs_update()==0) {
                holder.ivDout.setVisibility(View.GONE);
            } else {
                holder.ivDout.setVisibility(View.VISIBLE);
            }
        } else {
            GridViewHolder holder = (GridViewHolder) helper;
            // A single book in the grid loads its cover without rounding and shows "未读" (unread)
            // or "读至：" (read to) plus the chapter.
            if (TextUtils.isEmpty(item.getGroupName())) {
                MyGlideApp.with(mContext).load(item.getNovel_cover()).into(holder.ivPosterGrid);
                if (item.isTop()) {
                    holder.ivTop.setVisibility(View.VISIBLE);
                } else {
                    holder.ivTop.setVisibility(View.GONE);
                }
                holder.tvNovel.setText(item.getNovel_name());
                if (!item.isIs_read() || TextUtils.isEmpty(item.getChapter_name())) {
                    holder.tvStatus.setText("未读");
                } else {
                    holder.tvStatus.setText("读至：" + item.getChapter_name());
                }
                holder.llGroup.setVisibility(View.GONE);
            } else {
                holder.ivTop.setVisibility(View.GONE);
                holder.tvNovel.setText(item.getGroupName());
                holder.tvStatus.setText(item.getNumber() + "本");
                holder.ivTop.setVisibility(View.GONE);
                // The default poster sits behind the mosaic for a group cell.
                MyGlideApp.with(mContext).load(R.drawable.bg_poster_default).into(holder.ivPosterGrid);
                if (item.getUsercoll() != null && item.getUsercoll().size() > 0) {
                    holder.llGroup.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 4; i++) {
                        if (item.getUsercoll().size() > i) {
                            MyGlideApp.with(mContext).load(((GroupItem) item.getUsercoll().get(i)).getNovel_cover()).into(holder.groupViews.get(i));
                        } else {
                            MyGlideApp.with(mContext).load(night ? R.drawable.bg_grid_default_night : R.drawable.bg_grid_default_day).into(holder.groupViews.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < 4; i++) {
                        MyGlideApp.with(mContext).load(night ? R.drawable.bg_grid_default_night : R.drawable.bg_grid_default_day).into(holder.groupViews.get(i));
                    }
                }
            }


            ViewGroup.LayoutParams layoutParams = holder.rlPoster.getLayoutParams();
            // Integer arithmetic divides before multiplying. On a 1080 px screen where 90 dp is
            // 270 px, (1080 - 270) / 9 = 90, and 90 * 4 = 360 px.
            layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(90)) / 9 * 4;
            holder.rlPoster.setLayoutParams(layoutParams);
            // The grid registers its own poster and option ids for child clicks.
            holder.addOnClickListener(R.id.iv_poster_grid);
            holder.addOnClickListener(R.id.iv_grid_option);
            if (night) {
                holder.tvNovel.setTextColor(mContext.getResources().getColor(R.color.color_title_night));
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray666_72_night));
                holder.llGroup.setBackgroundColor(mContext.getResources().getColor(R.color.color_group_grid_night));
            } else {
                holder.tvNovel.setTextColor(mContext.getResources().getColor(R.color.color_title));
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                holder.llGroup.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9));
            }
            // The update dot shows for any nonzero is_update, as in the vertical row.
            if (item.getIs_update()==0) {
                holder.ivDout.setVisibility(View.GONE);
            } else {
                holder.ivDout.setVisibility(View.VISIBLE);
            }
        }

    }
}
