/*
 * Implements HistogramReporter by ignoring every recorded duration and its bucket settings,
 * storing or sending nothing.
 */
package unnamed

import java.util.concurrent.TimeUnit

class NoOpHistogramReporter : HistogramReporter {
    override fun recordDuration(
        name: String,
        duration: Long,
        min: Long,
        max: Long,
        unit: TimeUnit,
        bucketCount: Int
    ) {
        // No-op
    }
}
