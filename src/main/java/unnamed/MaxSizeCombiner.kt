/*
 * Merges two WindowInsets so that each side reports the larger of the two values. Each query
 * recomputes the value from both inputs, so a top of 24 and 48 px yields 48.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.WindowInsets

internal class MaxSizeCombiner(
  private val first: WindowInsets,
  private val second: WindowInsets
) : WindowInsets {

    override fun getTop(density: Density): Int =
      first.getTop(density).coerceAtLeast(second.getTop(density))

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
      first.getLeft(density, layoutDirection).coerceAtLeast(second.getLeft(density, layoutDirection))

    override fun getBottom(density: Density): Int =
      first.getBottom(density).coerceAtLeast(second.getBottom(density))

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
      first.getRight(density, layoutDirection).coerceAtLeast(second.getRight(density, layoutDirection))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxSizeCombiner) return false
        // Equality compares the ordered pair, so (a, b) and (b, a) are unequal even though they
        // report the same sizes. hashCode mixes both values in the same order so that it stays
        // consistent with equals.
        return other.first == first && other.second == second
    }

    override fun hashCode() = first.hashCode() + 31 * second.hashCode()

    override fun toString() = "($first \u222a $second)"
}
