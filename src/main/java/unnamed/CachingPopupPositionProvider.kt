/*
 * Wraps another PopupPositioner and keeps one cached entry: the inputs and result of the last
 * calculation. A call whose four inputs all equal the stored ones gets the stored offset back
 * without reaching the delegate. Any other call delegates and replaces the entry.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

public class CachingPopupPositionProvider(
    private val delegate: PopupPositioner
) : PopupPositioner {

    private var lastResult: IntOffset? = null
    private var lastWindowSize: PackedSize? = null
    private var lastPopupContentSize: PackedSize? = null
    private var lastLayoutDirection: LayoutDirection? = null
    private var lastAnchorBounds: IntRect? = null

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: PackedSize,
        layoutDirection: LayoutDirection,
        popupContentSize: PackedSize
    ): IntOffset {
        // A local copy lets the smart cast to non-null work on the mutable property.
        val lastResult = lastResult
        // The cache is keyed on anchor bounds, window size, layout direction and content size.
        if (
            lastResult != null &&
            lastAnchorBounds == anchorBounds &&
            lastWindowSize == windowSize &&
            lastLayoutDirection == layoutDirection &&
            lastPopupContentSize == popupContentSize
        ) {
            return lastResult
        }

        val result = delegate.calculatePosition(
            anchorBounds = anchorBounds,
            windowSize = windowSize,
            layoutDirection = layoutDirection,
            popupContentSize = popupContentSize
        )

        // The inputs are stored with the result so the next call can compare them. For example,
        // two calls with identical anchor, window, direction and content call the delegate once.
        lastWindowSize = windowSize
        lastLayoutDirection = layoutDirection
        lastAnchorBounds = anchorBounds
        lastPopupContentSize = popupContentSize
        this.lastResult = result

        return result
    }
}
