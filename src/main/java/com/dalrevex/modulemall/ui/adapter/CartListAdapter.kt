package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import shop.bean.CartItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R

/**
 * Binds one cart row. Stock is shown with a "库存…件" label around the raw count.
 */
class CartListAdapter : LoadMoreAdapter<CartItemBean>(R.layout.mall_item_cart_list) {
    public override fun convert(holder: BaseViewHolder, item: CartItemBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.imageValue)
        holder.setText(R.id.tv_title, item.titleValue)
        holder.setText(R.id.tv_attrs, item.skuSpecValue)
        holder.setText(R.id.tv_price_now, item.priceValue)
        holder.setText(R.id.tv_repo, "库存${item.stockValue}件")
        holder.setText(R.id.tv_count, item.numValue.toString())
        holder.getView<ImageView>(R.id.iv_select).let {
            // Assigned on every bind, so a recycled row never keeps the previous item's selection
            // state.
            it.isSelected = item.isSelectedValue
        }
    }
}
