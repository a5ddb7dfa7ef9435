/*
 * Draws a text field's cursor and selection highlight, with helpers for cursor geometry.
 * drawCursor draws a vertical line through the selection state's cursor rectangle, and only while
 * the blink alpha is nonzero and showCursor is true. drawSelection fills the layout's path for a
 * non-empty selection using the background color of the current text selection colors.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.text.TextRange
import kotlin.math.ceil
import kotlin.math.floor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

/**
 * Cursor width used by computeCursorRect, converted to whole pixels there.
 */
internal val cursorWidth = Dp(2.0F)

fun TextFieldCoreModifierNode.drawCursor(
    scope: DrawScope,
    brush: Brush,
    showCursor: Boolean,
    cursorAnimation: CursorAnimationState?,
    textFieldSelectionState: TextFieldSelectionState,
) {
    // With no animation state the alpha is 0, so no cursor is drawn.
    val cursorAlpha = cursorAnimation?.cursorAlpha ?: 0.0F
    if (cursorAlpha == 0.0F) return
    if (!showCursor) return
    val cursorRect = textFieldSelectionState.cursorRect
    // The line runs through the rectangle's horizontal center, and its stroke width equals the
    // rectangle's width.
    scope.drawLine(
        brush,
        cursorRect.topCenter,
        cursorRect.bottomCenter,
        cursorRect.right - cursorRect.left,
        alpha = cursorAlpha,
    )
}

fun TextFieldCoreModifierNode.drawSelection(
    scope: DrawScope,
    selection: TextRange,
    textLayoutResult: TextLayoutResult,
) {
    // min and max make a selection made backwards draw the same range. A collapsed selection,
    // where start equals end, draws nothing.
    val start = selection.min
    val end = selection.max
    if (start != end) {
        val selectionBackgroundColor = currentValueOf(LocalTextSelectionColors).backgroundColor
        scope.drawPath(textLayoutResult.getPathForRange(start, end), selectionBackgroundColor)
    }
}

// In right-to-left layouts the cursor is mirrored against the layout width.
private fun Density.computeCursorRect(
    cursorRect: Rect,
    rtl: Boolean,
    textLayoutSize: Int,
): Rect {
    val cursorWidthPx = cursorWidth.roundToPx()
    // Example: with a layout width of 100 and a right edge of 30, the cursor starts at 70 and ends
    // at 70 plus the cursor width in pixels.
    val left = if (rtl) textLayoutSize - cursorRect.right else cursorRect.left
    return cursorRect.copy(
        left = left,
        right = left + cursorWidthPx,
    )
}

private fun Brush.isSpecified(): Boolean {
    // Any brush that is not a SolidColor counts as specified; a solid color counts only if its
    // color is specified.
    return this !is SolidColor || value.isSpecified
}

private fun Float.truncateTowardZero(): Float {
    if (isNaN() || isInfinite()) return this
    // Positive values go up with ceil and all others go down with floor, so 1.2 becomes 2.0 and
    // -1.2 becomes -2.0. NaN and infinities are returned unchanged.
    return if (this > 0) ceil(this) else floor(this)
}
