/*
 * Durations in nanoseconds: timeouts of two and five seconds, and two delays of one second.
 */
package unnamed

import java.util.concurrent.TimeUnit

val TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(2)
val LONG_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(5)
val SHORT_DELAY_NANOS = TimeUnit.SECONDS.toNanos(1)
val DELAY_NANOS = TimeUnit.SECONDS.toNanos(1)
