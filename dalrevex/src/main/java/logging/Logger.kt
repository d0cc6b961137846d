/*
 * Writes through android.util.Log only while isLogEnable is true. Each overload ends in Log.d,
 * Log.w or Log.e behind that flag, and calls without a tag use TAG.
 */
package logging

import android.util.Log

/**
 * The app's log: silent until log(true) switches it on (CommonApplication passes its debugMode).
 */
object Logger {
    private const val TAG = "dalrevex"

    @JvmStatic
    var isLogEnable = false

    /** Switches logging on or off. */
    @JvmStatic
    fun log(enable: Boolean) {
        isLogEnable = enable
    }

    @JvmStatic
    @JvmOverloads
    fun log(msg: Any?, tag: String? = null) {
        // A null msg is written as "null", and a null tag falls back to TAG.
        if (isLogEnable) Log.d(tag ?: TAG, msg.toString())
    }

    /**
     * Casting msg to Any? selects the (msg, tag) overload. Without the cast, two Strings would
     * resolve back to this method with the arguments swapped.
     */
    @JvmStatic
    fun log(tag: String, msg: String): Unit = log(msg as Any?, tag)

    @JvmStatic
    fun print(msg: Any?): Unit = log(msg)

    @JvmStatic
    fun d(tag: String, msg: String): Unit = log(msg as Any?, tag)

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (isLogEnable) Log.w(tag, msg)
    }

    @JvmStatic
    fun logE(msg: Any?) {
        // Errors always go under TAG.
        if (isLogEnable) Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun logError(msg: Any?): Unit = logE(msg)
}
