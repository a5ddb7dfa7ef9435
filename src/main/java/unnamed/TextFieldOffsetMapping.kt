/*
 * Maps pointer positions between a text field's decoration box and its inner text area, and turns
 * them into text offsets through a fixed TextLayoutResult. Both coordinates start null and are set
 * through the setters. While a needed coordinates object is missing or detached, the conversions
 * return the offset unchanged. Hit tests clamp in decoration space first and then convert into
 * inner space.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class TextFieldOffsetMapping(
    private val layoutResult: TextLayoutResult,
    private var innerTextFieldCoordinates: LayoutCoordinates? = null,
    private var decorationBoxCoordinates: LayoutCoordinates? = null,
) {
    fun innerToDecorationOffset(offset: Offset): Offset {
        // A missing or detached side makes this an identity mapping instead of an error.
        val inner = innerTextFieldCoordinates ?: return offset
        if (!inner.isAttached) return offset
        val decoration = decorationBoxCoordinates ?: return offset
        if (!decoration.isAttached) return offset
        return decoration.localPositionOf(inner, offset)
    }

    /**
     * The inverse of innerToDecorationOffset, with the same unchanged-offset fallback.
     */
    fun decorationToInnerOffset(offset: Offset): Offset {
        val inner = innerTextFieldCoordinates ?: return offset
        if (!inner.isAttached) return offset
        val decoration = decorationBoxCoordinates ?: return offset
        if (!decoration.isAttached) return offset
        return inner.localPositionOf(decoration, offset)
    }

    /**
     * Clamps into the inner field's bounding box in decoration space. The box is Rect.Zero when
     * the inner coordinates are missing or detached, or when the decoration coordinates are
     * missing.
     */
    fun coerceIntoBounds(offset: Offset): Offset {
        // The inner field's box in decoration space. With Rect.Zero, every offset clamps to (0,
        // 0). For a box with left 8 and right 108, x 150 becomes 108 and x 20 stays 20.
        val innerInDecoration = innerTextFieldCoordinates
            ?.let { innerCoords ->
                when {
                    !innerCoords.isAttached -> Rect.Zero
                    decorationBoxCoordinates == null -> null
                    else -> decorationBoxCoordinates!!.localBoundingBoxOf(innerCoords)
                }
            }
            ?: Rect.Zero

        return Offset(
            offset.x.coerceIn(innerInDecoration.left, innerInDecoration.right),
            offset.y.coerceIn(innerInDecoration.top, innerInDecoration.bottom),
        )
    }

    fun getLayoutResult(): TextLayoutResult = layoutResult

    fun getInnerTextFieldCoordinates(): LayoutCoordinates? = innerTextFieldCoordinates

    fun getDecorationBoxCoordinates(): LayoutCoordinates? = decorationBoxCoordinates

    /**
     * Until this is set, the conversions are identities and coerceIntoBounds uses Rect.Zero.
     */
    fun setInnerTextFieldCoordinates(coordinates: LayoutCoordinates?) {
        innerTextFieldCoordinates = coordinates
    }

    fun setDecorationBoxCoordinates(coordinates: LayoutCoordinates?) {
        decorationBoxCoordinates = coordinates
    }

    /**
     * Clamping happens before conversion because the box from coerceIntoBounds is in decoration
     * space. With coerceInVisibleBounds false, the position reaches the layout result unclamped.
     */
    fun getOffsetForPosition(position: Offset, coerceInVisibleBounds: Boolean = true): Int {
        val adjustedPosition = if (coerceInVisibleBounds) {
            coerceIntoBounds(position)
        } else {
            position
        }
        return layoutResult.getOffsetForPosition(decorationToInnerOffset(adjustedPosition))
    }

    fun isOffsetInsideText(offset: Offset): Boolean {
        // Always clamps, so a point outside the field is tested as if it were on the field's
        // nearest edge.
        val adjustedOffset = decorationToInnerOffset(coerceIntoBounds(offset))
        // y picks the line.
        val lineNumber = layoutResult.getLineForVerticalPosition(adjustedOffset.y)
        // The point counts as inside only between the line's left and right edges, inclusive.
        val x = adjustedOffset.x
        return x >= layoutResult.getLineLeft(lineNumber) &&
            x <= layoutResult.getLineRight(lineNumber)
    }
}
