/*
 * Lists the bookshelf filters, binding each ItemShelfFilter's name, novel count and selected flag
 * into a ShelfFilterItemView. clearSelection clears every flag in data and redraws the whole list.
 */
package com.dalrevex.modulenovel.ui.adapter

import app.novel.bean.ItemShelfFilter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView

/**
 * 书架过滤器
 */
class ShelfFilterListAdapter :
    BaseQuickAdapter<ItemShelfFilter, BaseViewHolder>(R.layout.novel_item_shelf_filter_layout) {


    var editMode = false

    // 清空选择
    fun clearSelection() {
        data.forEach {
            it.isSelected = false
        }
        // A full refresh is used because any row may have changed.
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: ItemShelfFilter) {
        helper.getView<ShelfFilterItemView>(R.id.itemview).run {
            bindItem(item.name,item.novelNumber,item.isSelected)
        }
    }
}
