/*
 * Re-enqueues a failed client config update request whenever the error is an UnknownHostException
 * and fewer than MAX_TIMEOUT milliseconds have passed since this wrapper was built; any other
 * error, or one arriving later, is logged as a failure and hands checkout to the fallback. Errors
 * reach handleApiError through the listener that the default callback of enqueueRequest is built
 * with, and each retry builds a fresh default callback around that same listener.
 */
package com.paypal.pyplcheckout.services.api

import androidx.annotation.VisibleForTesting
import com.paypal.checkout.error.ErrorReason
import com.paypal.pyplcheckout.instrumentation.PEnums
import com.paypal.pyplcheckout.instrumentation.PLog
import com.paypal.pyplcheckout.services.callbacks.ClientConfigUpdateCallback
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils
import java.net.UnknownHostException
import java.util.Calendar

class ClientConfigUpdateApiRetryWrapper(
    private val api: ClientConfigUpdateApi = ClientConfigUpdateApi()
) {

    companion object {
        const val MAX_TIMEOUT = 10000L // Max timeout for retry, in milliseconds
    }

    /**
     * Set once in init and never reset, so the window covers all retries together. Created at 0
     * ms, an error at 9,999 ms is retried, while one at 10,000 ms fails because the check is
     * strict less-than.
     */
    private val currentTime: Long
    private val listener: ClientConfigUpdateCallback.ClientConfigUpdateCallbackListener

    init {
        val calendar = Calendar.getInstance()
        currentTime = calendar.timeInMillis

        listener = object : ClientConfigUpdateCallback.ClientConfigUpdateCallbackListener {
            override fun onClientUpdateError(exception: Exception) {
                handleApiError(exception)
            }
        }
    }

    // Retries the request on UnknownHostException while less than MAX_TIMEOUT has passed
    // since creation; otherwise the fail protocol is triggered.
    private fun handleApiError(e: Exception) {
        if (e is UnknownHostException) {
            val calendar = Calendar.getInstance()
            if (calendar.timeInMillis - currentTime < MAX_TIMEOUT) {
                enqueueRequest()
            } else {
                clientConfigUpdateFailProtocol(e)
            }
        } else {
            clientConfigUpdateFailProtocol(e)
        }
    }

    @VisibleForTesting
    fun clientConfigUpdateFailProtocol(exception: Exception) {
        // Puts both the exception's string form and its message into the text that the decision
        // log and the fallback description share.
        val errorMessage = "Exception: $exception message: ${exception.message}"
        PLog.decision(
            PEnums.TransitionName.CLIENT_CONFIG_UPDATE,
            PEnums.Outcome.FAILURE,
            PEnums.EventCode.E216,
            PEnums.StateName.REVIEW,
            description = errorMessage
        )
        PYPLCheckoutUtils.getInstance().fallBack(
            "ClientConfigUpdateCallback fail protocol",
            PEnums.FallbackReason.CLIENT_CONFIG_ERROR,
            category = PEnums.FallbackCategory.AUTH,
            description = errorMessage,
            buyerErrorReason = ErrorReason.CLIENT_CONFIG_UPDATE_ERROR
        )
    }

    /**
     * Only the default callback routes errors into the retry logic, because the listener is
     * private; a caller-supplied callback gets no retries from this class.
     */
    fun enqueueRequest(callback: ClientConfigUpdateCallback = ClientConfigUpdateCallback(listener = listener)) {
        api.enqueueRequest(callback)
    }
}
