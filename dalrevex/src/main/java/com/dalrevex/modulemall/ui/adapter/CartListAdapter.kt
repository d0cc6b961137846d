/*
 * Binds each cart entry into a row of the cart list layout, filling image, title, spec, price,
 * stock text, quantity and a selection indicator from the item's fields.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import shop.bean.CartItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R

class CartListAdapter : LoadMoreAdapter<CartItemBean>(R.layout.mall_item_cart_list) {
    public override fun convert(holder: BaseViewHolder, item: CartItemBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.image)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_attrs, item.sku_spec)
        holder.setText(R.id.tv_price_now, item.price)
        // The stock count is embedded inside a fixed label string.
        holder.setText(R.id.tv_repo, "库存${item.stock}件")
        holder.setText(R.id.tv_count, item.num.toString())
        // Selection state is reapplied on every bind, so a recycled row never shows a previous
        // item's selection.
        holder.getView<ImageView>(R.id.iv_select).let {
            it.isSelected = item.isSelected
        }
    }
}
