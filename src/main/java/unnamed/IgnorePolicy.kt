package unnamed

/**
 * Decides which values (API error types, notice ids) a call leaves alone.
 */
fun interface IgnorePolicy<T> {
    fun shouldIgnore(value: T): Boolean
}
