/*
 * Binds ranking rows with name, author and cover, numbering each row from its layout position.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

class LHRecRankAdapter(list: MutableList<NovelItemBean>) :
    LoadMoreAdapter<NovelItemBean>(R.layout.novel_item_rec_rank_lh, list) {


    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_author, item.novelAuthor)
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.novelCover)
        // layoutPosition is zero-based, so the first row reads "1."; the number follows the
        // current position and changes only when the row is rebound.
        holder.getView<TextView>(R.id.rank_index_tv).text = "${holder.layoutPosition + 1}."
    }
}
