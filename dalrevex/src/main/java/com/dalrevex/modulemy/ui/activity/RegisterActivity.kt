package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRegisterBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel

/**
 * 注册: a phone number, its SMS code (sent behind the captcha), a password typed twice and the
 * protocol box. A registered account is signed in at once; the account service then closes this
 * screen with the login screen.
 */
@Route(path = "/my/activity/register")
class RegisterActivity : BaseBindingActivity<MyActivityRegisterBinding>() {
    private val loginModel by viewModels<LoginModel>()

    override fun initLayout() {
        adjustTopMargins(binding.titleBarView)
        binding.titleBarView.setTitle("注册")
        binding.vBtn.bindSendCode(binding.phoneEt) { phone, token ->
            loginModel.submitSmsCode(phone, SmsType.REGISTER, token)
        }
        binding.registerBtn.setOnClickListener {
            val phone = binding.phoneEt.text.toString()
            val code = binding.codeEt.text.toString()
            val password = binding.passwordEt.text.toString()
            val error = if (binding.protocolView.isChecked) {
                accountFormError(phone, code, password, binding.passwordAginEt.text.toString())
            } else "请先同意用户协议"
            if (error != null) {
                showToast(error)
                return@setOnClickListener
            }
            showLoading()
            loginModel.submitLoginWithCode(phone, password, code)
        }
    }

    override fun initData() {
        loginModel.smsCodeResult.observeKt(onError = ::showFailure) { showToast("验证码已发送") }
        loginModel.loginWithCodeResult.observeKt(onError = ::showFailure) {
            it.getOrNull()?.let { response -> signIn(response.data) }
        }
    }
}
