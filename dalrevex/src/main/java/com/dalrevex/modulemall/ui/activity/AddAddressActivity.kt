/*
 * Fills a form from the address it was opened with, if any, and sends it through
 * AddressListViewModel as an add or an update; the bar's right text deletes it. save checks the
 * fields in order and shows a toast for the first gap. The add, update and delete results each
 * close the screen on success and show the error's message on failure.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityAddAddressBinding
import com.dalrevex.modulemall.logic.viewmodel.AddressListViewModel
import shop.bean.AddressItemBean

/**
 * Adds a delivery address, or edits (and deletes) the one it is opened with ("addressItemBean").
 * The region is written as province, city and county, separated by spaces.
 */
@Route(path = "/mall/activity/add_address")
class AddAddressActivity : BaseBindingActivity<MallActivityAddAddressBinding>() {

    @JvmField
    @Autowired
    var addressItemBean: AddressItemBean? = null

    private val viewModel by viewModels<AddressListViewModel>()

    override fun initLayout() {
        // Read once into a local so the lambdas below use a stable, non-null value.
        val editing = addressItemBean
        binding.barView.setTitle(if (editing == null) "新增收货地址" else "编辑收货地址")
        binding.setDefaultTv.text = "设为默认地址"
        binding.setDefaultTv.setOnClickListener { it.isSelected = !it.isSelected }
        editing?.let {
            binding.etName.setText(it.receiver_realname)
            binding.etPhone.setText(it.receiver_mobile)
            // Null region parts are dropped, so an address with no county shows two words and must
            // be re-entered before save accepts it.
            binding.tvLocation.setText(listOfNotNull(it.province, it.city, it.county).joinToString(" "))
            binding.etAddress.setText(it.address)
            binding.setDefaultTv.isSelected = it.is_default == 1
            binding.barView.setRightText("删除")
            binding.barView.setOnRightTextViewClickListener { _ -> viewModel.setDeleteId(editing.id) }
        }
        binding.saveBtn.setOnClickListener { save() }
    }

    override fun initData() {
        viewModel.addLiveData.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { finish() }
        viewModel.updateLiveData.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { finish() }
        viewModel.deleteLiveData.observeKt(onError = { showToast(it.exceptionOrNull()?.message.orEmpty()) }) { finish() }
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        // Splits on runs of whitespace: "a  b c" gives three parts, while an empty field gives one
        // empty part and fails the size check.
        val region = binding.tvLocation.text.toString().trim().split(Regex("\\s+"))
        val address = binding.etAddress.text.toString().trim()
        val isDefault = if (binding.setDefaultTv.isSelected) 1 else 0
        when {
            name.isEmpty() -> showToast("请填写收货人")
            phone.isEmpty() -> showToast("请填写手机号码")
            region.size != 3 -> showToast("请填写所在地区：省 市 区")
            address.isEmpty() -> showToast("请填写详细地址")
            else -> {
                val editing = addressItemBean
                // The destructuring relies on the size check above: exactly three parts reach this
                // line.
                val (province, city, county) = region
                if (editing == null) {
                    // A new address sends empty codes for province, city and county.
                    viewModel.setAddParams(name, phone, province, city, county, "", "", "", address, isDefault)
                } else {
                    // The stored codes belong to the stored names, so they are sent only when all
                    // three names are unchanged; otherwise the codes go empty.
                    val sameRegion = province == editing.province && city == editing.city && county == editing.county
                    viewModel.setUpdateParams(
                        editing.id, name, phone, province, city, county,
                        if (sameRegion) editing.province_code.orEmpty() else "",
                        if (sameRegion) editing.city_code.orEmpty() else "",
                        if (sameRegion) editing.county_code.orEmpty() else "",
                        address, isDefault
                    )
                }
            }
        }
    }
}
