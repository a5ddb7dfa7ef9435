/*
 * Resumes a waiting continuation with a job's final state. An exceptional completion resumes with
 * its cause, and any other state is unboxed and cast to T.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationResumer<T>(
    val continuation: kotlinx.coroutines.c<T>
) : CompletionHandlerNode() {

    /**
     * Always false, so this handler is marked as not cancellable.
     */
    override val isCancellable: Boolean
        get() = false

    // Resumes the waiting continuation with the final state of the job.
    @Suppress("UNCHECKED_CAST")
    override fun onCancellation(cause: Throwable?) {
        job.state.let {
            when (it) {
                is CompletedExceptionally -> continuation.resumeWithException(it.cause)
                else -> continuation.resume(unboxState(it) as T)
            }
        }
    }
}
