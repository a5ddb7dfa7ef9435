/*
 * Single-method callback that takes a frame time in nanoseconds; as a fun interface, it can be
 * written as a lambda.
 */
package unnamed

internal fun interface FrameTimeListener {
    fun onFrameTime(nanos: Long)
}
