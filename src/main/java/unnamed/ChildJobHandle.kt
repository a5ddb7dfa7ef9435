package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Job node that cancels [childJob] when its job starts cancelling.
 */
internal class ChildJobHandle(
    @JvmField val childJob: CancellableContinuationImpl<*>
) : CompletionHandlerNode() {
    override val isCancellable: Boolean get() = true

    override fun cancelChild(cause: Throwable?) {
        // Passes the cause derived from this node's job to the child.
        childJob.parentCancelled(childJob.getContinuationCancellationCause(job))
    }
}
