/*
 * Binds a compact ranking list with name, author, cover and a position-based rank badge, without
 * type or vote details. The input list is copied with toMutableList, so later changes to the
 * caller's list do not reach the adapter.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

class RecRankAdapter(list: List<NovelItemBean>) :
    LoadMoreAdapter<NovelItemBean>(R.layout.novel_item_rec_rank, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_author, item.novelAuthor)
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(
            context, item.novelCover
        )
        val index = holder.getView<TextView>(R.id.rank_index_tv)
        // The rank follows the row's layout position: rows 0, 1 and 2 get the first, second and
        // third icons, and every later row gets a shaped background.
        val position = holder.layoutPosition
        index.setBackgroundResource(
            when (position) {
                0 -> R.mipmap.rank_first_icon
                1 -> R.mipmap.rank_second_icon
                2 -> R.mipmap.rank_three_icon
                else -> R.drawable.novel_shape_rank_index_bg
            }
        )
        // The top three rows leave the text empty because their icon shows the rank; row 5
        // displays "6".
        index.text = if (holder.layoutPosition > 2) {
            "${holder.layoutPosition + 1}"
        } else {
            ""
        }
    }
}
