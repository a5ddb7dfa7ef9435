/*
 * Places a popup relative to its anchor. It takes an aligned point on the anchor, subtracts the
 * matching aligned point of the popup content, and then adds a fixed offset whose x is mirrored in
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class PopupOffsetPositioner(
    val alignment: Alignment2,
    val offset: IntOffset2
) : PopupPositioner {
    override fun calculatePosition(
        anchorBounds: IntRect2,
        windowSize: IntSize2,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize2
    ): IntOffset2 {
        // Aligning a zero size within the anchor size gives the anchor's own alignment point.
        val resultX = alignment.align(IntSize2.zero, anchorBounds.size, layoutDirection)
        val resultY = -alignment.align(IntSize2.zero, popupContentSize, layoutDirection)
        // Only the horizontal offset is mirrored for right-to-left layouts
        val offsetX = this.offset.x * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        // Packs x into the high 32 bits and y into the low 32 bits. Masking y keeps a negative y
        // from filling the high bits with ones. Example: x=-3, y=5 packs to 0xFFFFFFFD00000005.
        val offset =
            IntOffset2((offsetX.toLong() shl 32) or (this.offset.y.toLong() and 0xFFFFFFFFL))
        return anchorBounds.topLeft + resultX + resultY + offset
    }
}
