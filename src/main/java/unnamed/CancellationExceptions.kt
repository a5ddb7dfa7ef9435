/*
 * Creates a CancellationException with a message and a cause; the type has no constructor taking a
 * cause, so initCause sets it.
 */
package unnamed

import java.util.concurrent.CancellationException

object CancellationExceptions {

    fun createCancellationException(
        message: String?,
        cause: Throwable?
    ): CancellationException {
        return CancellationException(message).also {
            it.initCause(cause)
        }
    }
}
