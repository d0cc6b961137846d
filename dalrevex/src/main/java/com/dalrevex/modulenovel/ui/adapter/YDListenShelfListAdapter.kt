/*
 * Binds listening-shelf rows, each either a group (type "group") with up to four member covers, a
 * book count and joined member titles, or a single entry with cover, author, last-listened and
 * latest episode. Both branches set every view's visibility, text and colour, so a recycled row
 * never keeps values from its previous item.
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
import app.maybe.setCompoundDrawableRes

class YDListenShelfListAdapter : LoadMoreAdapter<ListenShelf>(R.layout.novel_item_yd_listen_shelf_list_layout) {

    /**
     * Read only while binding; changing it does not redraw rows already shown, unlike editMode.
     */
    var moreEnabled = true

    var editMode: Boolean = false
        set(value) {
            field = value
            // Rebinds every row so the more button hides or reappears at once.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ListenShelf) {
        holder.setGone(R.id.listen_gl, "group" != item.type)
        holder.setGone(R.id.other_tv, "group" != item.type)
        holder.setGone(R.id.cover_ifv, "group" == item.type)
        holder.setGone(R.id.author_tv, "group" == item.type)
        // Hidden if any condition holds; e.g. a single entry with editMode false and moreEnabled
        // true shows it.
        holder.setGone(R.id.more_ibtn, editMode || !moreEnabled || "group" == item.type)

        if ("group" == item.type) {
            (holder.getView<View>(R.id.gp_cover_1) as ImageView).loadFile(context, item.groupListen!![0]?.cover)
            // Covers 2 to 4 show only when the group has that many members; a two-member group
            // keeps slots 1 and 2 and hides 3 and 4.
            holder.setVisible(R.id.gp_cover_2, item.groupListen!!.size >= 2)
            if (item.groupListen!!.size >= 2) {
                (holder.getView<View>(R.id.gp_cover_2) as ImageView).loadFile(context, item.groupListen!![1]?.cover)
            }
            holder.setVisible(R.id.gp_cover_3, item.groupListen!!.size >= 3)
            if (item.groupListen!!.size >= 3) {
                (holder.getView<View>(R.id.gp_cover_3) as ImageView).loadFile(context, item.groupListen!![2]?.cover)
            }
            holder.setVisible(R.id.gp_cover_4, item.groupListen!!.size >= 4)
            if (item.groupListen!!.size >= 4) {
                (holder.getView<View>(R.id.gp_cover_4) as ImageView).loadFile(context, item.groupListen!![3]?.cover)
            }


            holder.getView<TextView>(R.id.update_tv).setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
            holder.getView<TextView>(R.id.update_tv).text = "共" + item.number + "本"
            // The list's toString gives "[A, B]"; dropping the brackets leaves "A, B".
            holder.getView<TextView>(R.id.read_tv).text = item.groupListen!!.map { it?.title }.toString().replace("[", "").replace("]", "")
        } else {
            holder.getView<TextView>(R.id.read_tv).text = if (item.readEpisodeTitle.isNullOrEmpty()) "没有听过" else "上次听至：${item.readEpisodeTitle}"
            holder.getView<TextView>(R.id.update_tv).setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            holder.getView<TextView>(R.id.update_tv).text = "更新至：${item.lastEpisodeTitle}"
            holder.setText(R.id.author_tv, item.listen?.authorNickname)
            (holder.getView<View>(R.id.cover_ifv) as ImageView).loadFile(context, item.listen?.cover)
        }
        holder.getView<TextView>(R.id.title_tv).run {
            text = if ("group" == item.type) item.title else item.listen?.title
            // Uses the red-dot drawable when isUpdate is true, otherwise 0 as the no-resource id;
            // null counts as false.
            setCompoundDrawableRes(
            if (item.isUpdate == true) {
                R.drawable.novel_shape_red_circle_6
            } else {
                0
            }, 0)
        }

        // The pin marker shows only when isTop is exactly true; null or false hides it.
        holder.getView<View>(R.id.shell_top_iv).isVisible=item.isTop==true

    }
}
