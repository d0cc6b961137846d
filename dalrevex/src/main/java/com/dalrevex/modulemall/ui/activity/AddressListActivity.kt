/*
 * Loads the user's addresses through AddressListViewModel and shows them all at once, replacing
 * the list on each result. One flag decides what a row tap does: return the address to the caller
 * or open it in the editor. Deletes go through a confirm dialog and the model, and a successful
 * delete reloads the list. Loading starts from onResume, so the list is fetched when the screen
 * first appears and again on each return.
 */
package com.dalrevex.modulemall.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityAddressListBinding
import com.dalrevex.modulemall.logic.viewmodel.AddressListViewModel
import com.dalrevex.union_basic.utils.KvStore
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import shop.bean.AddressItemBean

/**
 * The delivery addresses (api/shop/address/list), from the shop's menu or, to pick one
 * ("mIsSelected"), from the order page: a row opens it for editing, or hands it back when picking;
 * a long press deletes it; the button adds one.
 */
@Route(path = "/mall/activity/address_list")
class AddressListActivity : BaseBindingActivity<MallActivityAddressListBinding>() {

    /**
     * Set by ARouter from the caller's "mIsSelected" extra; false opens the screen for managing
     * addresses.
     */
    @JvmField
    @Autowired
    var mIsSelected = false

    private val viewModel by viewModels<AddressListViewModel>()

    private val adapter = object : LoadMoreAdapter<AddressItemBean>(R.layout.mall_item_mall_address) {
        override fun convert(holder: BaseViewHolder, item: AddressItemBean) {
            holder.setText(R.id.tv_name, item.receiver_realname)
            holder.setText(R.id.tv_phone, item.receiver_mobile)
            // Region and street run together with no separator.
            holder.setText(R.id.tv_address, "${item.province}${item.city}${item.county}${item.address}")
            holder.setText(R.id.tv_default, if (item.is_default == 1) "默认" else "")
        }
    }

    override fun initLayout() {
        binding.barView.setTitle(if (mIsSelected) "选择收货地址" else "收货地址")
        binding.addressSrv.setAdapter(adapter)
        binding.addressSrv.setOnRefreshListener { viewModel.refresh() }
        binding.addAddressBtn.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/add_address").navigation()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (mIsSelected) {
                // The picked address goes back as JSON in the "addressItemBean" extra, for the
                // caller to parse.
                setResult(RESULT_OK, Intent().putExtra("addressItemBean", Gson().toJson(item)))
                finish()
            } else {
                ARouter.getInstance().build("/mall/activity/add_address")
                    .withObject("addressItemBean", item)
                    .navigation()
            }
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.data[position]
            XPopup.Builder(this)
                .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
                .asConfirm("删除地址", "确定删除这个收货地址吗？", { viewModel.setDeleteId(item.id) })
                .show()
            // Returning true consumes the long press, so the row's click does not also fire.
            true
        }
    }

    override fun initData() {
        viewModel.addressListLiveData.observeKt(onError = { binding.addressSrv.isRefreshing = false }) { result ->
            binding.addressSrv.isRefreshing = false
            result.getOrNull()?.data?.let {
                // setList replaces the rows, and the count is taken from this result.
                adapter.setList(it.data)
                binding.countTv.text = "共${it.data.size}个地址"
            }
        }
        // A deleted address disappears by fetching the whole list again.
        viewModel.deleteLiveData.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { viewModel.refresh() }
    }

    /**
     * This is also the first load, since initData starts none.
     */
    override fun onResume() {
        super.onResume()
        // Again on coming back from adding or editing one.
        viewModel.refresh()
    }
}
