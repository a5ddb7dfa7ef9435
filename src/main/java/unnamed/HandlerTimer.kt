/*
 * Runs an action repeatedly on the main thread through a Runnable that reposts itself.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class HandlerTimer {
    private val handler = Handler(Looper.getMainLooper())

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }

    // Similar to java.util.Timer#schedule(java.util.TimerTask, long, long)
    fun postRepeating(initialDelay: Long, period: Long, action: () -> Unit) {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // The next run is queued before action is called, so it stays scheduled even if
                // action throws.
                handler.postDelayed(this, period)
                action()
            }
        }

        handler.postDelayed(runnable, initialDelay)
    }
}
