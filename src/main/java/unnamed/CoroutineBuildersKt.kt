package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart

/**
 * Creates a new coroutine in the context of this scope combined with [context] and returns it
 * as its deferred result.
 *
 * With a lazy [start] the coroutine is created without being started.
 *
 * @param context additional to the scope's context of the coroutine.
 * @param start coroutine start option. The default value is [CoroutineStart.DEFAULT].
 * @param block the coroutine code.
 */
public fun <T> b84.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend b84.() -> T
): zv4<T> {
    val newContext = r74.g(this, context)
    // start.c() selects the class that keeps block for a later start; otherwise a plain aw4 is
    // built.
    val coroutine: aw4<T> = if (start.c()) kl9(newContext, block) else aw4(newContext, true)
    // c1 applies the start option, with the coroutine as both receiver and completion.
    coroutine.c1(start, coroutine, block)
    return coroutine
}

/**
 * Launches a new coroutine in the context of this scope combined with [context] and returns
 * a reference to it.
 *
 * With a lazy [start] the coroutine is created without being started.
 *
 * @param context additional to the scope's context of the coroutine.
 * @param start coroutine start option. The default value is [CoroutineStart.DEFAULT].
 * @param block the coroutine code which will be invoked in the context of the provided scope.
 **/
public fun b84.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend b84.() -> Unit
): kotlinx.coroutines.h {
    val newContext = r74.g(this, context)
    val coroutine = if (start.c()) ct9(newContext, block) else vzf(newContext, true)
    coroutine.c1(start, coroutine, block)
    return coroutine
}

/**
 * Calls the specified suspending block with the current coroutine context combined with [context],
 * suspends until it completes, and returns the result.
 */
public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend b84.() -> T
): T {
    return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        // compute new context
        val oldContext = uCont.context
        val newContext = r74.h(oldContext, context)
        // The merged context goes through h99.k before any path is chosen.
        h99.k(newContext)
        // FAST PATH #1 -- new context is the same as the old one
        if (newContext === oldContext) {
            // The context is unchanged, so block runs at once in the caller's frame with no
            // dispatch.
            val coroutine = fne(newContext, uCont)
            return@sc rph.e(coroutine, coroutine, block)
        }
        // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            // The interceptor is equal, so there is no redispatch. Thread state for the new
            // context is set by w5h.f and restored in finally, even if block throws.
            val coroutine = qph(newContext, uCont)
            val coroutineContext = coroutine.context
            val threadState = w5h.f(coroutineContext, null)
            try {
                return@sc rph.e(coroutine, coroutine, block)
            } finally {
                w5h.d(coroutineContext, threadState)
            }
        }
        // SLOW PATH -- use new dispatcher
        val coroutine = kotlinx.coroutines.f(newContext, uCont)
        // The dispatcher differs, so block is started through the new coroutine. e1 then yields
        // either its result or the suspension marker.
        jt1.c(block, coroutine, coroutine)
        coroutine.e1()
    }
}
