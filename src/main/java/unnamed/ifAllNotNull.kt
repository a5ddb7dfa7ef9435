package unnamed

/**
 * Runs [block] with both values when neither is null, and gives its result; gives null otherwise.
 */
inline fun <A : Any, B : Any, R> ifAllNotNull(first: A?, second: B?, block: (A, B) -> R): R? {
    if (first == null || second == null) return null
    return block(first, second)
}
