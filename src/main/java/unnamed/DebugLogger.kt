package unnamed

import android.util.Log

/** Debug lines of the app's network code, written to logcat. */
object DebugLogger {
    private const val TAG = "DebugLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
