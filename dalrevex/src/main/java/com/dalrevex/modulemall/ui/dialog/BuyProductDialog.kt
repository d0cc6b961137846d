/*
 * Shows a bottom sheet where the user picks a product variant and a quantity, then either adds
 * that variant to the cart or opens the order page. The caller sets mProductDetailsBean before the
 * popup is created. onCreate fills the header from the bean, wires the type picker and calls
 * selectFirstItems. That fires the picker's listener, which calls setProductType to store the
 * matching SKU and reset the count to 1. Both action buttons read the count back from the tvCount
 * text and use the stored SKU.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemall.databinding.MallDialogBuyProductLayoutBinding
import com.dalrevex.modulemall.logic.MallRepository
import shop.bean.CartItemBean
import shop.bean.ProductDetailsBean
import shop.bean.SkuBean
import app.maybe.showToast

class BuyProductDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent; onCreate and setProductType read it, so the layout must be
     * inflated before either runs.
     */
    lateinit var binding: MallDialogBuyProductLayoutBinding
    /**
     * If it is null, onCreate leaves the header and type picker empty, and buy-now closes without
     * navigating.
     */
    var mProductDetailsBean: ProductDetailsBean? = null
    /**
     * Stays null until the picker reports a type that matches a SKU. While it is null, add-to-cart
     * ignores clicks and the stock limit falls back to 0, so the count cannot rise.
     */
    private var selectedProduct: SkuBean? = null
    override fun addInnerContent() {
        // Passing true attaches the inflated layout directly to the popup container.
        binding = MallDialogBuyProductLayoutBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setColorFilter(SkinResources.getColor(R.color.common_title_gray_color))
        binding.ivClose.setOnClickListener { dismiss() }
        binding.addCartBtn.background.mutate().setTint(SkinResources.getColor(R.color.common_tip_orange))
        binding.addCartBtn.setOnClickListener {
            selectedProduct?.let { product ->
                MallRepository.addToCart(
                    mProductDetailsBean?.id ?: 0,
                    product.skuId,
                    binding.tvCount.text.toString().toInt()
                ).observe(this) {
                    // A failed result shows a toast and leaves the dialog open. Only code 200 counts
                    // as success, and only then does the dialog close.
                    if (it.isFailure) showToast("加入购物车失败")
                    // getOrNull yields null on failure, so only successful results reach the code
                    // check.
                    it.getOrNull()?.let { body ->
                        if (body.code == 200) {
                            showToast("已加入购物车")
                            dismiss()
                        } else
                            showToast(body.message)
                    }
                }
            }
        }
        binding.buyNowBtn.setOnClickListener {
            // The order page receives a one-item list built from the bean. If no SKU is selected,
            // price, spec, SKU id and stock fall back to empty or zero.
            mProductDetailsBean?.let { bean ->
                ARouter.getInstance()
                    .build("/mall/activity/buy_order")
                    .withObject(
                        "mCartList", listOf(
                            CartItemBean(
                                id = 0,
                                gold = bean.gold,
                                image = bean.image,
                                num = binding.tvCount.text.toString().toInt(),
                                price = selectedProduct?.price ?: "",
                                product_id = bean.id,
                                sku_id = selectedProduct?.skuId ?: 0,
                                sku_spec = selectedProduct?.sku_spec ?: "",
                                stock = selectedProduct?.stock ?: 0,
                                subtitle = bean.subtitle,
                                title = bean.title
                            )
                        )
                    )
                    .withBoolean("isBuy", true)
                    .navigation()
            }

            // The dialog closes whether or not navigation ran.
            dismiss()
        }
        binding.tvAdd.setOnClickListener {
            val count = binding.tvCount.text.toString().toInt()
            // The count rises only while it is below the SKU's stock: with stock 3, a count of 2
            // becomes 3, and a count of 3 stays at 3.
            if (count < (selectedProduct?.stock ?: 0)) {
                binding.tvCount.text = (count + 1).toString()
            }
        }
        binding.tvDeduct.setOnClickListener {
            val count = binding.tvCount.text.toString().toInt()
            // Keeps the count at 1 or more.
            if (count > 1) {
                binding.tvCount.text = (count - 1).toString()
            }
        }
        mProductDetailsBean?.run {
            binding.ivPoster.loadFile(context, image)
            binding.tvPriceNow.text = price
            binding.tvPast.text = "￥${marketPrice}"
            // The OR adds strikethrough while keeping the view's existing paint flags.
            binding.tvPast.paintFlags = binding.tvPast.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.typePt.setTypeList(spec_list.toMutableList())
            // Pick the SKU whose type name matches the selected type
            binding.typePt.mSelectedListener = { type ->
                val sku = skuList.find { attr ->
                    attr.sku_spec == type
                }
                if (sku != null)
                    setProductType(sku)
            }
            // Must run after the listener is set, so the first type's SKU fills price, stock and
            // count before the user touches anything.
            binding.typePt.selectFirstItems()
        }
    }

    /**
     * Replaces the product-level header values with the SKU's own values. Resetting the count to 1
     * stops a count chosen for an earlier SKU from exceeding this SKU's stock.
     */
    private fun setProductType(sku: SkuBean) {
        selectedProduct = sku
        binding.tvPriceNow.text = sku.price
        binding.tvPast.text = "￥${sku.marketPrice}"
        binding.tvRepo.text = "库存${sku.stock}件"
        binding.tvCount.text = "1"
    }
}
