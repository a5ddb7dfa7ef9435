package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.LayoutDirection

object ScrollDefaults {
    /**
     * The default [FlingBehavior] for scrollables.
     */
    @Composable
    fun getFlingBehavior(): FlingBehavior = rememberDefaultFlingBehavior()

    /**
     * Resolves whether the scrolling direction should be reversed, depending on the
     * [Orientation], the [layoutDirection] and the passed [reverseScrolling] param.
     *
     * @param layoutDirection current layout direction (RTL or LTR)
     * @param orientation scrolling orientation (horizontal or vertical)
     * @param reverseScrolling reverse the direction of scrolling
     *
     * @return whether scrolling direction should be reversed
     */
    fun resolveReverseScrolling(
        layoutDirection: LayoutDirection,
        orientation: Orientation,
        reverseScrolling: Boolean
    ): Boolean {
        // A finger moves with the content, not with the viewport. Therefore,
        // always reverse once to have "natural" gesture that goes reversed to layout
        var effectiveReverseScrolling = !reverseScrolling
        // But if rtl and horizontal, things move the other way around
        val isRtl = layoutDirection == LayoutDirection.Rtl
        val isHorizontal = orientation == Orientation.Horizontal
        // Examples: LTR vertical with reverseScrolling false gives true; RTL horizontal with false
        // gives false; RTL vertical follows the LTR rule.
        val isRightToLeft = isRtl && isHorizontal
        if (isRightToLeft) effectiveReverseScrolling = !effectiveReverseScrolling
        return effectiveReverseScrolling
    }
}
