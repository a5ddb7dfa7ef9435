/*
 * Scale strategy that ignores both source and destination sizes and always returns the same factor
 * on both axes.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor

internal class FixedScale(val value: Float) : ScaleStrategy {
    override fun scale(srcSize: Size, dstSize: Size): ScaleFactor =
        ScaleFactor(value, value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedScale) return false
        // Float compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        if (value.compareTo(other.value) != 0) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "FixedScale(value=$value)"
}
