package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Retries a lost connection on the main thread: once started, it calls onConnect every interval
 * until stopped; after maxAttempts calls it stops and reports onConnectionAttemptsExceed.
 */
class Reconnector(
    private val interval: Long,
    private val maxAttempts: Int,
    private val listener: ReconnectListener
) {

    private val handler = Handler(Looper.getMainLooper())

    private var attempt = 0

    /** While on, reaching the attempt limit starts a new round of attempts instead of stopping. */
    private var autoReconnect = false

    var isReconnecting: Boolean = false
        private set

    private val attemptRunnable = object : Runnable {
        override fun run() {
            if (!isReconnecting) {
                return
            }
            if (attempt < maxAttempts) {
                attempt++
                handler.postDelayed(this, interval)
                listener.onConnect()
            } else if (autoReconnect) {
                listener.onConnectionAttemptsExceed()
                attempt = 0
                handler.postDelayed(this, interval)
            } else {
                stop()
                listener.onConnectionAttemptsExceed()
            }
        }
    }

    /**
     * The first attempt comes one interval after the start; a repeated start begins the count
     * again.
     */
    fun startReconnecting() {
        handler.removeCallbacks(attemptRunnable)
        isReconnecting = true
        attempt = 0
        handler.postDelayed(attemptRunnable, interval)
    }

    fun setAutoReconnect(enabled: Boolean) {
        autoReconnect = enabled
    }

    fun stop() {
        isReconnecting = false
        handler.removeCallbacks(attemptRunnable)
    }

    interface ReconnectListener {
        fun onConnect()

        fun onConnectionAttemptsExceed()
    }
}
