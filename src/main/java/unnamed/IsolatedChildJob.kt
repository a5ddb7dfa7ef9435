package unnamed

import kotlinx.coroutines.Job

/**
 * Job that is not cancelled when one of its children is cancelled.
 */
class IsolatedChildJob(parent: Job?) : ChildJobBase(parent) {
    /**
     * Returning false means a child's cancellation never cancels this job.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
}
