/*
 * Lets the user link or unlink WeChat, QQ and Weibo accounts. Each row's click opens a confirm
 * dialog. On confirm, binding starts that platform's SDK authorization, while unbinding calls the
 * view model's setSocialType with the platform key. Tokens or codes come back through the Weibo
 * listener, this activity's IUiListener methods via onActivityResult, or a CodeHolder EventBus
 * event for WeChat, and all go to bindAccount. The view model's three results then restyle the
 * rows through setTextStyles, and a text view's selected state decides whether its next click
 * binds or unbinds.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.bean.QQLoginResultBean
import app.user.CodeHolder
import app.maybe.hasText
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrevex.libfeatures.share.WeiboAuthHelper
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityOtherBindBinding
import com.dalrevex.modulemy.logic.viewmodel.OtherBindModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/my/activity/other_bind")
class OtherBindActivity : BaseBindingActivity<MyActivityOtherBindBinding>(), IUiListener {
    /**
     * Built only on the first WeChat bind confirm. The lazy delegate keeps the app registration
     * and the refresh receiver registration to once per activity instance.
     */
    private val wxApi by lazy {
        val api = WXAPIFactory.createWXAPI(this, AppConfig.wxAppIdAlt, true)
        api.registerApp(AppConfig.wxAppIdAlt)
        registerReceiver(
            WxRefreshReceiver(this), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
        api
    }
    /**
     * Both SDK clients are built on first use, so opening the screen without binding a platform
     * never creates them.
     */
    private val weiboApi: IWBAPI by lazy { WeiboApiInitializer() }
    private val tencentApi: Tencent by lazy { TencentInitializer() }

    /**
     * Scoped to this activity through the viewModels delegate, so it is kept across configuration
     * changes.
     */
    private val viewModel by viewModels<OtherBindModel>()

    override fun initLayout() {
        // Sets up the Weibo helper before any click can reach weiboApi.
        WeiboAuthHelper.getInstance().init(this)
        // EventBus throws when the same subscriber registers twice, so this check guards a
        // repeated initLayout call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A selected text view means the platform is not bound yet (see setTextStyles), so the
        // click binds; otherwise it unbinds.
        binding.tvBindWechat.setOnClickListener {
            if (binding.tvBindWechat.isSelected) {//绑定
                showConfirmDialog(
                    "绑定微信后\n可用微信登录云书账号",
                    "绑定后，将继续使用原有云书账号的头像和昵称"
                ) {
                    // The loading shown by the dialog stays up until the CodeHolder event arrives.
                    wxApi.sendReq(SendAuth.Req().also {
                        it.scope = "snsapi_userinfo"
                    })
                }

            } else {//解绑
                showConfirmDialog(
                    "确定要解除微信绑定",
                    "解绑微信账号后将无法继续使用它登录云书阅读"
                ) {
                    // The result arrives through socialTypeResult, keyed by "weixin", and flips
                    // the row to unbound.
                    viewModel.setSocialType("weixin")
                }
            }
        }

        binding.tvBindQq.setOnClickListener {
            if (binding.tvBindQq.isSelected) {//绑定
                showConfirmDialog(
                    "绑定QQ后\n可用QQ登录云书账号",
                    "绑定后，将继续使用原有云书账号的头像和昵称"
                ) {
                    // The QQ login only starts when there is no valid session; otherwise the
                    // dialog's loading is dismissed. Its result comes back through this
                    // activity's IUiListener methods.
                    if (!tencentApi.isSessionValid) {
                        tencentApi.login(this, "all", this)
                    } else {
                        dismissLoading()
                    }
                }
            } else {//解绑
                showConfirmDialog("确定要解除QQ绑定", "解绑QQ账号后将无法继续使用它登录云书阅读") {
                    viewModel.setSocialType("qq")
                }
            }
        }

        binding.tvBindWb.setOnClickListener {
            if (binding.tvBindWb.isSelected) {//绑定
                showConfirmDialog(
                    "绑定微博后\n可用微博登录云书账号",
                    "绑定后，将继续使用原有云书账号的头像和昵称"
                ) {

                    // Without the Weibo app no authorization starts: the dialog's loading is
                    // cleared and a toast is shown instead.
                    if (weiboApi.isWBAppInstalled) {
                        showLoading()

                        weiboApi.authorizeClient(this, object : WbAuthListener {
                            override fun onComplete(oauth2AccessToken: Oauth2AccessToken) {
                                // The token goes as the third argument with an empty second one. A
                                // null token is sent as an empty string.
                                viewModel.bindAccount(
                                    "weibo",
                                    "",
                                    oauth2AccessToken.accessToken ?: ""
                                )
                            }

                            override fun onError(uiError: com.sina.weibo.sdk.common.UiError) {
                                dismissLoading()

                            }

                            override fun onCancel() {
                                dismissLoading()
                            }
                        })
                    } else {
                        dismissLoading()
                        ToastUtils.showShort("请安装新浪微博app")
                    }


                }

            } else {//解绑
                showConfirmDialog("确定要解除微博绑定", "解绑微博账号后将无法继续使用它登录云书阅读") {
                    viewModel.setSocialType("weibo")
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Loading is shown before the binding status is requested.
        showLoading()
        viewModel.triggerRefresh()
        // bindResult carries one flag per platform, and true styles that row as bound. A failed
        // result leaves every row as it is.
        viewModel.bindResult.observeKt(true) {
            it.getOrNull()?.run {
                setTextStyles(data.weixin, binding.ivWechat, binding.tvBindWechat)
                setTextStyles(data.qq, binding.ivQq, binding.tvBindQq)
                setTextStyles(data.weibo, binding.ivWb, binding.tvBindWb)
            }
        }
        viewModel.bindAccountResult.observeKt {
            it.getOrNull()?.run {
                // The platform key comes back in callBackData. Any other value leaves every row
                // unchanged.
                when (callBackData as? String) {
                    "weixin" -> setTextStyles(true, binding.ivWechat, binding.tvBindWechat)
                    "qq" -> setTextStyles(true, binding.ivQq, binding.tvBindQq)
                    "weibo" -> setTextStyles(true, binding.ivWb, binding.tvBindWb)
                }
            }
        }
        // Mirrors the bind observer: a successful unbind sets the named row to unbound.
        viewModel.socialTypeResult.observeKt {
            it.getOrNull()?.run {
                when (callBackData as? String) {
                    "weixin" -> setTextStyles(false, binding.ivWechat, binding.tvBindWechat)
                    "qq" -> setTextStyles(false, binding.ivQq, binding.tvBindQq)
                    "weibo" -> setTextStyles(false, binding.ivWb, binding.tvBindWb)
                }
            }
        }
    }

    /**
     * With isBind true, the icon is selected, the text is unselected and reads "解绑", so the next
     * click unbinds. With false it is the reverse.
     */
    private fun setTextStyles(
        isBind: Boolean,
        icon: View,
        textView: TextView
    ) {
        icon.isSelected = isBind
        textView.isSelected = !isBind
        textView.text = if (isBind) "解绑" else "绑定"
    }

    private fun showConfirmDialog(title: String, content: String, action: () -> Unit) {
        // The confirm callback shows loading before running action, so each action relies on its
        // own callbacks or view model results to clear it. The cancel side passes null, so
        // cancelling runs nothing.
        XPopup.Builder(this).hasNavigationBar(false)
            .asConfirm(title, content, "取消", "确定", {
                showLoading()
                action()
            }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to both SDKs. Tencent's call routes a QQ login result back to
        // this activity's IUiListener methods.
        weiboApi.authorizeCallback(this, requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }


    override fun onComplete(response: Any?) {
        // The response's string form is parsed with Gson into QQLoginResultBean. Only a non-empty
        // token triggers bindAccount, using "qq" and an empty second argument.
        val result = Gson().fromJson("$response", QQLoginResultBean::class.java)
        val accessToken = result.accessToken
        if (accessToken.hasText()) {
            viewModel.bindAccount("qq", "", accessToken)
        }

    }


    override fun onCancel() {
        dismissLoading()
    }

    override fun onError(error: UiError?) {
        dismissLoading()
    }

    override fun onWarning(code: Int) {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in initLayout.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The WeChat auth code arrives as a CodeHolder event. It is delivered on the main thread
     * because the handler shows loading. A blank code (a cancel or denial) only clears the loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CodeHolder) {
        dismissLoading()
        if (event.code.hasText()) {
            showLoading("登录中...")
            // Unlike QQ and Weibo, the WeChat auth code is passed as the second argument.
            // bindAccountResult then marks the WeChat row as bound.
            viewModel.bindAccount("weixin", event.code)
        }
    }
}
