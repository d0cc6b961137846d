/*
 * Binds listening-shelf rows that are either a single entry or a group of entries, chosen per item
 * by whether its type equals "group". The convert method first toggles which views each kind
 * needs. It then fills group rows with up to four covers, a count and joined titles, or single
 * rows with progress, latest episode, author and cover. Last it sets the shared title, update dot
 * and pinned marker. The editMode and moreEnabled flags are shared by all rows and read on every
 * bind.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.maybe.setCompoundDrawableRes
import app.novel.bean.ListenShelf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class LHListenShelfListAdapter :
    LoadMoreAdapter<ListenShelf>(R.layout.novel_item_listen_shelf_list_layout_lh) {

    /**
     * 编辑模式
     */
    var editMode = false
        set(value) {
            // Setting the flag triggers a full rebind, so every visible row re-evaluates whether
            // its more button is shown.
            field = value
            notifyDataSetChanged()
        }

    /**
     * 是否需要显示更多按钮
     */
    var moreEnabled = true

    override fun convert(holder: BaseViewHolder, item: ListenShelf) {
        val isGroup = "group" == item.type
        holder.setGone(R.id.listen_gl, !isGroup)
            .setGone(R.id.other_tv, !isGroup)
            .setGone(R.id.cover_ifv, isGroup)
            .setGone(R.id.author_tv, isGroup)
            .setGone(R.id.more_ibtn, editMode || !moreEnabled)
            .setGone(R.id.more_ibtn, isGroup || editMode || !moreEnabled)
        if (isGroup) {
            holder.getView<ImageView>(R.id.gp_cover_1)
                .loadFile(context, item.groupListen[0].cover)
            // Cover slots 2 to 4 are shown only when the group has that many entries; for example,
            // a group of three fills slots 1 to 3 and hides slot 4.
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
            holder.getView<TextView>(R.id.update_tv).run {
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                text = "共${item.number}本"
            }
            holder.getView<TextView>(R.id.read_tv).run {
                // List.toString yields "[A, B]", so removing the brackets leaves "A, B" as the
                // comma-separated title line.
                text = item.groupListen.map { it.title }
                    .toString()
                    .replace("[", "")
                    .replace("]", "")
            }
        } else {
            holder.getView<TextView>(R.id.read_tv).run {
                text =
                    if (item.readEpisodeTitle.isNullOrEmpty())
                        "没有听过"
                    else
                        "上次听至：${item.readEpisodeTitle}"
            }

            holder.getView<TextView>(R.id.update_tv).run {
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                text = "更新至：${item.lastEpisodeTitle}"
            }
            holder.setText(R.id.author_tv, item.listen.authorNickname)
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.listen.cover)
        }
        holder.getView<TextView>(R.id.title_tv).run {
            text = if (isGroup) item.title else item.listen.title
            // The red dot drawable is attached only when isUpdate is true; otherwise 0 is passed
            // and no dot appears.
            setCompoundDrawableRes(
                if (item.isUpdate) R.drawable.novel_shape_red_circle_6 else 0,
                0
            )
        }
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.isTop) View.VISIBLE else View.GONE
    }

}
