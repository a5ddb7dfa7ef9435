/*
 * Implements WindowInsets with four fixed Dp sides and value equality over all four.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.WindowInsets

/**
 * Fixed insets in dp, one per side. Each side is converted to pixels through the given density.
 */
class Insets (
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp
): WindowInsets {
    override fun getBottom(density: Density): Int {
        // roundToPx rounds to the nearest pixel, e.g. 3 dp at density 2.75 is 8.25 px, giving 8.
        return with(density) { bottom.roundToPx() }
    }

    /**
     * layoutDirection is not consulted, so right stays the physical right edge in right-to-left
     * layouts too.
     */
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return with(density) { right.roundToPx() }
    }

    override fun getTop(density: Density): Int {
        return with(density) { top.roundToPx() }
    }

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return with(density) { left.roundToPx() }
    }

    /**
     * Two Insets are equal only when all four Dp sides match; hashCode mixes the same four fields
     * with 31, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Insets) return false

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String =
        "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"
}
