/*
 * Measures a child with relaxed constraints, so it can be smaller, or when unbounded larger, than
 * the incoming bounds along the chosen direction. It then sizes itself within the original bounds
 * and places the child through an alignment callback. The callback receives the leftover space and
 * the layout direction.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.layout.h
import androidx.compose.ui.unit.LayoutDirection

internal class WrapContentSizeModifier(
    var direction: Direction,
    var unbounded: Boolean,
    var alignmentCallback: (PackedSize, LayoutDirection) -> IntOffset
) : androidx.compose.ui.b.c(), androidx.compose.ui.node.b {
    override fun h.c(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The minimum is dropped on each wrapped axis, and the maximum becomes infinite only when
        // unbounded; e.g. Horizontal keeps both height limits and sets minWidth to 0.
        val wrappedConstraints = Constraints(
            minWidth = if (direction != Direction.Vertical) 0 else constraints.minWidth,
            maxWidth = if (direction != Direction.Vertical && unbounded) {
                Int.MAX_VALUE
            } else {
                constraints.maxWidth
            },
            minHeight = if (direction == Direction.Horizontal) constraints.minHeight else 0,
            maxHeight = if (direction == Direction.Horizontal || !unbounded) {
                constraints.maxHeight
            } else {
                Int.MAX_VALUE
            }
        )
        val placeable = measurable.measure(wrappedConstraints)
        // Clamping to the original constraints can leave negative free space, e.g. max width 100
        // with a 150-wide unbounded child gives -50.
        val wrapperWidth = placeable.F0().coerceIn(constraints.minWidth, constraints.maxWidth)
        val wrapperHeight = placeable.v0().coerceIn(constraints.minHeight, constraints.maxHeight)
        return c0(wrapperWidth, wrapperHeight) {
            // Free space around the child: width in the high 32 bits, height in the low 32 bits
            val freeSpace = PackedSize(
                (wrapperWidth - placeable.F0()).toLong() shl 32 or
                    ((wrapperHeight - placeable.v0()).toLong() and 0xFFFFFFFFL)
            )
            w(placeable, alignmentCallback(freeSpace, this@c.layoutDirection))
        }
    }
}
