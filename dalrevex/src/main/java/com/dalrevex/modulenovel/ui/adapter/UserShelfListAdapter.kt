/*
 * Binds novels on a user's shelf to list rows showing title, author, cover, and a line joining the
 * category name with the formatted word count.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

/**
 * 用户书架列表
 */
class UserShelfListAdapter : LoadMoreAdapter<ShelfItemBean>(R.layout.novel_item_user_shelf_list_layout) {

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        // For example, the category name followed by "·" and the Chinese-formatted count of
        // novel_wordnumber, which is converted with toInt() first.
        holder.setText(
            R.id.desc_tv,
            item.third_type_name + "·" + FormatUtils.formatCountChinese(item.novel_wordnumber.toInt())
        )
        holder.setText(R.id.author_tv, item.novel_author)
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.novel_cover)
        holder.getView<TextView>(R.id.title_tv).text = item.novel_name
    }

}
