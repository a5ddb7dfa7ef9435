/*
 * Coroutine dispatcher that forwards every block to a CoroutineScheduler built from its pool
 * sizes, keep-alive time and name. Yields are dispatched with fair set to true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.scheduling.CoroutineScheduler

open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : ExecutorDispatcher() {
    override var executor = createScheduler()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.dispatch(block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        executor.dispatch(block, fair = true)
    }

    /**
     * Builds a new scheduler on each call without replacing executor.
     */
    fun createScheduler() = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    fun dispatchToScheduler(block: Runnable, context: Boolean, fair: Boolean) {
        executor.dispatch(block, context, fair)
    }
}
