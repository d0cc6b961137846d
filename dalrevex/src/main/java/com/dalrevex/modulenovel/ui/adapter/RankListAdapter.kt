/*
 * Binds ranked novels with name, author, type plus formatted word count, and cover. A rank badge
 * is derived from the row position. A vote label and count appear only when the item has month or
 * urge votes, and urge votes take precedence.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.R

class RankListAdapter(list: MutableList<NovelItemBean>) :
    LoadMoreAdapter<NovelItemBean>(R.layout.novel_item_rank_list, list) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_author, item.novelAuthor)
        holder.setText(
            R.id.tv_type, "${item.typeName} · ${FormatUtils.formatCountChinese(item.novelWordnumber)}"
        )
        holder.getView<ImageView>(R.id.cover_ifv).loadFile(
            context, item.novelCover
        )
        val index = holder.getView<TextView>(R.id.rank_index_tv)
        // The rank comes from the row's layout position, not from a field on the item, so it
        // follows the item's place in the adapter.
        val position = holder.layoutPosition
        index.setBackgroundResource(
            when (position) {
                0 -> R.mipmap.rank_first_icon
                1 -> R.mipmap.rank_second_icon
                2 -> R.mipmap.rank_three_icon
                else -> R.drawable.novel_shape_rank_index_bg
            }
        )
        // Positions 0 to 2 show no text because the icon carries the rank; later positions show a
        // 1-based number, for example position 3 shows "4".
        index.text = if (holder.layoutPosition > 2) {
            "${holder.layoutPosition + 1}"
        } else {
            ""
        }
        val rankTitleTextView = holder.getView<TextView>(R.id.rank_title_tv)
        val rankCountTextView = holder.getView<TextView>(R.id.rank_count_tv)
        // Both vote views are hidden when neither count is positive, so neither branch below runs
        // and no stale text is shown.
        rankTitleTextView.isVisible = (item.monthNumber > 0 || item.urgeNumber > 0)
        rankCountTextView.isVisible = (item.monthNumber > 0 || item.urgeNumber > 0)
        if (item.monthNumber > 0) {
            rankTitleTextView.text = "月票"
            rankCountTextView.text = "${item.monthNumber}张"
        }
        // This check runs after the month check, so when both counts are positive the urge label
        // and count overwrite the month ones; month 5 and urge 2 display the urge label with "2张".
        if (item.urgeNumber > 0) {
            rankTitleTextView.text = "催更票"
            rankCountTextView.text = "${item.urgeNumber}张"
        }
    }
}
