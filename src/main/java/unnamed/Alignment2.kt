/*
 * Declares alignment contracts that compute a placement from a content size and an available
 * space. There is a two-axis form on Long values that takes a layout direction, a vertical form on
 * ints, and a horizontal form on ints that also takes the layout direction. The companion offers
 * nine two-axis presets and three for each axis, all built from bias values.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface Alignment2 {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    interface VerticalAlignment2 {

        fun align(size: Int, space: Int): Int
    }

    interface HorizontalAlignment {

        fun align(
            size: Int,
            space: Int,
            layoutDirection: LayoutDirection
        ): Int
    }

    companion object {
        /**
         * The first argument picks start, center or end as -1, 0 or 1, and the second picks top,
         * center or bottom, so BottomStart is (-1, 1).
         */
        val TopStart: Alignment2 = BiasAlignment(-1.0f, -1.0f)

        val TopCenter: Alignment2 = BiasAlignment(0.0f, -1.0f)

        val TopEnd: Alignment2 = BiasAlignment(1.0f, -1.0f)

        val CenterStart: Alignment2 = BiasAlignment(-1.0f, 0.0f)

        val Center: Alignment2 = BiasAlignment(0.0f, 0.0f)

        val CenterEnd: Alignment2 = BiasAlignment(1.0f, 0.0f)

        val BottomStart: Alignment2 = BiasAlignment(-1.0f, 1.0f)

        val BottomCenter: Alignment2 = BiasAlignment(0.0f, 1.0f)

        val BottomEnd: Alignment2 = BiasAlignment(1.0f, 1.0f)

        val Top: VerticalAlignment2 = BiasAlignment.Vertical(-1.0f)

        val CenterVertical: VerticalAlignment2 = BiasAlignment.Vertical(0.0f)

        val Bottom: VerticalAlignment2 = BiasAlignment.Vertical(1.0f)

        val Start: HorizontalAlignment = BiasAlignment.Horizontal(-1.0f)

        val CenterHorizontal: HorizontalAlignment = BiasAlignment.Horizontal(0.0f)

        val End: HorizontalAlignment = BiasAlignment.Horizontal(1.0f)
    }
}
