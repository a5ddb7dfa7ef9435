/*
 * Helpers that always throw, raising IllegalArgumentException or IllegalStateException with the
 * given message.
 */
package unnamed

/**
 * Utility methods for Preconditions.
 */
object Preconditions2 {
    fun failRequire(message: String) {
        throw IllegalArgumentException(message)
    }

    fun failCheck(message: String) {
        throw IllegalStateException(message)
    }
}
