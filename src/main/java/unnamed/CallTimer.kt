package unnamed

import android.os.SystemClock

/**
 * Times an outgoing call from its creation until it is accepted or released. [stop] on a timer
 * that is not running does nothing.
 */
class CallTimer {

    private var startedAt: Long = NOT_STARTED

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt == NOT_STARTED) return
        logVerbose(this, "Call timer stopped after ${SystemClock.elapsedRealtime() - startedAt} ms")
        startedAt = NOT_STARTED
    }

    private companion object {
        const val NOT_STARTED = -1L
    }
}
