/*
 * Shows one thumbnail per theme in the settings strip. Each thumbnail's background is decoded from
 * theme/<themeName>/slice_bg.png, and the foreground border takes the current tint. The selected
 * state comes from comparing each row's position with selectedPosition.
 */
package com.dalrevex.modulenovel.ui.widget

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.maybe.dp
import app.novel.bean.ReadThemeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.R

class ThemeStyleAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReadThemeBean?, BaseViewHolder>(layoutResId) {

    /**
     * Both the old and the new position are refreshed, so the previous highlight clears and the
     * new one draws. -1 means no item is selected.
     */
    var selectedPosition: Int = 0
        set(value) {
            notifyItemChanged(field)
            field = value
            notifyItemChanged(field)
        }

    override fun convert(holder: BaseViewHolder, item: ReadThemeBean?) {
        holder.getView<ImageFilterView>(R.id.theme_iv).apply {
            // With isSelected set, the foreground's state list chooses its selected drawable,
            // which appears as the highlight border.
            isSelected = (holder.layoutPosition == selectedPosition)
            // 前景描边颜色跟随主题色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((this.foreground.mutate() as? StateListDrawable)?.getStateDrawable(0) as? GradientDrawable)?.setStroke(
                    2.dp, ReadBookConfig.tint
                )
            }
            // The image is read and decoded on every bind. Nothing is cached between binds.
            val bytes = context.assets.open("theme/${item?.themeName}/slice_bg.png").use { it.readBytes() }
            val cover = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            background = BitmapDrawable(resources, cover)
        }
    }
}
