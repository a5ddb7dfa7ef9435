package unnamed

/**
 * Only this helper returns Nothing, so the compiler treats code after a call as unreachable.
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
