/*
 * Provides one shared zero-length FloatArray that callers can reuse instead of allocating.
 */
package unnamed

private val defaultHolder = FloatArrayList(0)

val EMPTY_FLOATS: FloatArray = FloatArray(0)
