/*
 * A gate that suspends coroutines while closed. It starts open; close() shuts it, and
 * openAndResume() reopens it and resumes every waiter. All state is guarded by one lock.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SuspendGate {
    private val lock = Any()
    private var waiters = mutableListOf<Continuation<Unit>>()
    private var spareWaiters = mutableListOf<Continuation<Unit>>()
    private var open = true

    suspend fun await() {
        // Fast path that skips suspension when the gate is already open.
        if (isOpen) return
        return suspendCancellableCoroutine { cont ->
            synchronized(lock) { if (open) cont.resume(Unit) else waiters.add(cont) }
            // A cancelled waiter is removed, so openAndResume never resumes it.
            cont.invokeOnCancellation {
                synchronized(lock) { waiters.remove(cont) }
            }
        }
    }

    fun close() {
        synchronized(lock) {
            open = false
        }
    }

    val isOpen: Boolean
        get() = synchronized(lock) { open }

    fun openAndResume() {
        synchronized(lock) {
            // isOpen takes the same lock again; JVM monitors are reentrant, so this does not
            // block.
            if (!isOpen) {
                // Swap the lists so new waiters go to a fresh list while these are resumed.
                val toResume = waiters
                this.waiters = spareWaiters
                spareWaiters = toResume
                open = true
                toResume.forEach { cont ->
                    cont.resume(Unit)
                }
                toResume.clear()
            }
        }
    }
}
