/*
 * Measures every child with the parent's constraints, sizes the layout to the widest and the
 * tallest child, and places all children at the top-left corner through placeChildren.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal object SimpleLayoutMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val points = measurables.map { it.measure(constraints) }
        // The fold starts from 0, so an empty child list gives a 0×0 layout; children of 40×10 and
        // 20×30 give a 40×30 layout.
        val width = points.fold(0) { maxWidth, placeable -> max(maxWidth, placeable.width) }
        val height = points.fold(0) { maxHeight, placeable -> max(maxHeight, placeable.height) }
        return layout(
            width = width,
            height = height,
        ) {
            placeChildren(points, this)
        }
    }

    fun placeChildren(points: List<Placeable>, scope: Placeable.PlacementScope) {
        with(scope) {
            points.forEach { it.place(0, 0) }
        }
    }
}
