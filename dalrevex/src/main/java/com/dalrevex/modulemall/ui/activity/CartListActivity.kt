/*
 * Shows the cart and keeps the selection, the numbers and the total in step. Selection lives in
 * each entry's isSelected flag inside the adapter data. picked() reads those flags, and showSum
 * recomputes the total, the checkout count and the select-all mark after every change. A number
 * change goes to the server first; the row changes only when the answer returns the position and
 * new number that were sent with it. The cart is reloaded at start, on pull-to-refresh, after a
 * delete and when the page is shown again.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityCartListBinding
import com.dalrevex.modulemall.logic.viewmodel.CartListViewModel
import com.dalrevex.modulemall.ui.adapter.CartListAdapter

/**
 * The cart (api/shop/cart/list): pick entries, change their number within the stock, delete the
 * picked ones, and check out the picked ones on the order page.
 */
@Route(path = "/mall/activity/cart_list")
class CartListActivity : BaseBindingActivity<MallActivityCartListBinding>() {

    private val viewModel by viewModels<CartListViewModel>()
    private val adapter = CartListAdapter()

    override fun initLayout() {
        binding.barView.setTitle("购物车")
        binding.barView.setRightText("删除")
        binding.barView.setOnRightTextViewClickListener {
            // With nothing picked, delete does nothing. The picked ids are joined by commas, and
            // the list reloads once the delete answers.
            picked().takeIf { it.isNotEmpty() }?.let { items ->
                viewModel.setDeleteCartIds(items.joinToString(",") { it.id.toString() })
            }
        }
        binding.cartSrv.setAdapter(adapter)
        binding.cartSrv.setOnRefreshListener { viewModel.refreshCart() }
        // Registering these views makes their clicks reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.iv_select, R.id.tv_add, R.id.tv_deduct)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.iv_select -> {
                    // Selection is local only: no request, just the row and the total.
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(position)
                    showSum()
                }
                // Adding stops at the stock: num 4 with stock 5 sends 5, while num 5 sends
                // nothing.
                R.id.tv_add -> if (item.num < item.stock) {
                    // The pair of position and new number comes back as callBackData so the answer
                    // updates the right row.
                    viewModel.updateCart(item.id.toString(), item.num + 1, position to item.num + 1)
                }
                // The number never goes below 1 from here.
                R.id.tv_deduct -> if (item.num > 1) {
                    viewModel.updateCart(item.id.toString(), item.num - 1, position to item.num - 1)
                }
            }
        }
        binding.tvSelect.setOnClickListener {
            // If every entry is selected, all are cleared; otherwise all are selected.
            val all = !adapter.data.all { it.isSelected }
            adapter.data.forEach { it.isSelected = all }
            adapter.notifyDataSetChanged()
            showSum()
        }
        binding.tvCheck.setOnClickListener {
            val items = picked()
            if (items.isEmpty()) {
                showToast("请选择商品")
            } else {
                // The order page receives only the picked entries and isBuy false, so it orders
                // them by cart id.
                ARouter.getInstance().build("/mall/activity/buy_order")
                    .withObject("mCartList", items)
                    .withBoolean("isBuy", false)
                    .navigation()
            }
        }
    }

    override fun initData() {
        viewModel.cartList.observeKt(onError = { binding.cartSrv.isRefreshing = false }) { result ->
            binding.cartSrv.isRefreshing = false
            result.getOrNull()?.data?.let {
                adapter.setList(it)
                showSum()
            }
        }
        viewModel.updateResult.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { result ->
            result.getOrNull()?.let { body ->
                val (position, num) = body.callBackData as Pair<*, *>
                // The row shows the new number only after the server accepts it.
                adapter.data[position as Int].num = num as Int
                adapter.notifyItemChanged(position)
                showSum()
            }
        }
        viewModel.deleteResult.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { viewModel.refreshCart() }
        viewModel.refreshCart()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads when returning from another page, such as the order page, so the cart matches
        // the server.
        viewModel.refreshCart()
    }

    private fun picked() = adapter.data.filter { it.isSelected }

    private fun showSum() {
        // Sums price times number over picked entries, with an unparseable price as zero; 9.90 × 2
        // + 5 × 1 gives 24.80.
        val sum = picked().sumOf { (it.price.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) * it.num.toBigDecimal() }
        binding.tvSum.text = "合计：￥${sum.setScale(2)}"
        binding.tvCheck.text = "结算(${picked().size})"
        // The emptiness check stops an empty cart from showing as all selected, since all() is
        // true on an empty list.
        binding.tvSelect.isSelected = adapter.data.isNotEmpty() && adapter.data.all { it.isSelected }
    }
}
