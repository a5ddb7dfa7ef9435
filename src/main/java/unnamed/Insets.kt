package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Side mapping is a to bottom, b to right, c to top, and d to left. Each side is converted through
 * the given density.
 */
class Insets (
    val left: fw5,
    val top: fw5,
    val right: fw5,
    val bottom: fw5
): qvi {
    override fun a(density: vy4): Int {
        return density.O1(bottom)
    }

    /**
     * layoutDirection is ignored, so left and right never swap for right-to-left layouts.
     */
    override fun b(density: vy4, layoutDirection: LayoutDirection): Int {
        return density.O1(right)
    }

    override fun c(density: vy4): Int {
        return density.O1(top)
    }

    override fun d(density: vy4, layoutDirection: LayoutDirection): Int {
        return density.O1(left)
    }

    /**
     * Equal only when all four sides match. hashCode combines the same four sides, in the same
     * order.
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
