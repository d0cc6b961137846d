/*
 * Fills fan-list rows in ColumnFansListAdapter with a displayed index, name, a formatted count and
 * avatar frame. A level badge appears only in the non-ranked mode. The ranked flag decides the
 * index offset, which count is shown and whether the level view is visible.
 */
package com.dalrevex.module_column.ui.adapter

import android.view.View
import app.column2.ColumnFansItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils

class ColumnFansListAdapter() : LoadMoreAdapter<ColumnFansItemBean>(R.layout.column_item_fans_list) {
    // switches the numbering offset, the shown count and the level badge
    var ranked = false

    override fun convert(holder: BaseViewHolder, item: ColumnFansItemBean) {
        // Ranked rows start numbering at 1; otherwise the offset is 4. For example, layoutPosition
        // 0 shows "1" when ranked and "4" when not.
        val position = holder.layoutPosition + (if (ranked) 1 else 4)
        holder.setText(R.id.fans_index_tv, position.toString());
        holder.setText(R.id.fans_name_tv, item.userNickname)
        holder.setText(
            R.id.fans_number_tv, FormatUtils.formatCount(if (ranked) item.urgeNumber else item.fansExp)
        )
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view)
            .bind(item.userHead, item.avatarFrameImage, item.userId)
        holder.getView<CustomLevelView>(R.id.level_nlv).apply {
            // When ranked, the view is hidden and setLevel is skipped.
            visibility = if (ranked) View.GONE else View.VISIBLE
            if (!ranked) {
                setLevel(item.fanslevel, item.fanslevelname)
            }
        }
    }
}
