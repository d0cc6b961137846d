/*
 * Binds fan ranking rows with a rank number, name, count, avatar frame and level badge. monthRank
 * switches between two modes. Month mode shows urgeNumber, numbers rows from 1 and hides the
 * badge. The other mode shows fansExp, numbers rows from 4 and shows the level. highlighted turns
 * the three text views white, and showIndex hides the rank number. These flags have no setters
 * that refresh, so they apply on the next bind.
 */
package com.dalrevex.modulenovel.ui.adapter

import androidx.core.view.isVisible
import app.novel.bean.FansItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class FansListAdapter :
    LoadMoreAdapter<FansItemBean>(R.layout.novel_item_fans_list) {
    var monthRank: Boolean = false
    var highlighted: Boolean = false
    var showIndex: Boolean = true

    override fun convert(holder: BaseViewHolder, item: FansItemBean) {
        // The rank label is the layout position plus 1 in month mode, otherwise plus 4. Position 0
        // shows "1" in month mode and "4" otherwise.
        holder.setGone(R.id.fans_index_tv, !showIndex)
            .setText(
                R.id.fans_index_tv,
                holder.layoutPosition.plus(if (monthRank) 1 else 4).toString()
            )
            .apply {
                if (highlighted) {
                    val color = SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_white)
                    setTextColor(R.id.fans_index_tv, color)
                    setTextColor(R.id.fans_name_tv, color)
                    setTextColor(R.id.fans_number_tv, color)
                }
            }.setText(R.id.fans_name_tv, item.userName)
            .setText(R.id.fans_number_tv, FormatUtils.formatCount(if (monthRank) item.urgeNumber else item.fansExp))
            .getView<AvatarFrameView>(R.id.avatar_frame_view)
            .bind(item.userHead, item.avatarFrameImage, item.userId)
        // In month mode the badge is hidden and setLevel is skipped entirely.
        holder.getView<CustomLevelView>(R.id.level_nlv).apply {
            isVisible = !monthRank
            if (!monthRank) {setLevel(item.fansLevel, item.levelName)}
        }
    }
}
