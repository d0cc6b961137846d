/*
 * Lists honors in a paged list, with each honor's name and an image whose height is derived from
 * the screen width.
 */
package com.dalrevex.modulecommon.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import app.maybe.dp

class HonorAdapter : LoadMoreAdapter<HonorItemBean>(R.layout.common_item_medal) {


    override fun convert(holder: BaseViewHolder, item: HonorItemBean) {
        holder.setText(R.id.tv_title, item.name)

        val ivMedal = holder.getView<ImageView>(R.id.iv_medal)
        ivMedal.updateLayoutParams<ViewGroup.LayoutParams> {
            // Width of one of three columns after subtracting 44.dp. Only the height is set from
            // it. For example, if screen width minus 44.dp is 948, w is 316 and the height is
            // 316*12/13 = 291 by integer division.
            val w = (ScreenUtils.getScreenWidth() - 44.dp) / 3
            height = w * 12 / 13
        }
        // Only isGet == 1 shows the active image; any other value shows the plain one.
        ivMedal.loadFile(ivMedal.context, if (item.isGet == 1) item.activeImage else item.image)
    }
}
