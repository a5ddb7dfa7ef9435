/*
 * Holds a continuation's result together with optional cancellation callbacks.
 */
package unnamed

// Completed state of a continuation, together with its cancellation handlers.
internal data class CompletedContinuation<R>(
    @JvmField val result: R?,
    @JvmField val cancelHandler: kotlinx.coroutines.b? = null,
    val onCancellation: ((cause: Throwable?, result: R?, context: kotlin.coroutines.d) -> Unit)? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
) {
    fun hasCancelCause(): Boolean = cancelCause != null

    /**
     * Runs only the callbacks that are set, the handler first, then onCancellation, which also
     * receives the stored result.
     */
    fun dispatchCancellation(cont: kotlinx.coroutines.c<*>, cause: Throwable) {
        cancelHandler?.let { cont.j(it, cause) }
        onCancellation?.let { cont.k(it, cause, result) }
    }
}
