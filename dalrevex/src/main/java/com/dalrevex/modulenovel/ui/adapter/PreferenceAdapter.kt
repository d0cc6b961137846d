/*
 * Binds each sort category to a row whose root is a TextView, showing the type name. The item's
 * isSelected flag becomes the view's selected state, so state-based selectors can style chosen
 * categories.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import app.novel.bean.NovelSortBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R

class PreferenceAdapter :
    BaseQuickAdapter<NovelSortBean, BaseViewHolder>(R.layout.novel_item_preference_layout) {
    override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
        (holder.itemView as? TextView)?.let {
            // Only under the "lh" day skin are the background and text color replaced with
            // skin-resolved selectors; otherwise the layout's own styling stays.
            if (SkinUtils.getDaySkin() == "lh") {
                it.background = SkinResources.getDrawable(R.drawable.novel_selector_gray_primary_radius5_bg)
                it.setTextColor(SkinResources.getColorStateList(R.color.novel_selector_primary_gray2_color))
            }
            it.text = item.typeName
            it.isSelected = item.isSelected
        }
    }
}
