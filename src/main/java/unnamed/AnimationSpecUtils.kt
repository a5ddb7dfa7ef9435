/*
 * Builds a target-based animation from a spec and its start and end values, and converts a
 * duration source's nanoseconds to whole milliseconds by integer division, so 1,999,999 ns gives
 * 1.
 */
package unnamed

fun <T, V : AnimationVector> createVectorAnimation(
    animationSpec: Convertible<T>,
    typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    targetValue: T,
    initialVelocity: T
): TargetBasedAnimation<T, V> {
    // Only the initial velocity is turned into a vector here; the initial and target values are
    // passed on in their own type.
    return TargetBasedAnimation(
        animationSpec,
        typeConverter,
        initialValue,
        targetValue,
        typeConverter.convertToVector.invoke(initialVelocity)
    )
}

/**
 * Returns the value of [DurationSource.durationNanos] in milliseconds.
 */
val DurationSource<*, *>.durationMillis: Long
    get() = durationNanos / 1_000_000L
