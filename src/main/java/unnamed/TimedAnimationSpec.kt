/*
 * Derives total animation time in nanoseconds from delay plus duration, e.g. 300 ms and 50 ms give
 * 350,000,000.
 */
package unnamed

interface TimedAnimationSpec<V : AnimationVector> : DefaultOffFlag<V> {
    fun getDelayMillis(): Int
    fun getDurationMillis(): Int

    override fun durationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return (getDurationMillis() + getDelayMillis()) * 1_000_000L
    }
}
