/*
 * Shows a list of background image paths as thumbnails, where the row at the last position is
 * always drawn as an add tile instead of an image. Assigning selectedPosition shows the selected
 * indicator on the matching row and redraws every row, so callers set the field rather than
 * notifying the adapter themselves.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import logging.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class CustomBgAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.novel_item_custom_bg_layout) {
    /**
     * A value of -1 matches no layout position, so no row is marked. The setter refreshes the
     * whole list because both the old and the new selected rows need redrawing.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, url: String) {
        val bg = holder.getView<ImageView>(R.id.bg_ifv)
        // The last item is the "add" button
        if (holder.layoutPosition == data.size - 1) {
            holder.getView<View>(R.id.selected_iv).isVisible = false
            holder.getView<View>(R.id.delete_iv).isVisible = false
            bg.setImageResource(R.mipmap.icon_fab_add)
            bg.scaleType = ImageView.ScaleType.CENTER_INSIDE
            bg.setColorFilter(SkinResources.getPrimaryColor())
            bg.background = SkinResources.getDrawable(R.drawable.novel_shape_stroke_light_solide_primary_radius5)
        } else {
            Logger.log("CustomBgAdapter:$url")
            holder.getView<View>(R.id.delete_iv).isVisible = true
            // This is true only when this row's layout position equals selectedPosition.
            val selected = !((holder.layoutPosition != selectedPosition))
            holder.getView<View>(R.id.selected_iv).isVisible = selected
            with(holder.getView<ImageView>(R.id.delete_iv)) {
                setColorFilter(SkinResources.getPrimaryColor())
            }
            // Holders are recycled, so image rows reset the scale type, color filter and
            // background that an add tile may have left on the same view.
            bg.scaleType = ImageView.ScaleType.CENTER_CROP
            bg.setColorFilter(SkinResources.getColor(com.dalrevex.libfeatures.R.color.transparent))
            bg.loadFile(context, url.trim())
            bg.setBackgroundResource(0)
        }
    }
}
