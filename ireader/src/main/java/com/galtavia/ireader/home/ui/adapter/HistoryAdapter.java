/*
 * Fills history rows from BookPoster items using the holder and layout supplied by
 * BaseHistoryAdapter: title, cover, shelf marker and last browse time.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

import org.jetbrains.annotations.NotNull;

public class HistoryAdapter extends BaseHistoryAdapter<BookPoster> {

    public HistoryAdapter(@NonNull @NotNull Context context) {
        super(context);
    }


    @Override
    protected void convert(BaseHistoryAdapter.ViewHolder holder, BookPoster item) {
        holder.tvTitle.setText(item.getNovel_name());
        MyGlideApp.with(mContext).load(item.getNovel_cover()).into(holder.ivPoster);
        // The shelf marker is on only when getIs_shelf() returns exactly 1; any other value shows
        // it off.
        holder.viewShell.setShell(item.getIs_shelf() == 1);
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getBrowse_time())+ "读过");
        // Registers the delete area, the shelf marker and the cover as clickable children, so taps
        // on them are reported through the adapter's item-child click listener with the view's id.
        holder.addOnClickListener(R.id.rl_delete);
        holder.addOnClickListener(R.id.view_shell);
        holder.addOnClickListener(com.galtavia.R.id.iv_poster);
    }
}
