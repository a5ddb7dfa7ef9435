package unnamed

/**
 * What ErrorResolver publishes for an error type: the type, and whether resolving it succeeded
 * (so the waiting calls may retry).
 */
data class ErrorInfo(val type: Int, val resolved: Boolean) {
    val errorType: Int get() = type
    val isLocked: Boolean get() = resolved
}
