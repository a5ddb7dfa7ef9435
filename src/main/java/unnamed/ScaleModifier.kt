/*
 * Measures a single child so that, on each axis the direction allows and the constraints bound,
 * its size is a fraction of the incoming maximum, clamped to the incoming range. Axes that are
 * skipped pass the incoming min and max through unchanged, and the child is placed at (0, 0).
 */
package unnamed

import androidx.compose.foundation.layout.Direction

class ScaleModifier(
    var direction: Direction,
    var fraction: Float
) : androidx.compose.ui.b.c(), androidx.compose.ui.node.b {

    override fun androidx.compose.ui.layout.h.c(
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val maxWidth: Int
        val minWidth: Int
        // Width is fixed only when it is bounded and the direction is not Vertical; an unbounded
        // maximum has nothing to scale.
        if (ConstraintsHelper.hasBoundedWidth(constraints) && direction != Direction.Vertical) {
            // Example: max 400, min 0, fraction 0.5 gives round(200.0) = 200, used as both min and
            // max, so the child gets exactly 200; a fraction above 1 is cut back to the max.
            val width = Math.round(ConstraintsHelper.maxWidth(constraints) * fraction)
                .coerceAtLeast(ConstraintsHelper.minWidth(constraints))
                .coerceAtMost(ConstraintsHelper.maxWidth(constraints))
            minWidth = width
            maxWidth = width
        } else {
            minWidth = ConstraintsHelper.minWidth(constraints)
            maxWidth = ConstraintsHelper.maxWidth(constraints)
        }
        val maxHeight: Int
        val minHeight: Int
        // Same rule for height, skipped when the direction is Horizontal.
        if (ConstraintsHelper.hasBoundedHeight(constraints) && direction != Direction.Horizontal) {
            val height = Math.round(ConstraintsHelper.maxHeight(constraints) * fraction)
                .coerceAtLeast(ConstraintsHelper.minHeight(constraints))
                .coerceAtMost(ConstraintsHelper.maxHeight(constraints))
            minHeight = height
            maxHeight = height
        } else {
            minHeight = ConstraintsHelper.minHeight(constraints)
            maxHeight = ConstraintsHelper.maxHeight(constraints)
        }
        val childConstraints = ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight)
        val placeable = measurable.measure(childConstraints)
        return this.c0(
            placeable.F0(),
            placeable.v0()
        ) {
            placeable.C(0, 0)
        }
    }
}
