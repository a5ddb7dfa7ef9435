/*
 * Turns on a scheduled executor's remove-on-cancel setting through reflection, looking up
 * setRemoveOnCancelPolicy once when the object is first used. enableRemoveOnCancel returns true
 * only after the call succeeds. A non-scheduled executor, a missing method or any thrown error
 * gives false.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

object RemoveOnCancelPolicy {
    private val removeOnCancelMethod: Method? =
        try {
            ScheduledThreadPoolExecutor::class.java.getMethod(
                "setRemoveOnCancelPolicy",
                Boolean::class.java
            )
        } catch (_: Throwable) {
            null
        }

    fun enableRemoveOnCancel(executor: Executor): Boolean = try {
        (executor as? ScheduledThreadPoolExecutor)?.let { scheduledExecutor ->
            removeOnCancelMethod?.let { method ->
                method.invoke(scheduledExecutor, true)
                true
            }
        } ?: false
    } catch (_: Throwable) {
        false
    }
}
