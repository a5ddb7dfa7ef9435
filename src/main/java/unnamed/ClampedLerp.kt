/*
 * Interpolates start to stop by fraction, then passes the result through
 * BaselineShift.checkMultiplier.
 */
package unnamed

internal fun lerpClamped(
    start: Float,
    stop: Float,
    fraction: Float
): Float {
    return BaselineShift.checkMultiplier(MathUtils.lerp(start, stop, fraction))
}
