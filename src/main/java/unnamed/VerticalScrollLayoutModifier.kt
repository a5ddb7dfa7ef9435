/*
 * Measures the child with unlimited height, reports a height no larger than the parent allows, and
 * places the child shifted by the scroll amount. Placement computes the cursor rectangle, passes
 * it with the viewport and content heights to the shared TextFieldScrollerPosition, then reads
 * that position's offset back, so the update must come before the read.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.min
import kotlin.math.roundToInt

private data class VerticalScrollLayoutModifier(
    private val scrollerPosition: TextFieldScrollerPosition,
    private val cursorOffset: Int,
    private val transformedText: TransformedText,
    private val textLayoutResultProvider: () -> TextFieldOffsetMapping?
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Without a height limit the child takes its full text height, which may exceed the
        // viewport.
        val childConstraints = constraints.copy(maxHeight = Constraints.Infinity)

        val placeable = measurable.measure(childConstraints)

        // The viewport is clamped to the parent's limit: a 500 px child with a 200 px maximum
        // gives a 200 px viewport, and a 120 px child keeps 120.
        val placeableHeight = min(placeable.height, constraints.maxHeight)

        return layout(placeable.width, placeableHeight) {
            placeContent(this@VerticalScrollLayoutModifier, placeable, placeableHeight, this)
        }
    }

    companion object {

        // Updates the scroll position for the cursor and places the child shifted by the scroll offset.
        private fun placeContent(
            modifier: VerticalScrollLayoutModifier,
            placeable: Placeable,
            viewportHeight: Int,
            scope: Placeable.PlacementScope
        ) {
            val cursorOffset = modifier.cursorOffset
            val transformedText = modifier.transformedText
            // The provider can return null, in which case the cursor rect is computed with a null
            // layout result.
            val layoutResult = modifier.textLayoutResultProvider()
            val raw = scope.getCursorRectInScroller(
                cursorOffset, transformedText, layoutResult?.layoutResult, false, placeable.width
            )

            modifier.scrollerPosition.update(
                Orientation.Vertical, raw, viewportHeight, placeable.height
            )

            val scroll = modifier.scrollerPosition.offset
            // The offset is negated and rounded before it is passed as the second argument: an
            // offset of 30.6 gives -31.
            with(scope) { placeable.C(0, (-scroll).roundToInt()) }
        }
    }
}
