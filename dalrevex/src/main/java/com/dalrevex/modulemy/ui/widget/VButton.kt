/*
 * A verification-code button that checks the phone number, gets a token through a dialog, sends
 * the code and then counts down before another send is allowed. bindSendCode sets the click
 * handler, and a valid number opens the dialog with TokenCallback as its success listener. The
 * callback disables the button, calls the caller's block with the phone and token, and starts a
 * one-second task on a shared Timer. isSelected serves as the ready flag: it is false during the
 * countdown and goes back to true when the count reaches zero.
 */
package com.dalrevex.modulemy.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder
import app.maybe.showToast
import java.util.Timer
import java.util.TimerTask

/**
 * 验证码按钮
 */
class VButton : AppCompatButton {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    private val mDXDialog by lazy { DXDialogBuilder(context) }
    private var countdown = 60
    private var timer: Timer? = null
    private val mTimer: Timer get() = timer ?: Timer().also { timer = it }
    var mTimerTask: TimerTask? = null

    private fun getTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Runs on the Timer's thread. Text changes are posted to the UI thread, so the
                // context must be an Activity.
                countdown--
                (context as Activity).runOnUiThread {
                    text = "$countdown 秒后重试"
                }
                // With no initial delay, the first tick shows 59. On the 60th tick the posted "0
                // 秒后重试" is replaced by "获取验证码", because both posts run in order.
                if (countdown <= 0) {
                    cancel()
                    (context as Activity).runOnUiThread {
                        text = "获取验证码"
                        isSelected = true
                        isClickable = true
                    }
                }
            }
        }
    }

    fun bindSendCode(phoneEt: EditText, block: (String, String) -> Unit) {
        setOnClickListener {
            // During the countdown isSelected is false, so a tap shows the same toast as an
            // invalid number.
            if (isSelected) {
                if (RegexUtils.isMobileExact(phoneEt.text.toString())) {
                    XPopup.Builder(context)
                        .asCustom(mDXDialog.apply { mDXSuccesListener = TokenCallback(block, phoneEt) })
                        .show()
                } else {
                    "请输入正确手机号".showToast()
                }
            } else {
                "请输入正确手机号".showToast()
            }
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        isSelected = true
        gravity = Gravity.CENTER
        background = SkinResources.getDrawable(R.drawable.my_selector_radius5_bg)
        text = "获取验证码"
        setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_white))
        textSize = 14f
    }

    /**
     * Cancelling stops ticks after detach. The cancelled Timer is dropped, and a new one is
     * created on the next send.
     */
    override fun onDetachedFromWindow() {
        mTimerTask?.cancel()
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    private inner class TokenCallback(
        private val block: (String, String) -> Unit,
        private val phone: EditText
    ) : (String) -> Unit {
        override fun invoke(token: String) {
            isClickable = false
            isSelected = false
            // 发送验证码
            block(phone.text.toString(), token)
            // Reset here because the finished task left the count at 0.
            countdown = 60
            mTimerTask = getTask()
            mTimer.schedule(mTimerTask, 0, 1000)
        }
    }
}
