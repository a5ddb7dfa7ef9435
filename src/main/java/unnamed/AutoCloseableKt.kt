/*
 * Closes the receiver unless it is null; when cause is given, a failure while closing is added to
 * cause as suppressed instead of being thrown.
 */
package unnamed

@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
