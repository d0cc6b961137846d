/*
 * Binds products into a grid cell with image, title, current price and a struck-through market
 * price. Unlike the other adapters here, it extends BaseQuickAdapter directly rather than
 * LoadMoreAdapter.
 */
package com.dalrevex.modulemall.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import shop.bean.ProductItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemall.R

class ProductGrideListAdapter :
    BaseQuickAdapter<ProductItemBean, BaseViewHolder>(R.layout.mall_item_home_product) {

    public override fun convert(holder: BaseViewHolder, item: ProductItemBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.image)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_price_now, item.price)
        holder.getView<TextView>(R.id.tv_past).run {
            text = "￥${item.marketPrice}"
            // OR-ing keeps the existing paint flags and only adds strikethrough, so repeating it
            // on a recycled cell changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
