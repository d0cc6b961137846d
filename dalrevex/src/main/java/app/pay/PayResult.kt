package app.pay

/**
 * The outcome of an Alipay payment, from the map the SDK's payV2 answers ("9000" is paid); also the
 * server's PayPal order (appPaypalPay), read for its [orderId].
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""

    val orderId: String = ""
}
