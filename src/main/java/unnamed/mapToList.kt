package unnamed

/**
 * Each element mapped by [transform]; a missing list (an optional GraphQL field) gives an empty list.
 */
inline fun <T, R> Iterable<T>?.mapToList(transform: (T) -> R): List<R> = this?.map(transform) ?: emptyList()
