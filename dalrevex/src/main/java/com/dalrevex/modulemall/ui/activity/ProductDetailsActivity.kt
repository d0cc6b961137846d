/*
 * Loads a product by productId and draws it into a header placed above the list of detail
 * pictures. show() keeps the loaded product, which the buy dialog and the collect button need;
 * until it arrives, both do nothing. Collecting sends the opposite of the current state and, on
 * success, flips the local state and its label. Pull-to-refresh loads the same product again, and
 * show() rebuilds the header and the list from the answer.
 */
package com.dalrevex.modulemall.ui.activity

import android.graphics.Paint
import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemall.databinding.MallActivityProductDetailsBinding
import com.dalrevex.modulemall.databinding.MallHeaderProductLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallDetailsViewModel
import com.dalrevex.modulemall.ui.adapter.ProductImageAdapter
import com.dalrevex.modulemall.ui.adapter.VideoImageBannerAdapter
import com.dalrevex.modulemall.ui.dialog.BuyProductDialog
import com.dalrevex.modulemall.ui.dialog.MallOptionDialog
import com.dalrevex.union_basic.utils.KvStore
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import shop.bean.ProductDetailsBean

/**
 * A product's page (api/shop/product/detail), opened from the shop's product rows with "productId":
 * its images, title, prices and specs, then its detail pictures; collect, the cart, customer service,
 * and "buy" (the spec picker, which adds to the cart or goes to the order page).
 */
@Route(path = "/mall/activity/product_details")
class ProductDetailsActivity : BaseBindingActivity<MallActivityProductDetailsBinding>() {

    /**
     * Filled from the router extra; stays 0 when none is given.
     */
    @JvmField
    @Autowired
    var productId = 0

    private val viewModel by viewModels<MallDetailsViewModel>()
    private val adapter = ProductImageAdapter()
    /**
     * Inflated once, at first use in initLayout, so every reload fills the same header views.
     */
    private val header by lazy { MallHeaderProductLayoutBinding.inflate(layoutInflater) }
    /**
     * Null until the first load; showBuyDialog and the collect click return without it.
     */
    private var product: ProductDetailsBean? = null
    /**
     * Set from is_coll on each load, then flipped locally after each successful collect request.
     */
    private var collected = false

    override fun initLayout() {
        binding.productSrv.setAdapter(adapter)
        adapter.addHeaderView(header.root)
        header.typePt.setChildrenClick(false)
        // A tap on the spec view opens the same buy dialog as the buy button.
        header.typePt.setOnClickListener { showBuyDialog() }
        binding.productSrv.setOnRefreshListener { viewModel.setProductId(productId) }
        binding.backIbtn.setOnClickListener { finish() }
        binding.optionIbtn.setOnClickListener {
            XPopup.Builder(this).atView(it).asCustom(MallOptionDialog(this)).show()
        }
        binding.tvCart.setOnClickListener { ARouter.getInstance().build("/mall/activity/cart_list").navigation() }
        binding.tvService.setOnClickListener {
            // The dialog's dark theme follows the stored "skin_model_night" flag, which defaults
            // to false.
            XPopup.Builder(this)
                .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
                .asConfirm("客服联系方式", "客服邮箱：support@shop.example\n客服电话：10000000000", null)
                .show()
        }
        binding.tvBuy.setOnClickListener { showBuyDialog() }
        binding.tvCollect.setOnClickListener {
            // Sends 0 to remove a collected product and 1 to collect it.
            product?.let { viewModel.collectProduct(it.id, if (collected) 0 else 1) }
        }
    }

    override fun initData() {
        viewModel.productDetail.observeKt(onError = { binding.productSrv.isRefreshing = false }) { result ->
            binding.productSrv.isRefreshing = false
            result.getOrNull()?.data?.let { show(it) }
        }
        viewModel.collectResult.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) {
            // showCollected stores the new state first, so the toast reads it: false turns to true
            // and shows "已收藏".
            showCollected(!collected)
            showToast(if (collected) "已收藏" else "已取消收藏")
        }
        viewModel.setProductId(productId)
    }

    private fun show(detail: ProductDetailsBean) {
        product = detail
        header.tvTitle.text = detail.title
        header.tvDesc.text = detail.subtitle
        header.tvPriceNow.text = detail.price
        header.tvPast.text = "￥${detail.marketPrice}"
        // OR keeps the existing paint flags and adds the strike-through.
        header.tvPast.paintFlags = header.tvPast.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        header.typePt.setTypeList(detail.spec_list.toMutableList())
        val images = detail.images.map { it.filePath }
        // The video is used only when it is a String; null or any other type gives an empty value.
        val video = (detail.video as? String).orEmpty()
        if (video.isNotEmpty()) {
            // The video goes first, so one video and 3 images make 4 banner pages.
            header.headerBanner.setAdapter(VideoImageBannerAdapter(this, listOf(video) + images, header.headerBanner))
        } else {
            header.headerBanner.setAdapter(object : BannerImageAdapter<String>(images) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    holder.imageView.loadFile(this@ProductDetailsActivity, data)
                }
            })
        }
        // The detail pictures fill the list below the header.
        adapter.setList(detail.details)
        showCollected(detail.is_coll)
    }

    private fun showCollected(collected: Boolean) {
        this.collected = collected
        binding.tvCollect.text = if (collected) "已收藏" else "收藏"
        binding.tvCollect.isSelected = collected
    }

    private fun showBuyDialog() {
        val detail = product ?: return
        // The dialog gets the loaded detail before it is shown.
        XPopup.Builder(this).asCustom(BuyProductDialog(this).apply { mProductDetailsBean = detail }).show()
    }
}
