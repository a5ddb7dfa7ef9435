/*
 * Returns initialValue until delayMillis have elapsed, then targetValue; velocity stays
 * initialVelocity. Example: a delay of 100 switches at a play time of 100,000,000 ns, computed as
 * a Long.
 */
package unnamed

internal class DelayedEasing<V : AnimationVector>(
    override val delayMillis: Int,
) : TimedAnimationSpec<V> {

    override val durationMillis: Int
        get() = 0

    override fun getValueAt(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = if (playTimeNanos < delayMillis * 1_000_000L) initialValue else targetValue

    override fun getVelocity(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = initialVelocity
}
