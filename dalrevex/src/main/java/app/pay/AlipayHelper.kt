/*
 * Runs an Alipay payment off the calling thread and reports success back on it. startPay spawns a
 * worker whose doPay blocks in PayTask.payV2, then posts the result map to the Handler, which
 * calls the listener only when resultStatus equals "9000".
 */
package app.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask

/**
 * 支付宝支付工具类
 */
class AlipayHelper(
    private val activity: Activity,
    private val orderInfo: String,
    private var paySuccessListener: PaySuccessListener
) {
    fun interface PaySuccessListener {
        fun onPaySuccess()
    }

    private val messageWhat = 1
    /**
     * Looper.myLooper()!! throws if the helper is constructed on a thread without a Looper, and
     * the listener later runs on that constructing thread.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                messageWhat -> {
                    @Suppress("UNCHECKED_CAST") val result = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus: String = result.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccessListener.onPaySuccess()
                    }
                }
            }
        }
    }

    fun startPay() {
        Thread { doPay() }.start()
    }

    /**
     * 将支付结果转Message交给Handler处理
     */
    private fun doPay() {
        val result = PayTask(activity).payV2(orderInfo, true)
        val msg = Message()
        msg.what = messageWhat
        msg.obj = result
        handler.sendMessage(msg)
    }
}
