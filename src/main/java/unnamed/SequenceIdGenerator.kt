/*
 * Hands out increasing Long ids atomically across threads; the first is 43.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

object SequenceIdGenerator {
    private val counter = AtomicLong(42)

    fun nextId(): Long {
        return counter.incrementAndGet()
    }
}
