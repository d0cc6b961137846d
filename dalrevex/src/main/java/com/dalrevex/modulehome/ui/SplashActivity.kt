package com.dalrevex.modulehome.ui

import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.CallbackDispatcher
import com.dalrevex.modulehome.databinding.HomeActivitySplashBinding
import com.dalrevex.modulehome.logic.HomeViewModel
import com.dalrevex.modulehome.ui.dialog.WelcomeDialog
import com.dalrevex.union_basic.utils.KvStore
import startup.Initializer

/**
 * The launcher. On the first run the welcome dialog asks for consent to the privacy terms:
 * declining closes the app, agreeing starts what waited for consent. Then the open-screen ad is
 * asked for; one with an image shows with a skip countdown of its own length, a tap on it opens
 * it over the main screen. Without an ad the main screen opens at once.
 */
@Route(path = "/home/activity/splash")
class SplashActivity : BaseBindingActivity<HomeActivitySplashBinding>() {

    private val viewModel by viewModels<HomeViewModel>()
    private var countDownTimer: CountDownTimer? = null

    override fun initLayout() {
        if (KvStore.getBoolean(Initializer.FIRST_RUN_KEY, true)) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(WelcomeDialog(this, {
                    Initializer.afterConsent()
                    requestAd()
                }, { finish() }))
                .show()
        } else {
            requestAd()
        }
    }

    private fun requestAd() {
        viewModel.openScreenAdData.observeKt(onError = { toMain() }) { result ->
            val ad = result.getOrNull()?.data
            if (ad?.adImg.isNullOrEmpty()) toMain() else showAd(ad!!)
        }
        viewModel.requestOpenScreenAd()
    }

    private fun showAd(ad: AdBean) {
        binding.screenIv.loadFile(this, ad.adImg)
        binding.skipTv.visibility = View.VISIBLE
        binding.skipDetailsTv.visibility = View.VISIBLE
        binding.skipTv.setOnClickListener { toMain() }
        val openAd = View.OnClickListener {
            toMain()
            CallbackDispatcher.INSTANCE.dispatch(ad)
        }
        binding.screenIv.setOnClickListener(openAd)
        binding.skipDetailsTv.setOnClickListener(openAd)
        val seconds = if (ad.adTime > 0) ad.adTime else DEFAULT_AD_SECONDS
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.skipTv.text = "跳过 ${(millisUntilFinished + 999) / 1000}"
            }

            override fun onFinish() = toMain()
        }.start()
    }

    private fun toMain() {
        if (isFinishing) return
        countDownTimer?.cancel()
        ARouter.getInstance().build("/home/activity/main").navigation(this)
        finish()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private companion object {
        const val DEFAULT_AD_SECONDS = 3
    }
}
