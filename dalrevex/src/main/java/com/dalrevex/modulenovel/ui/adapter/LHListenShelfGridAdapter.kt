/*
 * Binds listen-shelf grid cells that are either a group (type "group") or a single listen item.
 * Groups show a grid of up to four member covers and a member count. Single items show one cover,
 * a more button, a latest-episode line and a listening-progress line. Both branches set the
 * visibility and text of the shared views, so a recycled cell does not keep state from the other
 * kind. The update badge and the top marker are set for both kinds.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.novel.bean.ListenShelf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class LHListenShelfGridAdapter :
    LoadMoreAdapter<ListenShelf>(R.layout.novel_item_listen_shelf_grid_layout_lh) {
    override fun convert(holder: BaseViewHolder, item: ListenShelf) {
        holder.getView<TextView>(R.id.update_tv).apply {
            // Mutating before tinting gives this badge its own drawable state, so the
            // primary-color tint does not spread to other views sharing the same drawable.
            background.mutate().setTint(SkinResources.getPrimaryColor())
            isVisible = item.isUpdate
        }
        holder.getView<View>(R.id.shell_top_iv).isVisible = item.isTop
        // These three calls choose the layout parts. Groups hide the single cover and the more
        // button, and single items hide the group cover grid.
        holder.setGone(R.id.cover_ifv, item.type == "group")
            .setGone(R.id.listen_gl, "group" != item.type)
            .setGone(R.id.more_ibtn, "group" == item.type)

        // A group shows up to four covers of its items
        if ("group" == item.type) {
            // The first member cover is loaded unconditionally. Covers 2 to 4 are shown and loaded
            // only when the group has that many members. With 2 members, covers 1 and 2 load and
            // covers 3 and 4 are hidden.
            holder.getView<ImageView>(R.id.gp_cover_1)
                .loadFile(context, item.groupListen[0].cover)
            holder.setVisible(R.id.gp_cover_2, item.groupListen.size >= 2)
            if (item.groupListen.size >= 2) {
                holder.getView<ImageView>(R.id.gp_cover_2)
                    .loadFile(context, item.groupListen[1].cover)
            }
            holder.setVisible(R.id.gp_cover_3, item.groupListen.size >= 3)
            if (item.groupListen.size >= 3) {
                holder.getView<ImageView>(R.id.gp_cover_3)
                    .loadFile(context, item.groupListen[2].cover)
            }
            holder.setVisible(R.id.gp_cover_4, item.groupListen.size >= 4)
            if (item.groupListen.size >= 4) {
                holder.getView<ImageView>(R.id.gp_cover_4)
                    .loadFile(context, item.groupListen[3].cover)
            }
            // Groups show a member-count label and blank the two episode lines, so text from a
            // single item bound earlier does not remain.
            holder.setText(R.id.author_tv, "共${item.number}本")
                .setText(R.id.new_chapter_tv, "")
                .setText(R.id.read_tv, "")
        } else {
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.listen.cover)
            // A null nickname shows as empty text.
            holder.setText(R.id.author_tv, item.listen?.authorNickname ?: "")
                .setText(
                    R.id.new_chapter_tv,
                    "更新至:${item.lastEpisodeTitle}"
                )
                .setText(
                    R.id.read_tv,
                    if (item.readEpisodeTitle.isNullOrEmpty()) {
                        "未听过"
                    } else {
                        "听至:${item.readEpisodeTitle}"
                    }
                )
        }
        // The title comes from the group itself for groups and from the listen item for single
        // items.
        holder.setText(
            R.id.title_tv,
            if ("group" == item.type) item.title else item.listen.title
        )
    }
}
