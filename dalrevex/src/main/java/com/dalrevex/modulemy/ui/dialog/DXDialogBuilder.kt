/*
 * Hosts a captcha view in a centred popup. After the popup shows, it initialises the captcha with
 * the app's auth token and starts loading. On success it stores the returned token, passes it to
 * mDXSuccesListener and closes. On destroy it releases the captcha before the popup's own
 * teardown.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dx.mobile.captcha.DXCaptchaEvent
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulemy.databinding.MyDialogDxBinding

class DXDialogBuilder(context: Context) : CenterPopupView(context) {
    lateinit var binding: MyDialogDxBinding
    override fun addInnerContent() {
        binding =
            MyDialogDxBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
                .invoke(null, LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true) as MyDialogDxBinding
    }

    /**
     * Optional; when it is null, a successful check still closes the popup.
     */
    var mDXSuccesListener: ((String) -> Unit)? = null

    override fun doAfterShow() {
        super.doAfterShow()
        binding.captcha.apply {
            init(AppConfig.authToken)
            startToLoad { _, event, map ->
                if (event == DXCaptchaEvent.DXCAPTCHA_SUCCESS) {
                    token = map["token"].toString()
                    mDXSuccesListener?.invoke(token)
                    dialog.dismiss()
                } else {
                    // Any event other than success clears token, so it only holds a value from the
                    // latest successful check.
                    token = ""
                }
            }
        }
    }

    override fun onDestroy() {
        binding.captcha.destroy()
        super.onDestroy()
    }

    private var token = ""
}
