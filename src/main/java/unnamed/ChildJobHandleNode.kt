/*
 * Links a child job to the inherited parent job: cancellation flows up through job.cancelFromChild
 * and down through childJob.onParentCancelled.
 */
package unnamed

class ChildJobHandleNode(val childJob: CancellableChild) : CompletionHandlerNode(), ChildJob {
    override val parent: kotlinx.coroutines.h get() = job
    override val isHandlingException: Boolean get() = true
    override fun childCancelled(cause: Throwable): Boolean = job.cancelFromChild(cause)
    override fun notifyParentCancelled(cause: Throwable) {
        childJob.onParentCancelled(job)
    }
}
