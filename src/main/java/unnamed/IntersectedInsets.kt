/*
 * Keeps both insets and asks each of them again on every call, so the intersection follows later
 * changes of either; for example, tops of 24 and 0 give 0.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.WindowInsets

/**
 * The part two insets share (WindowInsets.intersect): each side is the smaller of the two insets'
 * values for that side.
 */
internal class IntersectedInsets(
  private val first: WindowInsets,
  private val second: WindowInsets
) : WindowInsets {

    override fun getTop(density: Density): Int =
      first.getTop(density).coerceAtMost(second.getTop(density))

    /**
     * Left and right pass the layout direction on, so each inset resolves its own sides before the
     * minimum is taken.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
      first.getLeft(density, layoutDirection).coerceAtMost(second.getLeft(density, layoutDirection))

    override fun getBottom(density: Density): Int =
      first.getBottom(density).coerceAtMost(second.getBottom(density))

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
      first.getRight(density, layoutDirection).coerceAtMost(second.getRight(density, layoutDirection))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntersectedInsets) return false
        // Equal only with the same operands in the same order; swapped operands compare unequal,
        // which matches the order-weighted hashCode.
        return other.first == first && other.second == second
    }

    override fun hashCode() = first.hashCode() + 31 * second.hashCode()

    override fun toString() = "($first \u2229 $second)"
}
