/*
 * Binds each recommended ListenBean into a row of the play recommendation layout by loading its
 * cover and filling the title and author nickname. It is a plain BaseQuickAdapter with no
 * selection or paging state.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R

class ListenPlayRecAdapter: BaseQuickAdapter<ListenBean, BaseViewHolder>(R.layout.novel_item_listen_play_rec) {
    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.cover)
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.author_tv, item.authorNickname)
    }
}
