package unnamed

import android.os.SystemClock

/**
 * An action that runs only when no debounced action has run in the last [intervalMs] milliseconds,
 * so a double tap on a button (each tap builds its own DebouncedAction) runs the click once. The
 * time of the last run is shared by all instances.
 */
class DebouncedAction(
    private val intervalMs: Long,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastRunAt < intervalMs) {
            return
        }
        lastRunAt = now
        action()
    }

    private companion object {
        @Volatile
        var lastRunAt: Long = -Long.MAX_VALUE / 2
    }
}
