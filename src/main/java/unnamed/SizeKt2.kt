package unnamed

/**
 * Constructs a [Size] from the given [width] and [height].
 */
inline fun Size(width: Float, height: Float): Size =
    Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

/**
 * Linearly interpolates between [start] and [stop] by [fraction].
 */
fun lerp(start: DimensionValue, stop: DimensionValue, fraction: Float): DimensionValue {
    // Interpolates the raw values. For example, from 10 to 20 with fraction 0.5 gives 15.
    return DimensionValue(lerp(start.value, stop.value, fraction))
}
