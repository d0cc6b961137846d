/*
 * A login screen that offers phone-and-password login plus third-party login through WeChat, QQ
 * and Weibo. Password login passes validation and a dialog, whose success callback hands a value
 * to the view model. Each social path gets a code, openid or access token from its SDK and calls
 * submitSocialLogin. WeChat codes arrive as an EventBus CodeHolder event, QQ results come through
 * this activity's own IUiListener methods, and Weibo uses an inline listener. Both view-model
 * results are observed in initData, and onActivityResult forwards results to the Weibo and Tencent
 * SDKs. socialType is shared state: it is set before each social submission and read later when
 * routing to one-key login.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.activity.viewModels
import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.lxj.xpopup.XPopup
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrevex.libfeatures.share.WeiboAuthHelper
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.databinding.MyActivityLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder
import com.dalrevex.union_basic.network.ApiException
import com.dalrevex.union_basic.utils.KvStore

import app.bean.QQLoginResultBean
import app.config.AccountManager
import app.maybe.DpUtils
import app.maybe.hasText
import app.maybe.setMargins
import app.maybe.showToast
import app.user.CodeHolder

import logging.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/my/activity/login")
class LoginActivity : BaseBindingActivity<MyActivityLoginBinding>(), IUiListener {
    /**
     * Activity-scoped view model whose two results are observed in initData and whose submit
     * methods are called from the click handlers and SDK callbacks.
     */
    private val loginModel by viewModels<LoginModel>()
    /**
     * Lazy, so one dialog instance is reused; each login click replaces its success listener
     * before showing it again.
     */
    private val dialogBuilder by lazy { DXDialogBuilder(this) }
    /**
     * Both SDK handles come from the WeiboAuthHelper singleton, and they are resolved on first use
     * in click handlers or onActivityResult, after initLayout has called init.
     */
    private val weiboApi: IWBAPI by lazy { WeiboAuthHelper.getInstance().weiboApi }
    private val tencent: Tencent by lazy { WeiboAuthHelper.getInstance().tencent }

    /**
     * Built on the first WeChat click. It registers the app id once, then registers a receiver
     * that registers the id again whenever the refresh broadcast is received.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, AppConfig.wxAppIdAlt, true).apply {
            registerApp(AppConfig.wxAppIdAlt)
            // 微信刷新时重新注册应用
            registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        wxApi.registerApp(AppConfig.wxAppIdAlt)
                    }
                },
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
            )
        }
    }

    // 第三方登录类型
    private var socialType = ""

    override fun initData() {
        super.initData()
        // The error branch acts only on an ApiException with code 406, which opens the
        // verification screen with the typed phone number; any other failure is ignored here.
        loginModel.passwordLoginResult.observeKt(onError = {
            when (val exception = it.exceptionOrNull()) {
                is ApiException -> {
                    when (exception.code) {
                        406 -> startActivity(
                            Intent(
                                this,
                                LoginVerificationActivity::class.java
                            ).putExtra("phone", binding.phoneEt.text.toString())
                        )
                    }
                }
            }
        }) {
            // A null result does nothing. Otherwise the user id is handed to the session, the
            // token is saved under user_token_key, and user info is loaded; the activity finishes
            // only when that callback receives false.
            it.getOrNull()?.let { response ->
                AccountManager.session().access(this, response.data.userId)
                KvStore.put("user_token_key", response.data.token)
                AccountManager.loadUserInfo {
                    if (!it) finish()
                }
            }
        }
        // No error handler is given for social login. A result whose token has text is handled
        // like a password login; otherwise the user is routed to one-key login.
        loginModel.socialLoginResult.observeKt {
            it.getOrNull()?.let { response ->
                if (response.data.token.hasText) {
                    AccountManager.session().access(this, response.data.userId)
                    KvStore.put("user_token_key", response.data.token)
                    AccountManager.loadUserInfo {
                        if (!it) finish()
                    }
                } else {
                    // socialType here is whichever value the most recent social submission set,
                    // for example "qq" after a QQ openid was sent.
                    ARouter.getInstance().build("/my/activity/one_key_login")
                        .withString("mSocialType", socialType)
                        .withString("mAccessToken", response.data.accessToken).navigation()
                }
            }
        }
    }

    override fun initLayout() {
        //初始化微博
        WeiboAuthHelper.getInstance().init(this)
        // The check keeps EventBus from throwing on a second registration if initLayout runs
        // again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Every layout choice below depends on whether the day skin is "lh".
        binding.loginTitleTv.isVisible = SkinUtils.getDaySkin() == "lh"
        binding.loginTitleTv.text = "欢迎来到" + AppUtils.getAppName()
        adjustTopMargins(
            binding.titleBarView
        )
        // Any app code other than the two listed falls back to the third name.
        val appName = when (AppConfig.getCurrentAppCode()) {
            "zs_app" -> "青简"
            "yd_app" -> "墨林"
            else -> "云阅"
        }
        // For example, with a skin other than "lh" the phone field gets a 50dp top margin, the bar
        // shows "<name>账号登录" with a back arrow, and the background is shown. With "lh" the margin
        // is 0, the title is empty and a close icon is used.
        binding.phoneEt.setMargins(
            top = if (SkinUtils.getDaySkin() != "lh") DpUtils.dp2px(50) else 0
        )
        binding.titleBarView.setTitle(
            if (SkinUtils.getDaySkin() != "lh") "${appName}账号登录" else ""
        )
        binding.titleBarView.setLeftSrcImageResource(
            if (SkinUtils.getDaySkin() != "lh") R.mipmap.common_arrow_black
            else R.mipmap.common_close_gray_icon
        )
        binding.loginBgView.isVisible = SkinUtils.getDaySkin() != "lh"
        // The selected state is the toggle: selected shows the password as plain text, and
        // unselected masks it again.
        binding.passwordEyeIbtn.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.passwordEt.transformationMethod = if (binding.passwordEyeIbtn.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }
        // 打开注册页面
        binding.registerTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/register").navigation()
        }
        //打开忘记密码页面
        binding.forgetPasswordTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/forget_password").navigation()
        }
        //登录按钮点击事件
        binding.loginBtn.setOnClickListener {
            // Passes false, so the agreement, phone, password presence and minimum length are all
            // checked before the dialog appears.
            if (!validateInput(binding, false)) return@setOnClickListener
            // The value the dialog passes to its success listener becomes the third argument of
            // submitPasswordLogin, and loading is shown just before the request.
            XPopup.Builder(this).asCustom(dialogBuilder.apply {
                this.mDXSuccesListener = {
                    showLoading()
                    loginModel.submitPasswordLogin(
                        this@LoginActivity.binding.phoneEt.text.toString(),
                        this@LoginActivity.binding.passwordEt.text.toString(), it
                    )
                }
            }).show()
        }
        // 打开一键登录页面
        binding.phoneIbtn.setOnClickListener {
            ARouter.getInstance().build("/my/activity/one_key_login").navigation()
        }
        //微信登录点击事件
        binding.wechatIbtn.setOnClickListener {
            // Uses the default, so only the agreement checkbox is checked.
            if (!validateInput(binding)) return@setOnClickListener
            showLoading()
            val req = SendAuth.Req()
            // 应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
            req.scope = "snsapi_userinfo"

            // The resulting code is delivered later as a CodeHolder event to onMessageEvent, which
            // is where this loading indicator is dismissed.
            wxApi.sendReq(req)
        }
        //QQ登录点击事件
        binding.qqIbtn.setOnClickListener {
            if (!validateInput(binding)) return@setOnClickListener
            // QQ login starts only when there is no valid session, and only then shows loading.
            if (!tencent.isSessionValid) {
                showLoading()
                // Passing this activity as the listener routes the outcome to onComplete,
                // onCancel, onError or onWarning below.
                tencent.login(this, "all", this)
            }
        }
        //微博登录点解事件
        binding.weiboIbtn.setOnClickListener {
            // The install check comes first, so a missing Weibo app shows its toast even when the
            // agreement is unchecked.
            if (weiboApi.isWBAppInstalled) {
                if (!validateInput(binding)) return@setOnClickListener
                showLoading()
                weiboApi.authorizeClient(this, object : WbAuthListener {
                    override fun onComplete(token: Oauth2AccessToken) {
                        dismissLoading()
                        socialType = "weibo"
                        // The access token goes in the third argument with an empty second one;
                        // QQ's openid follows the same pattern.
                        loginModel.submitSocialLogin(socialType, "", token.accessToken)
                    }

                    override fun onError(error: com.sina.weibo.sdk.common.UiError?) {
                        dismissLoading()
                    }

                    override fun onCancel() {
                        dismissLoading()
                    }
                })
            } else {
                ToastUtils.showShort("请安装新浪微博app")
            }
        }
        //协议勾选事件
        binding.protocolView.checkedChanges().subscribe {
            updateLoginButton()
        }
        //手机号输入框内容改变事件
        binding.phoneEt.textChanges().subscribe {
            updateLoginButton()
        }
        //密码输入框内容改变事件
        binding.passwordEt.textChanges().subscribe {
            updateLoginButton()
        }
    }

    /**
     * 检查输入信息，protocolOnly为true时只检查协议是否勾选
     */
    private fun validateInput(binding: MyActivityLoginBinding, protocolOnly: Boolean = true): Boolean {
        // Checks run in order and the first failure wins. For example, with the agreement checked,
        // a phone number entered and password "abc", the length 3 is less than 6, so the
        // password-rule message is returned.
        val checkResult = if (protocolOnly) {
            if (binding.protocolView.isChecked) "" else "请先同意用户协议"
        } else if (!binding.protocolView.isChecked) {
            "请先同意用户协议"
        } else if (binding.phoneEt.text.toString().isEmpty()) {
            "请先输入手机号码"
        } else if (binding.passwordEt.text.toString().isEmpty()) {
            "请先输入密码"
        } else if (binding.passwordEt.text.toString().length < 6) {
            "密码为6~16位的数字、字母"
        } else ""
        // An empty message means every check passed; otherwise the message is toasted and false is
        // returned.
        return if (checkResult.isEmpty()) {
            true
        } else {
            showToast(checkResult)
            false
        }
    }

    /**
     *  刷新登录按钮状态
     */
    private fun updateLoginButton() {
        //检查协议是否勾选
        val protocolChecked = binding.protocolView.isChecked
        //检查手机号码是否输入
        val phoneNumberEntered = binding.phoneEt.text.toString().hasText
        //检查密码是否输入
        val passwordEntered = binding.passwordEt.text.toString().hasText
        //设置按钮是否可点击
        binding.loginBtn.isSelected =
            phoneNumberEntered && passwordEntered && protocolChecked
    }

    /**
     * The QQ response's string form is parsed as JSON into QQLoginResultBean. A blank openid
     * submits nothing, but the loading indicator has already been dismissed.
     */
    override fun onComplete(response: Any) {
        dismissLoading()
        val loginResult = Gson().fromJson<QQLoginResultBean>(
            response.toString(),
            QQLoginResultBean::class.java
        )
        if (loginResult.openid.hasText) {
            socialType = "qq"
            loginModel.submitSocialLogin(socialType, "", loginResult.openid)
        }
    }

    override fun onCancel() {
        dismissLoading()
    }

    /**
     * Only logs the error code, message and detail; no message is shown to the user.
     */
    override fun onError(e: UiError) {
        dismissLoading()
        Logger.log("onError:code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail)
    }

    override fun onWarning(code: Int) {
        dismissLoading()
    }

    /**
     * Every result is forwarded to both SDKs regardless of request code, so each SDK can pick up
     * its own authorization result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        weiboApi.authorizeCallback(this, requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    /**
     * Runs on the main thread. It dismisses the loading shown by the WeChat click, then only a
     * code with text triggers a new "登录中..." loading and a submission with the code as the second
     * argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CodeHolder) {
        dismissLoading()
        if (event.code.hasText) {
            showLoading("登录中...")
            socialType = "weixin"
            loginModel.submitSocialLogin(socialType, event.code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in initLayout.
        EventBus.getDefault().unregister(this)
    }
}
