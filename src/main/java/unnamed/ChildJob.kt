package unnamed

import kotlinx.coroutines.Job

/**
 * Types implementing this must opt in to InternalForInheritanceCoroutinesApi.
 */
@InternalForInheritanceCoroutinesApi
public interface ChildJob : Disposable2 {
    /**
     * Returns the parent [Job] of this job.
     */
    public val parent: Job?

    /**
     * Notifies that the child was cancelled with the given [cause].
     */
    public fun childCancelled(cause: Throwable): Boolean
}
