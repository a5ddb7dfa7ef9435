package unnamed

/** The data of a success, or null for a failure: [getOrNull] of the other results, for [Outcome]. */
fun <T> Outcome<T>.getOrNull(): T? = (this as? Outcome.Success<T>)?.data
