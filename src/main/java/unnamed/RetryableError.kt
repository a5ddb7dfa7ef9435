package unnamed

/** A request that failed without an answer (no connection): it may be repeated; [errorCode] is the API's, where given. */
class RetryableError(val errorCode: Int?, cause: Throwable) : Exception(cause)
