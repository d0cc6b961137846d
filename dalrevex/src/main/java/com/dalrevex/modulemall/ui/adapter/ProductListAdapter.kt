/*
 * Binds product entries into list rows with a poster image, title, subtitle and price, all taken
 * straight from the item.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import shop.bean.ProductItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R

class ProductListAdapter : LoadMoreAdapter<ProductItemBean>(R.layout.mall_item_product_list) {
    public override fun convert(holder: BaseViewHolder, item: ProductItemBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.image)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.subtitle)
        // The price string is shown as stored, with no currency prefix added here, unlike the grid
        // adapter.
        holder.setText(R.id.tv_price, item.price)
    }
}
