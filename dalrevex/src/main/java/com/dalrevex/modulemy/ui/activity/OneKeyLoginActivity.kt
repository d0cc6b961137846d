package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityOneKeyLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * One-click login with this phone's number: the carrier's number authentication hands a token, the
 * server turns it into the account of that number. After a social login that found no account
 * ([mSocialType] with its [mAccessToken]), the same token ties that platform to the number's account.
 */
@Route(path = "/my/activity/one_key_login")
class OneKeyLoginActivity : BaseBindingActivity<MyActivityOneKeyLoginBinding>(), TokenResultListener {
    @Autowired
    @JvmField
    var mSocialType = ""

    @Autowired
    @JvmField
    var mAccessToken = ""

    private val loginModel by viewModels<LoginModel>()

    override fun initLayout() {
        showLoading()
        PhoneNumberAuthHelper.getInstance(this, this).getLoginToken(this, 5000)
    }

    override fun initData() {
        loginModel.accessTokenResult.observeKt(onError = ::showFailure) {
            it.getOrNull()?.let { response -> signIn(response.data) }
        }
        loginModel.thirdPartyLoginResult.observeKt(onError = ::showFailure) {
            it.getOrNull()?.let { response -> signIn(response.data) }
        }
    }

    /** The carrier's answer: on success its JSON carries the token for this phone's number. */
    override fun onTokenSuccess(result: String) {
        val answer = TokenRet.fromJson(result)
        val token = answer?.token
        if (answer?.code != ResultCode.CODE_SUCCESS || token.isNullOrEmpty()) return
        if (mSocialType.isEmpty()) {
            loginModel.submitAccessToken(token)
        } else {
            loginModel.submitThirdPartyLogin(mAccessToken, mSocialType, extra2 = token)
        }
    }

    override fun onTokenFailed(result: String) {
        dismissLoading()
        showToast("无法获取本机号码，请使用其他方式登录")
        finish()
    }
}
