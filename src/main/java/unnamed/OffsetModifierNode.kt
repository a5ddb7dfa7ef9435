/*
 * Defines a layout node that measures its child unchanged and places it shifted by x and y.
 * updateOffset triggers a remeasure only when a value actually changes. rtlAware chooses which of
 * two placement calls placeWithOffset uses.
 */
package unnamed

import androidx.compose.ui.layout.h
import androidx.compose.ui.layout.k

internal class OffsetModifierNode(
    var x: Float,
    var y: Float,
    var rtlAware: Boolean
) : androidx.compose.ui.b.c(), androidx.compose.ui.node.b {

    var shouldAutoInvalidate: Boolean = false

    override fun O2(): Boolean = shouldAutoInvalidate

    override fun c(
        measureScope: h,
        measurable: LayoutMeasurable,
        constraints: Long
    ): LayoutMeasureResult {
        val placeable = measurable.measure(constraints)
        // The reported size comes straight from the placeable, and the placement lambda defers the
        // offset to placeWithOffset.
        return h.c0(measureScope, placeable.F0(), placeable.v0(), null, { placeWithOffset(placeable, it) }, 4, null)
    }

    fun updateOffset(x: Float, y: Float, rtlAware: Boolean) {
        // The offsets are compared through DensityUtils.dpEquals, and a change in any of the three
        // values triggers a remeasure. The new values are stored either way.
        if (!DensityUtils.dpEquals(this.x, x) || !DensityUtils.dpEquals(this.y, y) || this.rtlAware != rtlAware) {
            LayerNodeUtilsKt.remeasure(this)
        }
        this.x = x
        this.y = y
        this.rtlAware = rtlAware
    }

    private fun placeWithOffset(placeable: k, scope: k.a) {
        val offsetFromStart: Boolean = rtlAware
        val offset: Float = x
        if (offsetFromStart) {
            // Both branches convert x and y through scope.O1 before placing. Only the placement
            // call differs with rtlAware.
            k.a.C(scope, placeable, scope.O1(offset), scope.O1(y), 0f, 4, null)
        } else {
            k.a.r(scope, placeable, scope.O1(offset), scope.O1(y), 0f, 4, null)
        }
    }
}
