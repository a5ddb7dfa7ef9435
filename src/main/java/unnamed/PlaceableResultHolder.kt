/*
 * Holds a lookahead-capable placeable and its current measure result, which can be replaced.
 * isLookingAhead is read again from the placeable on every access.
 */
package unnamed

import androidx.compose.ui.node.LookaheadCapablePlaceable

internal class PlaceableResultHolder constructor(
    private var result: MeasureResult,
    private val placeable: LookaheadCapablePlaceable
) : SemanticsNodeLike {
    override val isLookingAhead: Boolean
        get() = placeable.A().e()

    fun getCurrentMeasureResult() = result

    fun setCurrentMeasureResult(result: MeasureResult) {
        this.result = result
    }

    fun getPlaceable() = placeable
}
