/*
 * Fills the shell-management view holder in one of two layouts, chosen by the item's type. A
 * "group" item shows a 2-by-2 cover collage, its name and count, and the layer decorations, and it
 * hides the single poster and the status icon. Any other item shows one listened item with its
 * cover and a selectable status icon. Both layouts finally mark the status icon as selected when
 * the adapter position is in selectedPositions. The night flag and selectedPositions come from the
 * base adapter.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.libbase.utils.image.MyGlideApp;

import org.jetbrains.annotations.NotNull;

public final class ListenShellManageAdapter extends BaseShellManageAdapter<ListenShell> {

    public ListenShellManageAdapter(@NotNull Context context) {
        super(context, true);
    }

    @Override
    protected void convert(@NotNull BaseShellManageAdapter.ViewHolder holder, @NotNull ListenShell item) {
        if ("group".equals(item.getType())) {
            // This drawable goes on mIvPoster, which the group branch hides further down, so only
            // the groupViews collage is visible.
            holder.mIvPoster.setImageDrawable(this.context.getDrawable(R.drawable.icon_group_default));
            if (item.getGroup_listen() == null || item.getGroup_listen().isEmpty()) {
                // empty group: fill all four cover slots with the placeholder
                int i = 0;
                // The loop runs for i = 1..4, so groupViews needs at least four views.
                do {
                    i++;
                    MyGlideApp.with(context).load(night ? R.drawable.bg_grid_default_night : R.drawable.bg_grid_default_day).into(holder.groupViews.get(i - 1));
                } while (i <= 3);
                holder.mTvLast.setText("");

            } else {
                holder.llGroup.setVisibility(View.VISIBLE);
                // four cover slots: group covers first, placeholders for the rest
                int i = 0;
                do {
                    i++;
                    // Slots with a matching group entry get that entry's cover, and the rest get
                    // the day or night placeholder. With two entries, slots 0 and 1 show covers
                    // and slots 2 and 3 show placeholders.
                    if (item.getGroup_listen().size() > i - 1) {
                        MyGlideApp.with(context).load(item.getGroup_listen().get(i - 1).getCover()).into(holder.groupViews.get(i - 1));
                    } else {
                        MyGlideApp.with(context).load(night ? R.drawable.bg_grid_default_night : R.drawable.bg_grid_default_day).into(holder.groupViews.get(i - 1));
                    }
                } while (i <= 3);
                // get(0) is safe here because this branch runs only when the list is non-null and
                // non-empty. The result reads as the first title followed by "等".
                holder.mTvLast.setText(item.getGroup_listen().get(0).getTitle() + "等");
            }
            holder.mTvName.setText(item.getGroupName());
            // getNumber supplies the count shown with "本". It is not derived from the size of the
            // group list.
            holder.mTvUpdate.setText(item.getNumber() + "本");

            holder.ivLayer.setVisibility(View.VISIBLE);
            holder.ivLayerCard.setVisibility(View.VISIBLE);
            holder.ivStatus.setVisibility(View.GONE);
            holder.mIvPoster.setVisibility(View.GONE);

        } else {
            holder.mTvName.setText(item.getListen().getTitle());
            holder.mTvUpdate.setText("更新至：" + item.getLast_episode_title());
            // A null or empty read-episode title falls back to "没有听过", the same rule the section
            // adapter uses.
            if (item.getRead_episode_title() != null && item.getRead_episode_title().length() != 0) {
                holder.mTvLast.setText("上次听至：" + item.getRead_episode_title());
            } else {
                holder.mTvLast.setText("没有听过");
            }
            MyGlideApp.with(context).load(item.getListen().getCover()).into(holder.mIvPoster);

            holder.ivLayer.setVisibility(View.GONE);
            holder.ivLayerCard.setVisibility(View.GONE);
            holder.llGroup.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.mIvPoster.setVisibility(View.VISIBLE);
        }
        // Set for both item kinds. A group's status icon is hidden, but its selected state still
        // follows selectedPositions, so the state matches the position once the view is reused.
        holder.ivStatus.setSelected(selectedPositions.contains(holder.getAdapterPosition()));
    }
}
