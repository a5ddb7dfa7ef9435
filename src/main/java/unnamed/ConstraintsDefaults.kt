/*
 * Shared PackedLong constants that wrap 0 and -1.
 */
package unnamed

val zero = PackedLong(0L)

val minusOne = PackedLong(-1L)
