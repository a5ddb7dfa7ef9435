/*
 * A Compose layout node that sizes its child to a fraction of the stored width and height values.
 * A dimension whose state is null or holds Int.MAX_VALUE falls back to the incoming constraints. A
 * dimension that has a value gets an exact size, which does not take the incoming limits into
 * account. The fields are vars, so the node can be updated in place.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import kotlin.math.roundToInt

class FractionSizeModifier(
        var fraction: Float,
        var widthState: MutableStateHolder<Int>?,
        var heightState: MutableStateHolder<Int>?
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
            measurable: Measurable,
            constraints: Constraints
    ): MeasureResult {
        // For example, a height state of 200 with fraction 0.5 gives 100, and the child's height
        // is then fixed between 100 and 100.
        val heightValue =
                if (heightState?.value != null && heightState?.value != Int.MAX_VALUE) {
                    (heightState?.value!!.toFloat() * fraction).roundToInt()
                } else {
                    Int.MAX_VALUE
                }
        val widthValue =
                if (widthState?.value != null && widthState?.value != Int.MAX_VALUE) {
                    (widthState?.value!!.toFloat() * fraction).roundToInt()
                } else {
                    Int.MAX_VALUE
                }


        // An unset dimension uses the incoming minimum as its lower bound and the incoming maximum
        // as its upper bound.
        val width = if (widthValue != Int.MAX_VALUE) widthValue else constraints.minWidth
        val height = if (heightValue != Int.MAX_VALUE) heightValue else constraints.minHeight

        val placementChild = measurable.measure(
                createConstraints(
                        minWidth = width,
                        maxWidth = if (widthValue == Int.MAX_VALUE) constraints.maxWidth else widthValue,
                        minHeight = height,
                        maxHeight = if (heightValue == Int.MAX_VALUE) constraints.maxHeight else heightValue
                )
        )

        return layout(placementChild.F0(), placementChild.v0()) {
            placeChild(placementChild)
        }
    }

    private fun Placeable.PlacementScope.placeChild(placeable: Placeable) {
        r(placeable, 0, 0)
    }
}
