/*
 * Shows each product image in a list whose item layout root is itself the ImageView.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import shop.bean.ProductImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R

class ProductImageAdapter : LoadMoreAdapter<ProductImage>(R.layout.mall_item_product_image) {
    public override fun convert(holder: BaseViewHolder, item: ProductImage) {
        (holder.itemView as? ImageView)?.run {
            loadFile(this@ProductImageAdapter.context, item.filePath)
        }
    }
}
