/*
 * Binds one bookshelf grid cell from a ShelfItemBean through a LoadMoreAdapter layout. A coll_type
 * of "group" renders a folder showing up to two novel covers and a book count. Any other value
 * renders a single novel with author, newest chapter and reading progress. The update badge and
 * the top marker show when their flag equals 1.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

class LHShelfGridAdapter :
    LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_shelf_grid_layout_lh) {

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.getView<TextView>(R.id.update_tv).run {
            // mutate() gives this view's drawable its own state. Without it, the tint could spread
            // to other views that share the same drawable resource.
            background.mutate().setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            visibility = if (item.is_update == 1) View.VISIBLE else View.GONE
        }
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.coll_up == 1) View.VISIBLE else View.GONE
        // setGone(id, true) hides the view. A non-empty novel list shows the stacked covers (the
        // second only when there are at least two novels), and an empty or null one shows the single cover.
        holder.setGone(R.id.cover_ifv, !item.novel.isNullOrEmpty())
        holder.setGone(R.id.cover1_ifv, item.novel.isNullOrEmpty())
        holder.setGone(R.id.cover2_ifv, (item.novel?.size ?: 0) < 2)
        // The more button is hidden for groups and shown for single novels.
        holder.setGone(R.id.more_ibtn, "group" == item.coll_type)
        if ("group" == item.coll_type) {
            holder.setText(R.id.title_tv, item.group_name)
            holder.getView<ImageView>(R.id.cover1_ifv)
                    .loadFile(context,item.novel?.getOrNull(0)?.novel_cover)
            // The second cover loads only when there are at least two novels, which matches the
            // visibility rule above.
            if ((item.novel?.size ?: 0) >= 2) {
                holder.getView<ImageView>(R.id.cover2_ifv)
                        .loadFile(context,item.novel?.getOrNull(1)?.novel_cover)
            }
            holder.setText(R.id.author_tv, "共" + item.number + "本")
            // The chapter and progress texts are blanked so a recycled cell does not keep a
            // previous novel's text.
            holder.setText(R.id.new_chapter_tv, "")
            holder.setText(R.id.read_tv, "")
        } else {
            holder.setText(R.id.title_tv, item.novel_name)
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context,item.novel_cover)
            holder.setText(R.id.author_tv, item.novel_author)
            holder.setText(R.id.new_chapter_tv, item.novel_newcname)
            // A null or empty chapter_name shows the fixed unread label. Otherwise the text is a
            // fixed prefix followed by chapter_name.
            holder.setText(
                    R.id.read_tv,
                    if (item.chapter_name.isNullOrEmpty()) "未读过" else "阅读至：" + item.chapter_name
            )
        }
    }
}
