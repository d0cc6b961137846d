/*
 * An OkHttp interceptor built only through its Builder. With NONE, requests pass straight through.
 * With BASIC, each request is logged before it proceeds and its response after, with the elapsed
 * time. All lines go through Logger, so nothing appears while Logger is switched off.
 */
package logging

import okhttp3.Interceptor
import okhttp3.Response

/**
 * BASIC is the Builder's default.
 */
enum class LogLevel { NONE, BASIC }

/**
 * Logs each request line and its response status through [Logger], under the given tags.
 */
class LogInterceptor private constructor(
    private val level: LogLevel,
    private val requestTag: String,
    private val responseTag: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Skips the timing and both log lines entirely.
        if (level == LogLevel.NONE) return chain.proceed(request)
        Logger.log(requestTag, "${request.method} ${request.url}")
        // nanoTime is monotonic, so the measured time is unaffected by clock changes.
        val started = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division truncates, for example 12,500,000 ns shows as 12 ms.
        Logger.log(responseTag, "${response.code} ${request.url} (${(System.nanoTime() - started) / 1_000_000} ms)")
        return response
    }

    class Builder {
        private var level = LogLevel.BASIC
        private var logType = 0
        private var requestTag = "Request"
        private var responseTag = "Response"

        fun setLevel(level: LogLevel): Builder = apply { this.level = level }

        /** The android.util.Log priority; Logger decides how lines are written. */
        fun logType(type: Int): Builder = apply { logType = type }

        fun requestTag(tag: String): Builder = apply { requestTag = tag }

        fun responseTag(tag: String): Builder = apply { responseTag = tag }

        fun build(): LogInterceptor = LogInterceptor(level, requestTag, responseTag)
    }
}
