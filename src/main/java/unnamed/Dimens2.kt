/*
 * Exposes two constant fw5 sizes, built from 6.0f and 1.0f; the private helpers treat NaN or any
 * magnitude under 0.5 as near zero.
 */
package unnamed

import kotlin.math.abs

private val LARGE_SIZE: fw5 = fw5(6.0f)
private val SMALL_SIZE: fw5 = fw5(1.0f)

private fun Float.isNearZero(): Boolean =
    isNaN() || abs(this) < 0.5f

private fun isThin(value: Float): Boolean =
    value.isNearZero()

fun getLargeSize(): fw5 {
    return LARGE_SIZE
}

fun getSmallSize(): fw5 {
    return SMALL_SIZE
}
