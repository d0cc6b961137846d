/*
 * Resets a password by SMS code, or with mBindPhone binds the phone number instead. The send-code
 * button asks LoginModel for a FORGET_PASSWORD or BIND_PHONE code. Submit checks the form with
 * accountFormError, passing a null password in bind mode so the password checks are skipped, then
 * calls submitPhoneVerify or submitPasswordAndCode. Results come back through LoginModel's
 * LiveData observed in initData. A reset closes at once, while a bind first reloads the user info.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.config.AccountManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityForgetPasswordBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.logic.viewmodel.LoginModel

/**
 * 忘记密码: a new password for a phone number, confirmed by an SMS code. With [mBindPhone] the same
 * form binds (or changes) the signed-in user's phone number instead, without a password.
 */
@Route(path = "/my/activity/forget_password")
class ForgetPasswordActivity : BaseBindingActivity<MyActivityForgetPasswordBinding>() {
    /**
     * This comes from the route extra and defaults to false, meaning reset. It is read on each
     * tap, but the title, fields and button text are chosen once in initLayout.
     */
    @Autowired
    @JvmField
    var mBindPhone = false

    private val loginModel by viewModels<LoginModel>()

    override fun initLayout() {
        adjustTopMargins(binding.titleBarView)
        binding.titleBarView.setTitle(if (mBindPhone) "绑定手机号" else "忘记密码")
        binding.passwordEt.isVisible = !mBindPhone
        binding.passwordAginEt.isVisible = !mBindPhone
        binding.registerBtn.text = if (mBindPhone) "绑定" else "重置密码"
        binding.vBtn.bindSendCode(binding.phoneEt) { phone, token ->
            loginModel.submitSmsCode(phone, if (mBindPhone) SmsType.BIND_PHONE else SmsType.FORGET_PASSWORD, token)
        }
        binding.registerBtn.setOnClickListener {
            val phone = binding.phoneEt.text.toString()
            val code = binding.codeEt.text.toString()
            val password = if (mBindPhone) null else binding.passwordEt.text.toString()
            // In bind mode the second field is passed but never compared, because a null password
            // returns before the equality check.
            val error = accountFormError(phone, code, password, binding.passwordAginEt.text.toString())
            if (error != null) {
                showToast(error)
                return@setOnClickListener
            }
            showLoading()
            // password is null exactly when mBindPhone is set, so this branch picks the request by
            // mode.
            if (password == null) {
                loginModel.submitPhoneVerify(phone, code)
            } else {
                loginModel.submitPasswordAndCode(phone, password, code)
            }
        }
    }

    override fun initData() {
        loginModel.smsCodeResult.observeKt(onError = ::showFailure) { showToast("验证码已发送") }
        loginModel.passwordAndCodeResult.observeKt(onError = ::showFailure) {
            showToast("密码已重置，请重新登录")
            finish()
        }
        loginModel.phoneVerifyResult.observeKt(onError = ::showFailure) {
            showToast("手机号绑定成功")
            // The user is read again, so what checks the bound phone sees the new number.
            UserRepository.fetchUserInfo().observeKt { result ->
                result.getOrNull()?.let { AccountManager.getService().setUserInfo(it.data) }
                // finish() runs after the fetch whether or not it succeeded. The stored user is
                // replaced only when a result is present.
                finish()
            }
        }
    }
}
