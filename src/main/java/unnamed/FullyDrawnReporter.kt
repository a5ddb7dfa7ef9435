package unnamed

import java.util.concurrent.Executor

/**
 * Reports once that the screen has been fully drawn and then notifies the registered callbacks.
 *
 * @param reportFullyDrawn Called when drawing is reported as complete.
 */
internal class FullyDrawnReporter(
    private val executor: Executor,
    private val reportFullyDrawn: () -> Unit
) {
    private val lock = Any()
    private val reportRunnable = Runnable { checkAndReport() }

    private val callbacks = ArrayList<() -> Unit>()
    private var pendingCount = 0
    private var reported = false
    private var scheduled = false

    /**
     * Called under lock. Reporting and callbacks happen at most once, because reportDrawn sets
     * reported and later calls see it.
     */
    private fun checkAndReport() {
        synchronized(lock) {
            scheduled = false
            // Reports only once and only when nothing is pending.
            if (pendingCount == 0 && !reported) {
                reportFullyDrawn()
                reportDrawn()
            }
        }
    }

    /**
     * Also entered from checkAndReport while lock is held. JVM monitors are reentrant, so the
     * nested synchronized does not block. Callbacks run under the lock and are then cleared.
     */
    private fun reportDrawn() {
        synchronized(lock) {
            reported = true
            callbacks.forEach {
                it.invoke()
            }
            callbacks.clear()
        }
    }

    /**
     * Returns true if the [FullyDrawnReporter] has been reported.
     */
    fun isReported(): Boolean {
        synchronized(lock) {
            return reported
        }
    }
}
