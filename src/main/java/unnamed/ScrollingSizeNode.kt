/*
 * Lets a single child overflow the viewport along one axis and shifts it by a shared scroll state.
 * measure gives the child unbounded space on the scroll axis and clamps the node's own size to the
 * incoming constraints. It then writes the overflow, viewport and content size into scrollState
 * and places the child at the clamped scroll offset. applySemantics exposes the same state as an
 * accessibility scroll range.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.semantics.SemanticsPropertiesKt

class ScrollingSizeNode(
    var scrollState: ScrollState,
    var reverseScrolling: Boolean,
    var vertical: Boolean
) : Modifier.Node(), LayoutModifierNode, SemanticsScope {

    /**
     * Intrinsic heights keep the given width for a vertical scroller; a horizontal one asks with
     * unbounded width.
     */
    override fun LayoutDirectionDensity.n(measurable: Measurer, width: Int): Int {
        return measurable.minIntrinsicHeight(if (vertical) width else Int.MAX_VALUE)
    }

    override fun LayoutDirectionDensity.q(measurable: Measurer, width: Int): Int {
        return measurable.maxIntrinsicHeight(if (vertical) width else Int.MAX_VALUE)
    }

    /**
     * For intrinsic widths the roles swap, so a vertical scroller asks with unbounded height.
     */
    override fun LayoutDirectionDensity.i(measurable: Measurer, height: Int): Int {
        return measurable.maxIntrinsicWidth(if (vertical) Int.MAX_VALUE else height)
    }

    override fun LayoutDirectionDensity.O(measurable: Measurer, height: Int): Int {
        return measurable.minIntrinsicWidth(if (vertical) Int.MAX_VALUE else height)
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        checkScrollableContainerConstraints(
            constraints,
            if (vertical) Orientation.Vertical else Orientation.Horizontal
        )
        // Only the scroll axis is unbounded; the cross axis keeps the parent's limit.
        val childConstraints = constraints.copy(
            maxWidth = if (vertical) constraints.maxWidth else Int.MAX_VALUE,
            maxHeight = if (vertical) Int.MAX_VALUE else constraints.maxHeight
        )
        val placeable = measurable.measure(childConstraints)
        val width = placeable.F0().coerceAtMost(constraints.maxWidth)
        val height = placeable.v0().coerceAtMost(constraints.maxHeight)
        // For example, in a vertical scroller a child value of 1500 against maxHeight 1000 gives
        // height 1000 and maxScroll 500. Content that fits gives maxScroll 0.
        val scrollHeight = placeable.v0() - height
        val scrollWidth = placeable.F0() - width
        val maxScroll = if (vertical) scrollHeight else scrollWidth
        val mainAxisSize = if (vertical) height else width
        // Writing these during measure keeps the scroll bounds in step with the latest content and
        // viewport sizes.
        scrollState.maxValue = maxScroll
        scrollState.viewportSize = mainAxisSize
        scrollState.contentSize = if (vertical) placeable.v0() else placeable.F0()
        return layout(width, height) {
            placeWithScrollOffset(maxScroll, placeable, this)
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        SemanticsPropertiesKt.y0(this, true)
        // The lambdas read scrollState on demand, so accessibility sees live values rather than a
        // snapshot.
        val accessibilityScrollState = ScrollAxisRange(
            { scrollValue },
            { maxScrollValue },
            reverseScrolling
        )
        if (vertical) {
            SemanticsPropertiesKt.A0(this, accessibilityScrollState)
        } else {
            SemanticsPropertiesKt.d0(this, accessibilityScrollState)
        }
    }

    private val scrollValue
        get() = scrollState.value.toFloat()

    private val maxScrollValue
        get() = scrollState.maxValue.toFloat()

    /**
     * Places [placeable] at the [scrollState] offset clamped to 0..[maxScroll],
     * reversing the direction if [reverseScrolling] is true.
     */
    private fun placeWithScrollOffset(
        maxScroll: Int,
        placeable: Placeable,
        scope: Placeable.PlacementScope
    ) {
        // Clamping keeps an out-of-range value inside the content. For example, 700 with maxScroll
        // 500 places as 500. When reversed, scroll 0 shifts the child by -maxScroll, which shows
        // its far end.
        val scrolled = scrollState.value.coerceIn(0, maxScroll)
        val absOffset = if (reverseScrolling) scrolled - maxScroll else -scrolled
        val offsetX = if (vertical) 0 else absOffset
        val offsetY = if (vertical) absOffset else 0
        scope.m0 {
            this.O(placeable, offsetX, offsetY)
        }
    }
}
