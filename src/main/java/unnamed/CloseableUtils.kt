package unnamed

import java.io.Closeable

/**
 * Closes a nullable resource. When a prior failure is given, a close error is attached to it as
 * suppressed instead of being thrown.
 */
inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
