/*
 * Shows novels as cells in the horizontal sort layout; convert fills each cell with the novel's
 * name and a cover loaded through loadFile.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R

/**
 * Called with no argument, the adapter starts on a new empty mutable list, so it shows no cells
 * until data is supplied.
 */
class HorizontalNovelListAdapter(list: MutableList<NovelItemBean> = mutableListOf()) :
    BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_sort_hor_list, list) {
    /**
     * Each cell binds only the novel name and cover from the given list.
     */
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
            .getView<ImageView>(R.id.cover_ifv)
            .loadFile(context, item.novelCover)
    }
}
