package com.dalrevex.modulenovel.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The boards' titles down the rank page's side, the one [fragment] shows selected. */
class RankTitleAdapter(private val fragment: RankFragment, layoutResId: Int, titles: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, titles) {
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).apply {
            text = item
            isSelected = item == fragment.rankType
        }
    }
}
