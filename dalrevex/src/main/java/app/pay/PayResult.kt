package app.pay

/** The outcome of an Alipay payment, from the map the SDK's payV2 answers ("9000" is paid). */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
}
