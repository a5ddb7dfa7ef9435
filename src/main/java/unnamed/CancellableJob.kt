/*
 * Exposes the cancellation exception currently held by a job, if any.
 */
package unnamed

import java.util.concurrent.CancellationException

@KeepAnnotation
internal interface CancellableJob : kotlinx.coroutines.h {
    public val currentCancellation: CancellationException?
}
