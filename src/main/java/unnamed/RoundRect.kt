/*
 * Describes a rectangle by its four edges plus a separate radius for each corner. Width and height
 * are derived from the edges. toString prints the edges to one decimal place and shortens the
 * radius part when all corners match.
 */
package unnamed

data class RoundRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftCornerRadius: CornerRadius,
    val topRightCornerRadius: CornerRadius,
    val bottomRightCornerRadius: CornerRadius,
    val bottomLeftCornerRadius: CornerRadius
) {

    /**
     * The result is not checked to be non-negative: left 10 and right 4 give a width of -6.
     */
    val width: Float
        get() = right - left

    val height: Float
        get() = bottom - top

    override fun toString(): String {
        val tlRadius = topLeftCornerRadius
        val trRadius = topRightCornerRadius
        val brRadius = bottomRightCornerRadius
        val blRadius = bottomLeftCornerRadius
        val rect =
            "${left.toStringAsFixed(1)}, " +
                "${top.toStringAsFixed(1)}, " +
                "${right.toStringAsFixed(1)}, " +
                bottom.toStringAsFixed(1)
        // Three chained comparisons cover all four corners. If every corner is 4×4, the text ends
        // with radius=4.0. If all are equal but 4×2, x and y are printed separately. Any mismatch
        // prints each corner on its own.
        if (tlRadius == trRadius && trRadius == brRadius && brRadius == blRadius) {
            if (tlRadius.x == tlRadius.y) {
                return "RoundRect(rect=$rect, radius=${tlRadius.x.toStringAsFixed(1)})"
            }
            return "RoundRect(rect=$rect, x=${tlRadius.x.toStringAsFixed(1)}, " +
                "y=${tlRadius.y.toStringAsFixed(1)})"
        }
        return "RoundRect(rect=$rect, topLeft=$tlRadius, topRight=$trRadius, " +
            "bottomRight=$brRadius, bottomLeft=$blRadius)"
    }

    companion object {
        /**
         * Global empty value that can be used to represent a [RoundRect] that is
         * empty (has zero width, height, and all corner radii) */
        val Zero = RoundRect(0f, 0f, 0f, 0f, CornerRadius.Zero)
    }
}
