package unnamed

import android.util.Log

/**
 * Logs a failure of a platform call that the caller recovers from.
 */
object PlatformLogger {

    private const val TAG = "Platform"

    @JvmStatic
    fun log(message: String, error: Throwable?) {
        Log.w(TAG, message, error)
    }
}
