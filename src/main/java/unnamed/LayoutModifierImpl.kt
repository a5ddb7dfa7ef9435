/*
 * A Compose layout modifier node that measures by calling its measureBlock lambda with the
 * measurable and the constraints. Because measureBlock is a var, each measurement uses whichever
 * block was assigned last.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode

class LayoutModifierImpl(
    var measureBlock: MeasureScope.(Measurable, ConstraintsAccessors) -> MeasureResult
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: ConstraintsAccessors
    ): MeasureResult = measureBlock(measurable, constraints)
    override fun toString(): String = "LayoutModifierImpl(measureBlock=$measureBlock)"
}
