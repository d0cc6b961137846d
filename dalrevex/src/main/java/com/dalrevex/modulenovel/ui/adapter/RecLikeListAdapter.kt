/*
 * Binds recommendation rows where each Like holds a section title in name and the novel itself in
 * data. convert first shows the title, then reads the wrapped novel for the name, description,
 * type, status label, author line and cover. The status label's text and border take one colour,
 * chosen by the mutable style field. That field is read on every bind, so the colour follows
 * whatever value style holds when a row is bound.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.Like
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import app.maybe.dp

/**
 * toMutableList copies the given list, so later changes to the caller's list do not reach the
 * adapter's data.
 */
class RecLikeListAdapter(list: List<Like>) :
    BaseQuickAdapter<Like, BaseViewHolder>(R.layout.novel_item_rec_list, list.toMutableList()) {
    /**
     * Only read inside convert; after changing it, rebind the visible rows or they keep the colour
     * from their last bind.
     */
    var style = 1
    override fun convert(holder: BaseViewHolder, item: Like) {
        holder.setText(R.id.like_title_tv, item.name)
        // Set on every bind so a recycled row never keeps the title hidden.
        holder.setVisible(R.id.like_title_tv, true)
        item.data.apply {
            holder.setText(R.id.tv_name, this.novelName)
            holder.setText(R.id.tv_desc, this.novelInfo)
            holder.setText(R.id.tv_type, this.typeName)
            val stateTextView = holder.getView<TextView>(R.id.tv_state)
            // Process codes 1, 2 and 3 map to labels; any other code shows an empty label.
            val stateStr = when (this.novelProcess) {
                1 -> "连载"
                2 -> "完本"
                3 -> "断更"
                else -> ""
            }
            stateTextView.text = stateStr
            // Style 1 uses the common primary colour; any other value uses the pink colour.
            val stateTextColor =
                if (style == 1) SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                else SkinResources.getColor(R.color.novel_pink_color)
            stateTextView.setTextColor(stateTextColor)
            (stateTextView.background.mutate() as? GradientDrawable)?.apply {
                this.setStroke(1.dp, stateTextColor)
            }

            holder.setText(
                R.id.tv_author, "${this.novelAuthor}" + " · " + FormatUtils.formatCountChinese(this.novelWordnumber)
            )

            holder.getView<ImageView>(R.id.cover_ifv).loadFile(
                context, this.novelCover
            )
        }
    }
}
