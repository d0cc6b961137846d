/*
 * Binds reward items into rows whose root view is a TextView, showing each title and marking the
 * row at selectedPosition. Changing selectedPosition redraws every row, so convert reapplies
 * isSelected everywhere. Items that cannot be selected get a fixed hint color instead of the
 * selector colors.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.TextView
import app.novel.bean.RewardItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources

class RewardAdapter(layoutResId: Int) :
    BaseQuickAdapter<RewardItem, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RewardItem) {
        (holder.itemView as? TextView)?.run {
            isSelected = selectedPosition == holder.layoutPosition
            text = item.titleName
            if (item.canSelected) {
                setTextColor(
                    SkinResources.getColorStateList(
                        R.color.common_selector_primary_gray_color
                    )
                )
            } else {
                setTextColor(SkinResources.getColor(R.color.common_hint_color))
            }
        }
    }

    /**
     * -1 matches no row, because layoutPosition is never negative for a bound holder.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            // A full refresh clears the old highlight and draws the new one in one pass.
            notifyDataSetChanged()
        }
}
