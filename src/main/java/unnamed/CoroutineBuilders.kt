/*
 * Thin wrappers over kotlinx.coroutines builders, each passing its arguments unchanged to the
 * library call. The async wrapper hands the resulting Deferred to DeferredValueSource, so callers
 * receive an AsyncValueSource rather than a Deferred. The runBlocking wrappers block the calling
 * thread until the block finishes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as startAsync
import kotlinx.coroutines.launch as startLaunch
import edna.chatcenter.ui.visual.controllers.DeferredValueSource

/**
 * The coroutine is created and started according to start before it is wrapped, so with the
 * default start the block may already be running when the caller gets the source.
 */
fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): AsyncValueSource<T> = DeferredValueSource(startAsync(context, start, block))

/**
 * Launches [block] in this scope. The block gets the scope as its receiver, so nested builders
 * can be called through the implicit `this` reference.
 *
 * @return Returns a Job, which represents the corresponding running task
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = startLaunch(context, start, block)

@Throws(InterruptedException::class)
fun <T> runBlockingAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = kotlinx.coroutines.runBlocking(context, block)

/**
 * withTimeout runs inside runBlocking, so once timeout elapses the block is cancelled and a
 * TimeoutCancellationException propagates out of this call.
 */
@Throws(InterruptedException::class)
fun <T> runBlockingWithTimeout(
    context: CoroutineContext,
    timeout: Duration,
    block: suspend CoroutineScope.() -> T
): T = kotlinx.coroutines.runBlocking(context) { kotlinx.coroutines.withTimeout(timeout, block) }

fun <T> runBlockingWithoutInterrupt(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = kotlinx.coroutines.runBlocking(context, block)

suspend fun <T> awaitScope(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
