/*
 * Fills the shared section view holder with one listened item: its title, latest episode, last
 * heard episode and cover. Badge icons for updated and pinned items are shown only when the item
 * sets those flags. Taps on the option icon and the poster are registered as child clicks.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.libbase.utils.image.MyGlideApp;

import org.jetbrains.annotations.NotNull;

public final class ListenSectionAdapter extends BaseSectionAdapter<ListenShell> {


    public ListenSectionAdapter(@NotNull Context context) {
        super(context);
    }

    @Override
    protected void convert(@NotNull BaseSectionAdapter.ViewHolder holder, @NotNull ListenShell item) {
        holder.mTvName.setText(item.getListen().getTitle());
        holder.mTvUpdate.setText("更新至：" + item.getLast_episode_title());
        // A null or empty read-episode title shows "没有听过" in place of a "上次听至：" prefix followed by
        // nothing.
        if (item.getRead_episode_title() == null || item.getRead_episode_title().length() == 0) {
            holder.mTvLast.setText("没有听过");
        } else {
            holder.mTvLast.setText("上次听至：" + item.getRead_episode_title());
        }
        MyGlideApp.with(context).load(item.getListen().getCover()).into(holder.mIvPoster);
        holder.ivDout.setVisibility(item.is_update() ? View.VISIBLE : View.GONE);
        holder.ivTop.setVisibility(item.is_top() ? View.VISIBLE : View.GONE);

        // addOnClickListener registers these child ids, so taps on them reach the adapter's
        // item-child click listener rather than the plain item click.
        holder.addOnClickListener(R.id.iv_option);
        holder.addOnClickListener(com.galtavia.R.id.iv_poster);
    }
}
