package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import app.config.AccountManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.databinding.MyActivityScanLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.ScanLoginModel

/**
 * Confirms a web login whose QR code the scanner read ([mUUID], the web page's login session): it
 * shows whose account the page will open, and logs the page in on "登录".
 */
@Route(path = "/my/activity/scan_login")
class ScanLoginActivity : BaseBindingActivity<MyActivityScanLoginBinding>() {
    @Autowired
    @JvmField
    var mUUID = ""

    private val viewModel by viewModels<ScanLoginModel>()

    override fun initLayout() {
        adjustTopMargins(binding.baseToolBar)
        binding.baseToolBar.setTitle("扫码登录")
        binding.tipsTv.text = "确认登录网页版"
        AccountManager.getUserInfo()?.let { user ->
            binding.nameTv.text = user.userNickname
            binding.avatarCiv.loadFile(this, user.userHead)
        }
        binding.loginBtn.setOnClickListener {
            showLoading()
            viewModel.requestLogin(mUUID)
        }
        binding.cancelBtn.setOnClickListener { finish() }
    }

    override fun initData() {
        viewModel.loginResult.observeKt(onError = ::showFailure) {
            showToast("网页已登录")
            finish()
        }
    }
}
