/*
 * Starts a suspend block with a receiver directly on the calling thread and maps its immediate
 * outcome onto a completion. startCoroutine wraps the first run in thread context and forwards a
 * synchronous value or failure to the continuation. executeBlock runs the block against a
 * CancellableCoroutine and then returns its value, returns COROUTINE_SUSPENDED, or throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

fun CancellableCoroutine<*>.resumeWithDispatchError(e: DispatchException): Nothing {
    makeCompleting(CompletedExceptionally(e.cause))
    throw e.cause!!
}

/**
 * True unless cause is a TimeoutCancellationException raised by this very coroutine, compared by
 * identity.
 */
fun CancellableCoroutine<*>.isNotOwnTimeout(cause: Throwable): Boolean {
    return (cause as? TimeoutCancellationException)?.coroutine !== this
}

fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = actualCompletion.context
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(actualCompletion)
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // This is restored in finally so the thread context is reset even when the block
            // throws.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A dispatch failure is reported with its underlying cause
        val cause = if (e is DispatchException) e.cause else e
        actualCompletion.resumeWith(Result.failure(cause))
        return
    }
    // Only an immediate result is delivered here; a suspended block resumes the completion itself
    // later.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

fun <T, R> CancellableCoroutine<T>.executeSafely(receiver: R, block: suspend R.() -> T): Any? {
    return executeBlock(alwaysRethrow = false, receiver, block)
}

fun <T, R> CancellableCoroutine<T>.executeAndRethrow(receiver: R, block: suspend R.() -> T): Any? {
    return executeBlock(alwaysRethrow = true, receiver, block)
}

fun <T, R> CancellableCoroutine<T>.executeBlock(alwaysRethrow: Boolean, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: DispatchException) {
        resumeWithDispatchError(e)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val delayed = makeCompletingOnce(result)
    if (delayed === UNDECIDED) return COROUTINE_SUSPENDED
    afterCompletionUndispatched()
    if (delayed is CompletedExceptionally) {
        // executeAndRethrow throws any failure. executeSafely throws unless the failure is this
        // coroutine's own timeout; in that case it rethrows an exceptional block result and
        // otherwise returns result.
        if (alwaysRethrow || isNotOwnTimeout(delayed.cause)) throw delayed.cause
        if (result is CompletedExceptionally) throw result.cause
    } else return unboxValue(delayed)
    return result
}
