/*
 * Starts suspend lambdas on the calling thread without dispatching and sends their outcome to a
 * Continuation. It also runs a block as the body of a ScopeCoroutine. The startCoroutine variants
 * switch to the completion's thread context while the lambda runs synchronously; the Undispatched
 * variants do not. All four variants go through invokeSafely. produceInto and its relatives finish
 * the scope coroutine through makeCompletingOnce and turn its final state into a return value,
 * COROUTINE_SUSPENDED or a thrown cause. The file-level suppression gives access to internal
 * kotlinx.coroutines APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 在当前线程直接启动协程，执行期间切换到 completion 的线程上下文
 */
fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    invokeSafely(completion) { coroutine ->
        val context = completion.context
        val oldContext = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(coroutine)
        } finally {
            // Restoring in finally puts the caller's thread state back even when the lambda throws
            // or suspends.
            restoreThreadContext(context, oldContext)
        }
    }
}

fun <R, T> (suspend R.() -> T).startCoroutine(
        receiver: R, completion: Continuation<T>
) {
    invokeSafely(completion) { coroutine ->
        val context = completion.context
        val oldContext = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } finally {
            restoreThreadContext(context, oldContext)
        }
    }
}

/**
 * 在当前线程直接启动协程，不切换线程上下文
 */
fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    invokeSafely(completion) { coroutine ->
        startCoroutineUninterceptedOrReturn(coroutine)
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
        receiver: R, completion: Continuation<T>
) {
    invokeSafely(completion) { coroutine ->
        startCoroutineUninterceptedOrReturn(receiver, coroutine)
    }
}

/**
 * 执行 block，异常或非挂起结果直接交给 completion
 */
private inline fun <T> invokeSafely(
        completion: Continuation<T>, block: (Continuation<T>) -> Any?
) {
    // Every later resume goes to the continuation returned here, which debug probes may wrap.
    val coroutine = probeCoroutineCreated(completion)
    val result = try {
        block(coroutine)
    } catch (e: Throwable) {
        // A synchronous throw is delivered to the completion, not to the caller, and the result
        // check is skipped.
        coroutine.resumeWithException(e)
        return
    }
    // COROUTINE_SUSPENDED means the lambda will resume the continuation itself later, so resuming
    // here as well would complete it twice.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        coroutine.resume(result as T)
    }
}

fun <T, R> ScopeCoroutine<T>.produceInto(
        receiver: R, block: suspend R.() -> T
): Any? {
    val result = try {
        // The scope coroutine acts as the block's continuation, so a later completion is handled
        // by the coroutine instead of here.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val handled = makeCompletingOnce(result)
    return when {
        // Children are still running, so the caller suspends until they finish.
        handled === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        // A failure from the block or from cancellation is rethrown with its stack trace recovered
        // against uCont.
        handled is CompletedExceptionally -> throw recoverStackTrace(handled.cause, uCont)
        else -> handled.unboxState()
    }
}

/**
 * 与 produceInto 相同，但由本协程自身超时引起的异常不会直接抛出
 */
internal fun <T, R> ScopeCoroutine<T>.produceIntoChecked(
        receiver: R, block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val handled = makeCompletingOnce(result)
    return when {
        handled === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        handled is CompletedExceptionally -> {
            val cause = handled.cause
            // Only a timeout raised by this coroutine is handled specially: the block's own
            // exception is rethrown if it had one, otherwise its raw result is returned. For
            // example, if the block returned 42 before its own timeout fired, 42 is returned.
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                if (result is CompletedExceptionally) {
                    throw recoverStackTrace(result.cause, uCont)
                } else {
                    result
                }
            } else {
                throw recoverStackTrace(cause, uCont)
            }
        }
        else -> handled.unboxState()
    }
}

private inline fun <T> ScopeCoroutine<T>.runCatchingRetry(
        predicate: (Throwable) -> Boolean, block: () -> Any?
): Any? {
    var result = try {
        block()
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val handled = makeCompletingOnce(result)
    if (handled === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED

    if (handled is CompletedExceptionally) {
        // The predicate decides whether the final cause is thrown as it is. If it is not, the
        // block's own exception is thrown, or else the block's raw result is returned.
        if (predicate(handled.cause)) {
            throw recoverStackTrace(handled.cause, uCont)
        }
        if (result is CompletedExceptionally) {
            throw recoverStackTrace(result.cause, uCont)
        }
    } else {
        // Only a normal job state is unboxed.
        result = handled.unboxState()
    }
    return result
}
