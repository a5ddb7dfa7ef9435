/*
 * Provides one-line helpers that throw IllegalStateException, IllegalArgumentException,
 * IndexOutOfBoundsException or NoSuchElementException with the given message.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * Only this helper returns Nothing, so code after its call is known to be unreachable; the others
 * return Unit even though they always throw.
 */
inline fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}
inline fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}
inline fun throwIllegalStateException(message: String) {
    throw IllegalStateException(message)
}

fun failIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun failIllegalState(message: String) {
    throw IllegalStateException(message)
}

fun failIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

fun failNoSuchElement(message: String) {
    throw NoSuchElementException(message)
}
