/*
 * Fills audio index cards with a cover, a title and a line joining the first category name to the
 * episode count. The base adapter holds the given list, or an empty one when the no-argument
 * constructor is used.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R
import app.novel.bean.ListenBean

/**
 * The list goes straight to BaseQuickAdapter, which uses it as its data.
 */
class ListenItemAdapter(list: MutableList<ListenBean>) :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(
        R.layout.novel_item_listen_index_layout, list
    ) {

    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.getView<ImageView>(R.id.listen_cover_ifv).loadFile(context, item.cover)
        holder.setText(R.id.listen_title_tv, item.title)
        holder.setText(R.id.listen_type_tv, "${item.firstTypeName}·${item.episodeNum}集")
    }

    /**
     * Starts with an empty ArrayList, for callers that add data later.
     */
    constructor() : this(ArrayList())
}
