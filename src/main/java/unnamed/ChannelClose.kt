/*
 * Cancels a receiving channel, wrapping any non-cancellation cause in a new cancellation
 * exception.
 */
package unnamed

import java.util.concurrent.CancellationException

fun ReceivingChannel<*>.cancelChannelWithCause(cause: Throwable?) =
    cancel(cause?.let { it as? CancellationException ?: CancellationExceptions.createCancellationException("Channel was consumed, consumer had failed", it) })
