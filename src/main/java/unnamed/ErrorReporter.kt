package unnamed

import android.util.Log

/**
 * Reports a non-fatal error that the app notices but goes on past (an unexpected view type); a binding
 * reports a missing view here before it throws. It logs the message or the throwable. Callers call it statically (`ErrorReporter.report(...)`, from Kotlin and Java).
 */
class ErrorReporter {
    companion object {
        private const val TAG = "ErrorReporter"

        @JvmStatic
        fun report(message: String) {
            Log.e(TAG, message)
        }

        /** Logs [throwable] (a parse failure, ...) with its stack trace. */
        @JvmStatic
        fun report(throwable: Throwable) {
            Log.e(TAG, throwable.message, throwable)
        }
    }
}
