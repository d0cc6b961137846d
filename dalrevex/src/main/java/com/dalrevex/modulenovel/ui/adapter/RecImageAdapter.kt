/*
 * Shows novel covers only, with an optional fixed size. The caller sets width and height before
 * binding; while width stays 0, each cover keeps the size from the layout XML.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.updateLayoutParams
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R

class RecImageAdapter : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_rec_cover) {
    var width = 0
    var height = 0
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        val ivPoster = holder.getView<ImageFilterView>(R.id.iv_poster)
        // Width acts as the switch: height is applied only together with a positive width.
        if (width > 0) {
            ivPoster.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = this@RecImageAdapter.width
                this.height = this@RecImageAdapter.height
            }
        }
        // The image view's own context is used for loading the cover.
        ivPoster.loadFile(ivPoster.context, item.novelCover)
    }
}
