/*
 * Offers helpers for per-thread values and for building a thread whose settings come from named
 * arguments and which starts by default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.concurrent

import kotlin.internal.InlineOnly

/**
 * 取线程局部变量的值，如不存在则设置初始值
 *
 * @param defaultValue 默认值
 * @return 对应当前线程的局部变量
 */
@InlineOnly inline fun <T> ThreadLocal<T>.getOrSetThreadLocal(defaultValue: () -> T): T
        = this.get().let {
    // A stored null counts as missing, so defaultValue runs again on the next call.
    if (it == null) {
        val value = defaultValue()
        this.set(value)
        value
    } else it
}

/**
 * 新建线程
 */
fun newThread(
        start: Boolean = true,
        daemon: Boolean = false,
        contextClassLoader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit
): Thread = object : Thread() {
    override fun run() = block()
}.apply {
    if (daemon) isDaemon = true
    // The default of -1, and also zero, leave the priority inherited from the creating thread.
    if (priority > 0) setPriority(priority)
    if (name != null) setName(name)
    if (contextClassLoader != null) setContextClassLoader(contextClassLoader)
    // Starting comes last so every setting is in place before block runs; with start false, the
    // caller must call start.
    if (start) this.start()
}
