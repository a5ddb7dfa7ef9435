/*
 * Posts runnables to the main thread's Handler at an absolute uptime deadline. Pending runnables
 * can be cancelled by tag or all at once.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class MainHandlerScheduler {

    private val handler = Handler(Looper.getMainLooper())

    fun schedule(runnable: Runnable, delay: Long) {
        handler.postAtTime(runnable, calculateTime(delay))
    }

    fun schedule(runnable: Runnable, tag: String, delay: Long) {
        handler.postAtTime(runnable, tag, calculateTime(delay))
    }

    /**
     * Uses the uptime clock that postAtTime expects, and that clock does not advance during deep
     * sleep. For example, a delay of 500 at uptime 10000 gives a run time of 10500.
     */
    private fun calculateTime(delay: Long): Long {
        return SystemClock.uptimeMillis() + delay
    }

    fun cancel(tag: String) {
        handler.removeCallbacksAndMessages(tag)
    }

    fun cancelAll() {
        // A null token removes every pending callback and message on this handler, whether tagged
        // or not.
        handler.removeCallbacksAndMessages(null)
    }
}
