/*
 * Joins the coroutine semaphore-and-mutex implementation to SemaphoreContract, passing both permit
 * counts straight through.
 */
package unnamed

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

class PermitSemaphore(
    permits: Int,
    acquiredPermits: Int,
) : SemaphoreAndMutexImpl(permits, acquiredPermits), SemaphoreContract
