/*
 * Builds and sends one order from the entries handed in by the router. initLayout lists them,
 * wires the address picker and the coin toggle, and shows a first total with zero freight.
 * initData then loads the addresses; the chosen address's province asks the view model for
 * freight, and that answer recomputes the total. Submitting needs an address id and at least one
 * entry, and picks the direct or the cart request by isBuy. Either answer hands the returned order
 * to the payment page and closes this one.
 */
package com.dalrevex.modulemall.ui.activity

import android.content.Intent
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityBuyOrderBinding
import com.dalrevex.modulemall.logic.viewmodel.BuyOrderViewModel
import com.google.gson.Gson
import shop.bean.AddressItemBean
import shop.bean.CartItemBean
import shop.bean.OrderItemBean
import java.math.BigDecimal

/**
 * The order page ("确认订单"), opened with the products to order: the cart's picked entries, or one
 * product and spec straight from its page ("isBuy"). It takes the default address (or the one picked
 * from the address list), the province's freight, a remark and the choice to pay with coins, and
 * sends the order (api/shop/order/create, or api/shop/order/buy); the order goes on to be paid.
 */
@Route(path = "/mall/activity/buy_order")
class BuyOrderActivity : BaseBindingActivity<MallActivityBuyOrderBinding>() {

    /**
     * When true, only the first entry of mCartList is sent, with its product, spec and number;
     * otherwise every entry is sent by its cart id.
     */
    @JvmField
    @Autowired
    var isBuy = false

    @JvmField
    @Autowired
    var mCartList: List<CartItemBean>? = null

    private val viewModel by viewModels<BuyOrderViewModel>()
    /**
     * Stays null until an address is shown. The address-list answer fills it only while it is
     * still null, so a picked address is not replaced by a later load.
     */
    private var address: AddressItemBean? = null
    /**
     * Zero until the freight answer arrives, so the first total is the product sum alone.
     */
    private var freight = BigDecimal.ZERO

    private val adapter = object : BaseQuickAdapter<CartItemBean, BaseViewHolder>(R.layout.mall_item_product_list) {
        override fun convert(holder: BaseViewHolder, item: CartItemBean) {
            holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.image)
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_desc, item.sku_spec)
            holder.setText(R.id.tv_price, item.price)
            // The number is shown with an "x" in front, e.g. num 2 shows "x2".
            holder.setText(R.id.tv_pay, "x${item.num}")
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("确认订单")
        binding.orderRv.layoutManager = LinearLayoutManager(this)
        binding.orderRv.adapter = adapter
        adapter.setList(mCartList.orEmpty())
        binding.addressTv.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/address_list")
                .withBoolean("mIsSelected", true)
                .navigation(this, PICK_ADDRESS)
        }
        binding.rlDeduct.setOnClickListener {
            binding.ivDeduct.isSelected = !binding.ivDeduct.isSelected
        }
        // Coins on offer are each entry's gold times its number, e.g. 10 × 3 = 30 gives "可用30书币".
        // With zero coins the tip is left empty. This value is only shown; the submit sends only
        // whether the toggle is selected.
        val gold = mCartList.orEmpty().sumOf { it.gold * it.num }
        binding.tvDeduct.text = "书币抵扣"
        binding.tvDeductTip.text = if (gold > 0) "可用${gold}书币" else ""
        binding.tvCheck.setOnClickListener { submit() }
        showSum()
    }

    override fun initData() {
        viewModel.addressList.observeKt { result ->
            val list = result.getOrNull()?.data?.data.orEmpty()
            // The default address is the entry with is_default == 1, else the first entry. An
            // empty list passes null, which shows "请添加收货地址".
            if (address == null) showAddress(list.firstOrNull { it.is_default == 1 } ?: list.firstOrNull())
        }
        viewModel.freightResult.observeKt { result ->
            result.getOrNull()?.data?.let {
                val sum = productSum()
                // Freight is free only when the threshold is above zero and the product sum
                // reaches it. With threshold 99, a sum of 120 gives 0 and a sum of 50 gives the
                // answer's freight.
                freight = if (it.free_freight_amount > 0 && sum >= it.free_freight_amount.toBigDecimal()) BigDecimal.ZERO
                else it.freight.toBigDecimal()
                showSum()
            }
        }
        // Both order answers end in ordered(); a failure only shows its message and keeps the page
        // open.
        viewModel.submitResult.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { ordered(it.getOrNull()) }
        viewModel.createResult.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { ordered(it.getOrNull()) }
        // Called after the observers are registered, so the first answer is handled.
        viewModel.refreshAddressList()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.getStringExtra("addressItemBean")
        // The picked address applies only to this request code, an OK result and a present JSON
        // extra. It replaces any address already shown.
        if (requestCode == PICK_ADDRESS && resultCode == RESULT_OK && picked != null) {
            showAddress(Gson().fromJson(picked, AddressItemBean::class.java))
        }
    }

    private fun showAddress(picked: AddressItemBean?) {
        address = picked
        binding.addressTv.text = picked?.let {
            "${it.receiver_realname} ${it.receiver_mobile}\n${it.province}${it.city}${it.county}${it.address}"
        } ?: "请添加收货地址"
        // A new province triggers a new freight request. An address without a province keeps the
        // earlier freight.
        picked?.province?.let { viewModel.setProvince(it) }
    }

    /**
     * An unparseable price counts as zero. For example, "12.50" × 2 plus "x" × 1 gives 25.00.
     */
    private fun productSum() =
        mCartList.orEmpty().sumOf { (it.price.toBigDecimalOrNull() ?: BigDecimal.ZERO) * it.num.toBigDecimal() }

    private fun showSum() {
        // setScale(2) shows two decimals, e.g. 25.5 becomes "25.50".
        binding.tvCharge.text = "运费：￥${freight.setScale(2)}"
        binding.tvSum.text = "合计：￥${(productSum() + freight).setScale(2)}"
    }

    private fun submit() {
        // Without an address id, a toast is shown and nothing is sent.
        val addressId = address?.id ?: return showToast("请添加收货地址")
        val items = mCartList.orEmpty()
        val remark = binding.etExtra.text.toString().trim()
        val useGold = if (binding.ivDeduct.isSelected) 1 else 0
        // Checked before showLoading, so an empty list shows no loading state.
        if (items.isEmpty()) return
        showLoading()
        if (isBuy) {
            val item = items.first()
            viewModel.createDirectOrder(item.product_id, item.sku_id, item.num, addressId, remark, useGold)
        } else {
            // Cart ids are joined by commas, e.g. ids 3 and 7 become "3,7".
            viewModel.submitCartOrder(items.joinToString(",") { it.id.toString() }, addressId, remark, useGold)
        }
    }

    private fun ordered(body: com.dalrevex.union_basic.network.ApiResponse<OrderItemBean>?) {
        // A null answer leaves the page as it is.
        body ?: return
        ARouter.getInstance().build("/mall/activity/pay_selected")
            .withObject("mOrderBean", body.data)
            .navigation()
        // Closing this page after opening the payment page means going back does not return to the
        // order page.
        finish()
    }

    companion object {
        private const val PICK_ADDRESS = 1
    }
}
