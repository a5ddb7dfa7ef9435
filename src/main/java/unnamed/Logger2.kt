package unnamed

import android.util.Log

class Logger2 {
    companion object {
        fun log(tag: String, message: String) {
            // Both arguments are passed to Log.i unchanged, at info level.
            Log.i(tag, message)
        }

        /**
         * Logs a failure that the caller recovers from, at debug level.
         */
        @JvmStatic
        fun d(tag: String, error: Throwable) {
            Log.d(tag, error.message, error)
        }
    }
}
