/*
 * Binds each medal to its title and to an image whose height is computed from the screen width.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.ImageView
import beans.MedalBean
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import utils.DimenUtils

class AchievementAdapter :
    LoadMoreAdapter<MedalBean>(R.layout.common_item_medal) {
    override fun convert(holder: BaseViewHolder, item: MedalBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<ImageView>(R.id.iv_medal).apply {
            layoutParams = layoutParams.apply {
                // Integer math, divided by 3 before scaling: at a density where 44dp is 132px on a
                // 1080px screen, (1080 - 132) / 3 = 316, then 316 * 12 / 13 = 291.
                height =
                    (ScreenUtils.getScreenWidth() - DimenUtils.dp2px(44)) / 3 * 12 / 13
            }
            loadImage(context, item.image)
        }

    }
}
