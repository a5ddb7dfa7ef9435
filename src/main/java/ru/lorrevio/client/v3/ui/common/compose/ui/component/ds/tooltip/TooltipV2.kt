package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt
import unnamed.Tooltip

/**
 * Shows [message] in a [Tooltip] popup beside [anchorBounds] (window coordinates) while [visible],
 * its tip at [tipPosition] pointing at the anchor. A tap outside calls [onTapOutside] when given.
 */
@Composable
fun tooltipV2(
    message: String,
    visible: Boolean,
    anchorBounds: Rect,
    tipPosition: TipPosition,
    onTapOutside: (() -> Unit)? = null,
) {
    if (!visible) return
    val positionProvider = remember(anchorBounds, tipPosition) { AnchorPositionProvider(anchorBounds, tipPosition) }
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = { onTapOutside?.invoke() },
        properties = PopupProperties(focusable = onTapOutside != null),
    ) {
        Tooltip(position = tipPosition, text = message)
    }
}

/**
 * Places the popup on the side of the anchor its tip points to: a tip on top puts it below the
 * anchor, on the bottom above it, on the left to its right and on the right to its left.
 */
private class AnchorPositionProvider(
    private val anchor: Rect,
    private val tipPosition: TipPosition,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val width = popupContentSize.width
        val height = popupContentSize.height
        val x = when (tipPosition) {
            TipPosition.TOP_LEFT, TipPosition.BOTTOM_LEFT -> anchor.left
            TipPosition.TOP_CENTER, TipPosition.BOTTOM_CENTER -> anchor.center.x - width / 2f
            TipPosition.TOP_RIGHT, TipPosition.BOTTOM_RIGHT -> anchor.right - width
            TipPosition.LEFT -> anchor.right
            TipPosition.RIGHT -> anchor.left - width
        }
        val y = when (tipPosition) {
            TipPosition.TOP_LEFT, TipPosition.TOP_CENTER, TipPosition.TOP_RIGHT -> anchor.bottom
            TipPosition.BOTTOM_LEFT, TipPosition.BOTTOM_CENTER, TipPosition.BOTTOM_RIGHT -> anchor.top - height
            TipPosition.LEFT, TipPosition.RIGHT -> anchor.center.y - height / 2f
        }
        return IntOffset(x.roundToInt(), y.roundToInt())
    }
}
