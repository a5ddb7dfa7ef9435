package unnamed

import android.util.Log

class Logger2 {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun error(tag: String, message: String, throwable: Throwable? = null) {
            Log.e(tag, message, throwable)
        }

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
