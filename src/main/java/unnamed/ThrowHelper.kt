package unnamed

/**
 * Raises the errors of the precondition checks (Preconditions5) and of code paths that must not
 * be reached (a wrong opening parameter type).
 */
object ThrowHelper {

    @JvmStatic
    fun throwError(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
