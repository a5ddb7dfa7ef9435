/*
 * Makes width and height act as minimum sizes for the wrapped layout. During measurement each one
 * is used only when the incoming minimum in that dimension is 0 and the value isn't NaN. It is
 * then rounded to pixels and kept between 0 and the incoming maximum, while the maximums pass
 * through unchanged. The four intrinsic overrides raise the child's result to the rounded width or
 * height in the same way, but without the zero check or the bounds.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode

internal class SizeModifierNode(
    var width: Dp,
    var height: Dp
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Example: width 48.dp at density 2 gives 96 px, so an incoming minWidth 0 with maxWidth
        // 80 becomes a minimum of 80. An incoming minWidth of 10 stays 10.
        val minWidth = if (width.value.isNaN() || constraints.minWidth != 0) constraints.minWidth else
            width.roundToPx().coerceAtLeast(0)
                .coerceAtMost(constraints.maxWidth)
        val minHeight = if (height.value.isNaN() || constraints.minHeight != 0) constraints.minHeight else
            height.roundToPx().coerceAtLeast(0)
                .coerceAtMost(constraints.maxHeight)
        // Only the minimums change, so the child may still grow up to the incoming maximums.
        val placeable = measurable.measure(
            Constraints(
                minWidth = minWidth,
                minHeight = minHeight, maxWidth = constraints.maxWidth,
                maxHeight = constraints.maxHeight
            )
        )
        return c0(placeable.F0(), placeable.v0()) {
            placeable.C(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.i(measurable: IntrinsicMeasurable, height: Int): Int {
        val min = measurable.k0(height)
        // A NaN width adds no floor, so the child's own value is returned.
        val minSize = if (!width.value.isNaN()) width.roundToPx() else 0
        return if (min >= minSize) min else minSize
    }

    override fun IntrinsicMeasureScope.n(measurable: IntrinsicMeasurable, width: Int): Int {
        val min = measurable.G(width)
        val minSize = if (!height.value.isNaN()) height.roundToPx() else 0
        return if (min >= minSize) min else minSize
    }

    override fun IntrinsicMeasureScope.q(measurable: IntrinsicMeasurable, width: Int): Int {
        val min = measurable.a0(width)
        val minSize = if (!height.value.isNaN()) height.roundToPx() else 0
        return if (min >= minSize) min else minSize
    }

    override fun IntrinsicMeasureScope.O(measurable: IntrinsicMeasurable, height: Int): Int {
        val min = measurable.m0(height)
        val minSize = if (!width.value.isNaN()) width.roundToPx() else 0
        return if (min >= minSize) min else minSize
    }
}
