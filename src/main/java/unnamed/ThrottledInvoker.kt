/*
 * Runs the action only when more than intervalMs of elapsed realtime has passed since it last ran.
 * With an interval of 500 and a last run at 1000, a call at 1400 is skipped and a call at 1501
 * runs.
 */
package unnamed

import android.os.SystemClock

internal class ThrottledInvoker(
    private val intervalMs: Int,
    private val action: () -> Unit
): () -> Unit {
    private var storedValue = 0L

    override fun invoke() {
        val currTime = SystemClock.elapsedRealtime()
        val lastTime = storedValue
        if(currTime - lastTime > intervalMs) {
            storedValue = currTime
            action.invoke()
        }
    }
}
