package unnamed

import java.util.NoSuchElementException

/**
 * Each helper always throws and never returns normally.
 */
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
