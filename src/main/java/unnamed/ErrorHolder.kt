/*
 * Keeps one pending Throwable under a lock: setError replaces it, and null clears it.
 * throwPendingError throws the stored error once and clears it.
 */
package unnamed

class ErrorHolder {
    private val lock = Any()
    private var pendingError: Throwable? = null

    fun setError(error: Throwable?) {
        synchronized(lock) {
            pendingError = error
        }
    }

    fun throwPendingError() {
        synchronized(lock) {
            if (pendingError != null) {
                val error = pendingError
                // Cleared before throwing, so a second call does not rethrow the same error.
                pendingError = null
                throw error!!
            }
        }
    }
}
