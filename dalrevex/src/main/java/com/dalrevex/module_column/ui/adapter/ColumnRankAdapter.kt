/*
 * Binds a ranked column row in ColumnRankAdapter with title, description, counts and cover. The
 * rank badge is chosen from the row's layout position: image medals for the first three, and a
 * numbered shape after that.
 */
package com.dalrevex.module_column.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.column.ColumnBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter

class ColumnRankAdapter : LoadMoreAdapter<ColumnBean>(R.layout.column_item_column_rank) {

    override fun convert(helper: BaseViewHolder, item: ColumnBean) {
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.intro_tv, item.description)
        helper.setText(
            R.id.count_tv,
            "${item.articleCount}篇文章·${item.wordNumber / 10000}万字"
        )
        helper.getView<ImageView>(R.id.avatar_siv).loadFile(context, item.cover)

        val rankTv = helper.getView<TextView>(R.id.rank_index_tv)
        // Cleared first so a top-three row never keeps a number left over from a recycled lower
        // row.
        rankTv.text = ""

        // Positions 0 to 2 get the medal images with no text. Every later row shows its 1-based
        // rank, for example layoutPosition 3 shows "4".
        when (helper.layoutPosition) {
            0 -> {
                rankTv.setBackgroundResource(R.mipmap.column_rank_one)
            }
            1 -> {
                rankTv.setBackgroundResource(R.mipmap.column_rank_two)
            }
            2 -> {
                rankTv.setBackgroundResource(R.mipmap.column_rank_three)
            }
            else -> {
                rankTv.setBackgroundResource(R.drawable.column_shape_column_line)
                rankTv.text = (helper.layoutPosition + 1).toString()
            }
        }
    }
}
