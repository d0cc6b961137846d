package com.dalrevex.libfeatures.reader.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A task run in the background (context, Dispatchers.IO unless given) whose result, error and end
 * are handed to the callbacks on the main thread. Callbacks are set right after the task is made,
 * on the main thread: they are read there once the task ends.
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    private var finally: (suspend CoroutineScope.() -> Unit)? = null

    private val job: Job = scope.launch(context) {
        try {
            val value = block()
            withContext(Dispatchers.Main) { success?.invoke(this, value) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) { error?.invoke(this, e) ?: e.printStackTrace() }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) { finally?.invoke(this) }
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit) = apply { success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit) = apply { error = block }

    fun onFinally(block: suspend CoroutineScope.() -> Unit) = apply { finally = block }

    fun cancel() = job.cancel()

    val isActive get() = job.isActive

    companion object {
        private val DEFAULT = CoroutineScope(SupervisorJob())

        fun <T> async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T,
        ) = Coroutine(scope, context, block)

        fun launch(block: suspend CoroutineScope.() -> Unit) = async(block = block)

        fun <T> create(scope: CoroutineScope, context: CoroutineContext = Dispatchers.IO, block: suspend CoroutineScope.() -> T) =
            Coroutine(scope, context, block)
    }
}
