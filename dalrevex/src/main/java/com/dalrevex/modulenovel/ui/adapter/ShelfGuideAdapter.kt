/*
 * Binds recommended novels to guide rows with cover, name, an author/status/word-count line,
 * description, tags and an add-to-shelf button. The button state is derived only from is_shelf, so
 * a change to shelf membership appears after the item is updated and rebound.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.ui.widget.NovelTagView

/**
 * 书架推荐小说
 */
class ShelfGuideAdapter : LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_guide_layout) {

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        //封面
        holder.getView<ImageView>(R.id.item_cover_iv).loadFile(context, item.novel_cover)
        //小说名字
        holder.setText(R.id.item_name_tv, item.novel_name)
        //作者，状态，字数
        holder.setText(
            R.id.item_author_number_tv,
            "${item.novel_author} · " +
                    "${item.novel_process_name} · " +
                    FormatUtils.formatCountChinese(item.novel_wordnumber.toInt())
        )
        //描述
        holder.setText(R.id.item_desc_tv, item.novel_info)
        // The button is selected while the novel is not on the shelf (is_shelf == 0). Any other
        // value shows it unselected with the already-on-shelf label.
        holder.getView<Button>(R.id.item_addshelf_btn).isSelected = item.is_shelf == 0
        holder.getView<Button>(R.id.item_addshelf_btn).text =
            if (item.is_shelf == 0) "加入书架" else "已在书架"
        // Tags arrive as one comma-separated string and are split into the list the tag view
        // displays.
        holder.getView<NovelTagView>(R.id.novel_tag_ntv).setTagList(item.novel_tags.split(","))
    }
}
