/*
 * Binds listen items as a cover, a title and the author's nickname. The list can be passed in at
 * construction and defaults to a new empty mutable list.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R

class LHListenHorAdapter(list: MutableList<ListenBean> = mutableListOf()) :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(R.layout.novel_item_listen_index_layout_lh, list) {

    /**
     * Only three views are set: the cover image, the title text and the author text.
     */
    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.getView<ImageView>(R.id.listen_cover_ifv).loadFile(context, item.cover)
        holder.setText(R.id.listen_title_tv, item.title)
            .setText(R.id.listen_author_tv, item.authorNickname)
    }

}
