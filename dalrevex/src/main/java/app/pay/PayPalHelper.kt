/*
 * Starts a PayPal checkout for an order id created elsewhere and routes the outcome to caller
 * lambdas. startCheckout hands paymentId to the SDK through CreateOrder, then registers approve,
 * cancel and error callbacks. Approval passes the order and payer ids to resultSuccess, while
 * cancel and error pass a reason string to the optional errorCallback.
 */
package app.pay

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.error.ErrorInfo
import com.paypal.checkout.error.OnError

class PayPalHelper(
    private val context: Context,
    private val paymentId: String,
    private val resultSuccess: (paymentID: String, payerID: String) -> Unit,
    private val errorCallback: ((errorReason: String) -> Unit)? = null,
) {

    /**
     * 发起支付请求
     */
    fun startCheckout() {
        // Below API 23 (M) no checkout starts and no callback ever fires; the user only sees a
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PayPalCheckout.startCheckout(object : CreateOrder {
                override fun create(createOrderActions: CreateOrderActions) {
                    // 设置请求的支付流水号
                    createOrderActions.set(paymentId)
                }
            })

            // 注册支付结果回调接口方法
            PayPalCheckout.registerCallbacks(
                object : OnApprove {
                    override fun onApprove(approval: Approval) {
                        Toast.makeText(context, "支付中...", Toast.LENGTH_SHORT).show()
                        // 支付完成返回订单号和付款人ID
                        val paymentID = approval.data.orderId ?: ""
                        val payerID = approval.data.payerId ?: ""
                        resultSuccess(paymentID, payerID)
                    }
                },

                // OnCancel：取消支付
                object :
                    OnCancel {
                    override fun onCancel() {
                        // Cancel is reported through errorCallback with a fixed message; when
                        // errorCallback is null, both cancel and error are silently dropped.
                        errorCallback?.invoke("取消支付")
                    }
                },

                // OnError：支付错误
                object : OnError {
                    override fun onError(errorInfo: ErrorInfo) {
                        errorCallback?.invoke(errorInfo.reason)
                    }
                }
            )
        } else {
            Toast.makeText(context, "需要使用更高的系统", Toast.LENGTH_SHORT).show()
        }
    }
}
