/*
 * Shows a bottom sheet of recharge coupons. onCreate attaches a lazily built adapter, and each
 * time the sheet finishes showing it fetches coupons filtered by type and submits them to the
 * list. Tapping a usable coupon passes its id and info to mSelectedCoupon and closes the sheet.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.maybe.DpUtils
import app.maybe.showToast
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemy.databinding.MyDialogCouponLayoutBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.ui.adapter.CouponListAdapter

/**
 * 我的礼券
 * */
class CouponDialog(context: Context) : BottomPopupView(context) {
    /**
     * Filter passed to getRechargeCoupons. It is read on every show, so set it before showing.
     */
    var type = 0
    lateinit var binding: MyDialogCouponLayoutBinding
    override fun addInnerContent() {
        binding =
            MyDialogCouponLayoutBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
                .invoke(
                    null,
                    LayoutInflater.from(bottomPopupContainer.context),
                    bottomPopupContainer,
                    true
                ) as MyDialogCouponLayoutBinding
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // The request runs again on every show, observed with the popup as lifecycle owner. A
        // failed result makes getOrNull return null, so the list keeps its previous contents.
        UserRepository.getRechargeCoupons(type)
            .observe(this) { result ->
                result.getOrNull()?.let {
                    binding.smartRecyclerView.submitData(
                        it.data.data, it.data.total
                    )
                }
            }
    }

    override fun getMaxHeight(): Int {
        return DpUtils.dpToPx(431)
    }

    /**
     * Built on first access, which is the setAdapter call in onCreate. The click handler reads
     * mSelectedCoupon at tap time, so it can be assigned any time before a tap.
     */
    private val mCouponListAdapter by lazy {
        CouponListAdapter().apply {
            // isConform is compared with true and with false explicitly, so a null value does
            // nothing: it neither selects the coupon nor shows the toast.
            setOnItemClickListener { _, _, position ->
                if (data[position].isConform == true) {
                    mSelectedCoupon?.invoke(
                        data[position].couponReceiveId,
                        data[position].info
                    )
                    dismiss()
                } else if (data[position].isConform == false) {
                    showToast("当前优惠劵不可用")
                }
            }
        }
    }
    /**
     * Receives the chosen coupon's couponReceiveId and info. When unset, a valid tap only
     * dismisses.
     */
    var mSelectedCoupon: ((Int, String) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        binding.closeIbtn.setOnClickListener { dismiss() }
        binding.smartRecyclerView.apply {
            isEnabled = false
            setAdapter(mCouponListAdapter)
        }
    }
}
