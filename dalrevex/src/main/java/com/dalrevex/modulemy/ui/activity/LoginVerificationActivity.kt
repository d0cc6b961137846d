package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import app.maybe.showToast
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityLoginVerificationBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel

/**
 * The screen a password login goes to when the server asks to verify a new device (code 406), with
 * the typed phone number as "phone": an SMS code to that number confirms the device, and the user
 * then logs in again.
 */
class LoginVerificationActivity : BaseBindingActivity<MyActivityLoginVerificationBinding>() {
    private val loginModel by viewModels<LoginModel>()

    override fun initLayout() {
        adjustTopMargins(binding.barView)
        binding.barView.setTitle("新设备验证")
        binding.etPhone.setText(intent.getStringExtra("phone"))
        binding.vBtn.bindSendCode(binding.etPhone) { phone, token ->
            loginModel.submitSmsCode(phone, SmsType.NEW_DEVICE, token)
        }
        binding.btnSubmit.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            val error = accountFormError(phone, code, null, null)
            if (error != null) {
                showToast(error)
                return@setOnClickListener
            }
            showLoading()
            loginModel.submitMobilePassword(phone, code)
        }
    }

    override fun initData() {
        loginModel.smsCodeResult.observeKt(onError = ::showFailure) { showToast("验证码已发送") }
        loginModel.mobilePasswordResult.observeKt(onError = ::showFailure) {
            showToast("验证成功，请重新登录")
            finish()
        }
    }
}
