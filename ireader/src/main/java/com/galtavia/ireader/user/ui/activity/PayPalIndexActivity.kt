/*
 * Shows charge options as a three-column grid and drives a PayPal top-up. The item the user taps
 * sets selectedType. The pay button sends that type to the presenter, and startPayPal opens PayPal
 * checkout with the payment id it receives. On approval, the PayPal order and payer ids go back to
 * the presenter, and onPaySuccess or onPayFailed then ends the flow. One lazily built loading
 * dialog is shared by every step, so each path that ends the flow dismisses it.
 */
package com.galtavia.ireader.user.ui.activity

import android.os.Build
import android.text.Html
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.galtavia.ireader.R
import com.galtavia.ireader.user.mvp.contract.ChargeContract
import com.galtavia.ireader.user.mvp.presenter.ChargePresenter
import com.galtavia.ireader.user.server.ChargeBean
import com.galtavia.ireader.user.ui.adatper.ChargeAdapter
import com.galtavia.ireader.user.ui.adatper.decoration.SpacesItemDecoration
import com.galtavia.libbase.base.activity.BasePresenterActivity
import com.galtavia.libbase.utils.logger.LoggerManager
import com.galtavia.libservice.manager.UserManager
import kotlinx.android.synthetic.main.user_activity_charge.*

/**
 * PayPal 支付页面
 * 请求服务器获取order号，请求paypal 支付，用户确认后回调服务器
 */
@Route(path = "/main/paypal_index")
class PayPalIndexActivity : BasePresenterActivity<ChargePresenter>(), ChargeContract.ChargeView {

    // -1 means no option is selected yet, and onPayClick refuses to pay in that state.
    private var selectedType = -1
    private var amount=0.0

    // Built once on first use and reused for each payment attempt, so show and dismiss calls from
    // different callbacks all act on one popup.
    private val loadingDialog: LoadingPopupView by lazy { XPopup.Builder(this).asLoading() }

    private val adapter by lazy {
        ChargeAdapter(this@PayPalIndexActivity).also { chargeAdapter ->
            chargeAdapter.setPaypal(true)
            // A tap on an option stores its type, parsed from a string, and marks that row as
            // selected. An item that is null is ignored.
            chargeAdapter.setOnItemClickListener { adapter, view, position ->
                val item=chargeAdapter.data[position]
                item?.let {
                    selectedType = it.type.toInt()
                    amount=it.total.toDouble()
                    chargeAdapter.setSelectedPosition(position)
                }
            }
        }
    }

    override fun onChargeListLoaded(list: MutableList<ChargeBean>?) {
        // A null or empty result returns early, so the list already shown stays in place.
        if (list.isNullOrEmpty()) return
        adapter.setNewData(list)
    }

    override fun onPaySuccess() {
        ToastUtils.showShort("支付成功...")
        // Reloads the charge options after a successful payment, then hides the spinner.
        presenter.getPayList()
        loadingDialog.dismiss()
    }

    override fun loadData() {
        super.loadData()
        presenter.getPayList()
    }

    // Gives PayPal an order id that already exists, instead of creating one with purchase details.
    private class PayPalCreateOrder(val paymentId:String) : CreateOrder {
        override fun create(createOrderActions: CreateOrderActions) {
            LoggerManager.d("ServerException:ServerException:$paymentId")
            createOrderActions.set(paymentId)
        }
    }

    override fun startPayPal(paymentId: String) {
        // Checkout starts only on API 23 and above. On older systems the user gets a toast, and
        // the spinner shown by onPayClick is closed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PayPalCheckout.start(
                PayPalCreateOrder(paymentId),
                object : OnApprove {
                    override fun onApprove(approval: Approval) {
                        loadingDialog.setTitle("支付中...").show()
                        LoggerManager.d("approval:" + approval.data.paymentId)
                        // Null ids are sent as empty strings.
                        presenter.payPalCallback(approval.data.orderId?:"",approval.data.payerId?:"")
                    }
                }
            )
        } else {
            ToastUtils.showShort("需要使用更高的系统")
            loadingDialog.dismiss()
        }
    }

    override fun onPayFailed() {
       loadingDialog.dismiss()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        barView.setTitle("Paypal支付")
        tv_account.text = Html.fromHtml(
            String.format(getString(R.string.user_account), "${UserManager.getInstance().getBalance()}书币")
        )
        // The Alipay and WeChat rows are hidden, so this layout shows only the PayPal pay button.
        rl_ali.visibility=View.GONE
        rl_wechat.visibility=View.GONE
        paypal_tv.visibility=View.GONE
        paypal_pay_tv.visibility=View.VISIBLE

        paypal_pay_tv.setOnClickListener(this::onPayClick)
        barView.setOnRightTextClickListener {
            openChargeRecord()
        }
        rv_list.layoutManager = GridLayoutManager(this, 3)
        rv_list.adapter = adapter
        rv_list.addItemDecoration(SpacesItemDecoration(SizeUtils.dp2px(15F)))
    }

    override fun onPause() {
        super.onPause()
        // Hides the spinner whenever another screen comes to the front. onApprove shows it again
        // when the approval is sent.
        loadingDialog.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_charge
    }

    private fun onPayClick(view: View) {
        // Blocks payment until an option has been tapped.
        if (selectedType == -1) {
            ToastUtils.showShort("请选择要充值的金额")
        } else {
            loadingDialog.setTitle("支付中...").show()
            presenter.payPal(selectedType)
        }
    }

    // Opens the record screen with type 0 and a title meaning "charge records".
    private fun openChargeRecord() {
        ARouter.getInstance()
            .build("/main/record")
            .withInt("type", 0)
            .withString("title", "充值记录")
            .navigation()
    }
}
