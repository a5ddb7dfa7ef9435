/*
 * Routes a DispatchedTask to one of three paths: its continuation's dispatcher, a thread-local
 * unconfined event loop, or a direct resume on the calling thread. dispatch chooses the path. Mode
 * 4, or a delegate that is not a DispatchedContinuation with matching cancellability, goes to
 * resumeDirect. Otherwise the dispatcher decides between dispatching and the event loop.
 * resumeDirect turns the task's state into a Result. For undispatched resumption, it installs the
 * continuation's thread context around the resume.
 */
package unnamed

import kotlinx.coroutines.DispatchedTask

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    val undispatched = mode == 4
    // Handing off to the dispatcher requires matching cancellability between the requested mode
    // and resumeMode; modes 1 and 2 both count as cancellable, so they match each other.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        @Suppress("UNCHECKED_CAST")
        delegate as DispatchedContinuation<T>
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (isDispatchNeededSafely(dispatcher, context)) {
            dispatchSafely(dispatcher, context, this)
        } else {
            runUnconfinedEventLoop()
        }
    } else {
        resumeDirect(delegate, undispatched)
    }
}

internal val Int.isCancellableMode: Boolean get() = this == 1 || this == 2
internal val Int.isReusableMode: Boolean get() = this == 2

internal fun <T> DispatchedTask<T>.resumeDirect(delegate: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = when {
        exception != null -> Result.failure(exception)
        else -> Result.success(getSuccessfulResult(state))
    }
    if (undispatched) {
        @Suppress("UNCHECKED_CAST")
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val threadState = dispatched.threadState
        val context = continuation.context
        val oldValue = updateThreadContext(context, threadState)
        // When updateThreadContext returns NO_THREAD_STATE, no undispatched completion is prepared
        // and the finally block always restores.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_STATE) {
            prepareUndispatchedCompletion(continuation, context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // Runs in finally so the previous context comes back even if resumeWith throws; a
            // prepared completion's clearThreadContext result decides whether to restore here.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

internal fun <T> DispatchedTask<T>.runUnconfinedEventLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        // An unconfined loop is already running: queue this task on it.
        eventLoop.dispatchUnconfined(this)
        return
    }
    // Otherwise run the unconfined loop here until no unconfined event is left.
    eventLoop.incrementUseCount(true)
    try {
        // undispatched = true makes resumeDirect treat delegate as a DispatchedContinuation and
        // apply its thread context.
        resumeDirect(delegate, undispatched = true)
        while (eventLoop.processUnconfinedEvent()) {
        }
    } catch (e: Throwable) {
        handleFatalException(e)
    } finally {
        // Releases the use count taken above on every exit, including after handleFatalException.
        eventLoop.decrementUseCount(true)
    }
}
