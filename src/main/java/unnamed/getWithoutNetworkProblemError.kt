package unnamed

/**
 * The data of a successful result; null for an error of any kind (a network problem included), so
 * the caller goes on without it.
 */
fun <T> DataResult<T>.getWithoutNetworkProblemError(): T? = dataOrNull()
