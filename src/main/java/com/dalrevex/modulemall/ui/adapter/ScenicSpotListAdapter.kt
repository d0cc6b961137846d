/*
 * Fills the mall_item_product_list layout with a scenic spot's cover, name and price through the
 * BaseViewHolder API, whose convert receives a non-null item; everything else comes from
 * LoadMoreAdapter.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.ScenicSpotBean

class ScenicSpotListAdapter : LoadMoreAdapter<ScenicSpotBean>(R.layout.mall_item_product_list) {

    override fun convert(holder: BaseViewHolder, item: ScenicSpotBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context,item.cover)
        holder.setText(R.id.tv_title, item.scenicSpotName)
        holder.setText(R.id.tv_price, item.price)
    }
}
