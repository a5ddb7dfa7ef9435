/*
 * Abstracts a wall-clock time in milliseconds and a nanosecond time value behind an interface that
 * callers can implement.
 */
package unnamed

interface TimeProvider2 {
    fun getCurrentTimeMillis(): Long
    fun getNanoTime(): Long
}
