/*
 * Throws IllegalArgumentException or IllegalStateException with the given message, so neither
 * function returns normally.
 */
package unnamed

object Preconditions7 {

    fun failArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    fun failState(message: String) {
        throw IllegalStateException(message)
    }
}
