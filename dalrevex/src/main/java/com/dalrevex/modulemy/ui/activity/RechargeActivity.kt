/*
 * Shows a grid of recharge amounts and the stored coin balance, and starts an Alipay, WeChat or
 * PayPal order for the selected amount. The mIsPaypal flag sets the mode: it decides which buttons
 * show, which recharge types are requested and whether the PayPal SDK is configured. A button
 * click goes through payWith, which records the amount and then asks UserModel for an order. The
 * observers in initView pass each order result to a pay helper. The success paths end in
 * handlePaySuccess, which adds the recorded amount to the cached balance, saves it and redraws the
 * label.
 */
package com.dalrevex.modulemy.ui.activity

import app.config.AccountManager
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.RechargeBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.dalrevex.libfeatures.reader.ext.visible
import com.dalrevex.modulecommon.CommonApplication
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpacesItemDecoration
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.databinding.MyActivityRechargeBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.adapter.RechargeAdapter
import com.dalrevex.modulemy.ui.dialog.CouponDialog
import app.maybe.dp
import app.maybe.foregroundColorRange
import app.maybe.hasText
import app.maybe.showToast
import app.maybe.styleRange
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import app.pay.AlipayHelper
import app.pay.PayPalHelper
import app.pay.WeChatPayHelper

@Route(path = "/my/activity/recharge")
class RechargeActivity : BaseBindingActivity<MyActivityRechargeBinding>() {

    /**
     * Marked for ARouter to fill from the "mIsPaypal" extra, which navigateToPaypal sets to true.
     * It is read in initEvent and initView, so it must be set before they run.
     */
    @Autowired
    @JvmField
    var mIsPaypal: Boolean = false

    private val userModel: UserModel by viewModels()

    /** 记录充值金额，用于支付成功后更新本地余额 */
    private var rechargeAmount: Int = 0
    /**
     * Coupon id sent with Alipay and WeChat orders. It stays 0 until a coupon is picked in the
     * dialog.
     */
    private var couponType: Int = 0

    /** 标记是否从 WebView 返回需要刷新余额 */
    private var pendingRefresh: Boolean = false

    private val couponDialog: CouponDialog by lazy {
        CouponDialog(this).apply {
            // The chosen coupon is sent with Alipay and WeChat orders and shown on its row. PayPal
            // orders never send it, and the coupon button is hidden in PayPal mode.
            mSelectedCoupon = { couponReceiveId, info ->
                couponType = couponReceiveId
                this@RechargeActivity.binding.selectedCouponTv.text = info
            }
        }
    }

    private val adapter: RechargeAdapter = RechargeAdapter().apply {
        // Keeps at most one item selected: the tapped position is marked and every other item is
        // cleared. payWith and onSelectCouponClick depend on this to find the chosen amount.
        setOnItemClickListener { adp, view, pos ->
            data.forEachIndexed { index, item ->
                item.isSelected = pos == index
            }
            notifyDataSetChanged()
        }
    }

    override fun initLayout() {}

    override fun initEvent() = with(binding) {

        // The SDK config is set only in PayPal mode and before any PayPal button can be tapped.
        if (mIsPaypal) {
            configurePayPal()
        }

        barView.setOnRightTextViewClickListener { }
        goldRv.layoutManager = GridLayoutManager(this@RechargeActivity, 3)
        goldRv.addItemDecoration(
            SpacesItemDecoration(10.dp)
        )
        goldRv.adapter = adapter.apply {
            darkMode = mIsPaypal
        }
        showBalance()
        // In PayPal mode the Alipay, WeChat, coupon and PayPal-link views are hidden and only
        // paypalBtn shows; otherwise it is the reverse.
        paypalTv.isVisible = !mIsPaypal
        selectedCouponTv.isVisible = !mIsPaypal
        paypalTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        alipayBtn.isVisible = !mIsPaypal
        wechatBtn.isVisible = !mIsPaypal
        alipayBtn.background.mutate().setTint("#228EE1".toColorInt())
        wechatBtn.background.mutate().setTint("#45B035".toColorInt())
        webPayBtn.background.mutate().setTint("#DDC545".toColorInt())
        paypalBtn.isVisible = mIsPaypal
        paypalTv.setOnClickListener { navigateToPaypal(it) }
        selectedCouponTv.setOnClickListener { onSelectCouponClick(it) }
        alipayBtn.setOnClickListener { onAlipayClick(it) }
        wechatBtn.setOnClickListener { onWechatClick(it) }
        paypalBtn.setOnClickListener { onPaypalClick(it) }

        // 微信支付结果回调
        LiveEventBus.get("wx_pay_result", String::class.java).observe(this@RechargeActivity) { code ->
            if (code.hasText()) {
                // Any non-empty result string posted on this key is treated as a successful WeChat
                // payment.
                handlePaySuccess()
            }
        }
    }

    override fun initView() {
        super.initView()
        showLoading()
        // The PayPal flag is passed so the server returns the recharge types for this mode; the
        // result replaces the adapter's data below.
        userModel.requestRechargeTypes(mIsPaypal)

        userModel.rechargeTypesResult.observeKt { result ->
            result.getOrNull()?.let {
                adapter.setNewInstance(it.data.toMutableList())
            }
        }
        userModel.requestRechargeAd()

        userModel.rechargeAdResult.observeKt { result ->
            result.getOrNull()?.data?.let { ad ->
                binding.webPayBtn.apply {
                    visible()
                    setOnClickListener {
                        val token = KvStore.getString("user_token_key")
                        // A token such as "abc" adds "?token=abc" to the ad URL; if the token has
                        // no text, the token value itself is appended.
                        val tokenParam = if (token.hasText()) "?token=$token" else token
                        ARouter.getInstance()
                            .build("/common/activity/webview")
                            .withString("mUrl", "${ad.adUrl}$tokenParam")
                            .navigation()
                        // Set after opening the web page so that onResume reloads the balance when
                        // the user returns.
                        pendingRefresh = true
                    }
                }

            }

        }

        userModel.appPayResult.observeKt { result ->
            result.getOrNull()?.let {
                // Alipay success is handled on the client through the helper callback, not
                // confirmed by a server result.
                val alipay = AlipayHelper(this, it.data) {
                    handlePaySuccess()
                }
                alipay.startPay()
            }
        }

        userModel.weChatPayResult.observeKt { result ->
            result.getOrNull()?.let {
                WeChatPayHelper(this, AppConfig.wxAppId, it.data).pay()
            }
        }

        userModel.paypalPayResult.observeKt(false) { result ->
            result.getOrNull()?.let {
                // An approval is verified by the server before it counts as paid (paymentResult).
                PayPalHelper(this, it.data.orderId, { paymentId, payerId ->
                    userModel.setPayment(paymentId, payerId)
                }, {
                    // The second PayPal callback only dismisses the loading indicator; it does not
                    // add any balance.
                    dismissLoading()
                }).startCheckout()
            }
        }

        // 充值成功
        userModel.paymentResult.observeKt { result ->
            result.getOrNull()?.let {
                handlePaySuccess()
            }
        }

        // 金币数量
        userModel.userInfoResult.observeKt { result ->
            result.getOrNull()?.let {
                // The server's gold value overwrites the cached one before the label is redrawn,
                // unlike handlePaySuccess, which adds to it locally.
                AccountManager.getUserInfo()?.userGold2 = it.data.userGold2
                showBalance()
            }
        }
    }

    /**
     * 配置 Paypal SDK
     */
    private fun configurePayPal() {
        // The checkout config is built only on API 23 and above; on older devices the SDK is left
        // unconfigured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // application, clientId, environment, returnUrl, currencyCode, userAction,
            // paymentButtonIntent, settingsConfig
            val config = CheckoutConfig(
                AppUtils2.getApp2(),
                AppConfig.clientToken,
                Environment.LIVE,
                String.format("%s://paypalpay", AppUtils2.getApp2().packageName),
                CurrencyCode.USD,
                UserAction.PAY_NOW,
                PaymentButtonIntent.CAPTURE,
                SettingsConfig(CommonApplication.debugMode, false)
            )
            PayPalCheckout.setConfig(config)
        }
    }

    /**
     * 处理支付成功
     */
    private fun handlePaySuccess() {
        // Other screens are told through the "paySuccess" event before the local balance changes.
        LiveEventBus.get<Boolean>("paySuccess").post(true)
        val user = AccountManager.getUserInfo()?.apply {
            // An unparsable or empty balance counts as 0.0. For example, "12.5" plus a
            // rechargeAmount of 100 is saved as "112.5".
            userGold2 = ((userGold2.toDoubleOrNull() ?: 0.0) + rechargeAmount).toString()
        }
        AccountManager.userStore.save(user)
        "支付成功".showToast()
        showBalance()
    }

    /**
     * 显示当前余额
     */
    private fun showBalance() = with(binding) {
        val user = AccountManager.getUserInfo()
        // With no cached user, the label reads "0.00书币".
        val balance = user?.userGold2 ?: "0.00"
        val goldStr = "${balance}书币"
        val highlightColor = SkinResources.getColor(R.color.common_colorPrimary)
        // The prefix "当前余额：" is five characters long, so index 5 is the first character of
        // goldStr. That is where the color and bold ranges start.
        goldTv.text = ("当前余额：$goldStr").foregroundColorRange(
            5..(5 + goldStr.length),
            highlightColor
        ).styleRange(
            5..(5 + goldStr.length),
            Typeface.BOLD
        )
    }

    /**
     * 支付方式通用处理
     */
    private fun payWith(action: (RechargeBean) -> Unit) {
        // Only the first selected item is used. The adapter's click listener keeps at most one
        // selected.
        val selected = adapter.data.filter { it.isSelected }
        if (selected.isNotEmpty()) {
            showLoading()
            // The amount is recorded before the request is sent, because handlePaySuccess later
            // adds this value to the balance.
            rechargeAmount = selected[0].total
            action(selected[0])
        } else {
            "请选择要充值的书币".showToast()
        }
    }

    private fun onAlipayClick(v: View) {
        payWith { userModel.requestAppPay(it.type, couponType) }
    }

    private fun onWechatClick(v: View) {
        payWith { userModel.requestWeChatPay(it.type, couponType) }
    }

    private fun onPaypalClick(v: View) {
        // PayPal orders send only the item type, with no coupon.
        payWith { userModel.requestPaypalPay(it.type) }
    }

    private fun navigateToPaypal(v: View) {
        // Opens a new instance of this same activity in PayPal mode instead of switching the
        // current one.
        ARouter.getInstance().build("/my/activity/recharge")
            .withBoolean("mIsPaypal", true)
            .navigation()
    }

    private fun onSelectCouponClick(v: View) {
        val selected = adapter.data.firstOrNull { it.isSelected }
        if (selected != null) {
            // The dialog receives the selected amount's type before it is shown, so an amount must
            // be chosen first.
            couponDialog.type = selected.type
            XPopup.Builder(this).asCustom(couponDialog).show()
        } else {
            "请选择要充值的金额".showToast()
        }
    }

    override fun onResume() {
        super.onResume()
        // 从 WebView 返回后刷新余额
        if (pendingRefresh) {
            // The userInfoResult observer applies the fresh balance. The flag is cleared so later
            // resumes do not request it again.
            userModel.requestUserInfo()
            pendingRefresh = false
        }
    }


}
