/*
 * A layout node that places its child at the child's own size, shifted by an offset computed from
 * a density-dependent lambda. The offset is read when the child is placed. In right-to-left
 * layouts it can mirror the x shift. Changes to the offset or flag invalidate measurement only
 * through updateOffset.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetModifierNode(
    var offset: (Density) -> IntOffset,
    var rtlAware: Boolean,
) : Modifier.Node(), LayoutModifierNode {

    /**
     * Returning false stops the node from being invalidated automatically on every modifier
     * update, so updateOffset decides when to invalidate.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeWithOffset(placeable)
        }
    }

    private fun Placeable.PlacementScope.placeWithOffset(placeable: Placeable) {
        // The placement scope serves as the Density here, so dp-based offsets are converted with
        // the current density at placement time.
        val offsetValue = offset(this)
        // placeRelativeWithLayer flips x in right-to-left layouts, so an offset of 10 moves the
        // child left. placeWithLayer always moves it right by 10.
        if (rtlAware) {
            placeable.placeRelativeWithLayer(offsetValue.x, offsetValue.y)
        } else {
            placeable.placeWithLayer(offsetValue.x, offsetValue.y)
        }
    }

    fun updateOffset(offset: (Density) -> IntOffset, rtlAware: Boolean) {
        // Lambdas are compared by identity, so a new lambda instance triggers remeasurement even
        // if it returns the same offset.
        if (this.offset !== offset || this.rtlAware != rtlAware) {
            invalidateMeasurement()
        }
        this.offset = offset
        this.rtlAware = rtlAware
    }
}
