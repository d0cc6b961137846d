/*
 * Binds hot-list novel rows with a cover, name, description and tags. A single line joins the
 * author, the progress name and the formatted word count with " · ".
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.ui.widget.NovelTagView

class LHHotListAdapter :
    LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_guide_layout_lh) {
    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.getView<ImageView>(R.id.item_cover_iv).loadFile(context, item.novel_cover)
        // novel_wordnumber goes through toInt before being formatted. novel_tags is split at
        // commas, and each piece becomes one tag.
        holder.setText(R.id.item_name_tv, item.novel_name)
            .setText(
                R.id.item_author_number_tv,
                "${item.novel_author} · ${item.novel_process_name} · ${FormatUtils.formatCountChinese(item.novel_wordnumber.toInt())}"
            )
            .setText(R.id.item_desc_tv, item.novel_info)
            .getView<NovelTagView>(R.id.novel_tag_ntv)
            .setTagList(item.novel_tags.split(","))
    }

}
