package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places a contextual menu above its anchor, [spacing] px clear of it, starting at the anchor's
 * start edge and kept inside the window. A positive [offset] (a y in px, such as the top of the
 * panel holding the anchor) is the line the menu sits above instead of the anchor's top.
 */
class ContextualMenuPositionProvider(
    private val spacing: Int,
    private val offset: Int,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val maxX = (windowSize.width - popupContentSize.width).coerceAtLeast(0)
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            anchorBounds.left
        } else {
            anchorBounds.right - popupContentSize.width
        }.coerceIn(0, maxX)
        val bottom = if (offset > 0) offset else anchorBounds.top
        val y = (bottom - spacing - popupContentSize.height).coerceAtLeast(0)
        return IntOffset(x, y)
    }
}
