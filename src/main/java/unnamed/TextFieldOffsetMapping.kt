package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * Maps points between the inner text field's coordinates and the decoration box's. Each conversion
 * returns the input unchanged while either set of coordinates is null or detached.
 */
class TextFieldOffsetMapping(
    private val layoutResult: TextLayoutResult,
    private var innerTextFieldCoordinates: LayoutCoordinates? = null,
    private var decorationBoxCoordinates: LayoutCoordinates? = null,
) {
    fun innerToDecorationOffset(offset: Long): Long {
        val inner = innerTextFieldCoordinates ?: return offset
        if (!inner.isAttached) return offset
        val decoration = decorationBoxCoordinates ?: return offset
        if (!decoration.isAttached) return offset
        return decoration.localPositionOf(inner, offset)
    }

    fun decorationToInnerOffset(offset: Long): Long {
        val inner = innerTextFieldCoordinates ?: return offset
        if (!inner.isAttached) return offset
        val decoration = decorationBoxCoordinates ?: return offset
        if (!decoration.isAttached) return offset
        return inner.localPositionOf(decoration, offset)
    }

    /**
     * Clamps into the inner field's bounding box in decoration space. The box is Rect2.Zero when
     * the inner coordinates are missing or detached, or when the decoration coordinates are
     * missing.
     */
    fun coerceIntoBounds(offset: Long): Long {
        val innerInDecoration = innerTextFieldCoordinates
            ?.let { innerCoords ->
                when {
                    !innerCoords.isAttached -> Rect2.Zero
                    decorationBoxCoordinates == null -> null
                    else -> decorationBoxCoordinates!!.localBoundingBoxOf(innerCoords)
                }
            }
            ?: Rect2.Zero

        return coerceInRect(offset, innerInDecoration)
    }

    fun getLayoutResult(): TextLayoutResult = layoutResult

    fun getInnerTextFieldCoordinates(): LayoutCoordinates? = innerTextFieldCoordinates

    fun getDecorationBoxCoordinates(): LayoutCoordinates? = decorationBoxCoordinates

    fun setInnerTextFieldCoordinates(coordinates: LayoutCoordinates?) {
        innerTextFieldCoordinates = coordinates
    }

    fun setDecorationBoxCoordinates(coordinates: LayoutCoordinates?) {
        decorationBoxCoordinates = coordinates
    }

    /**
     * The position is in decoration space. It is optionally clamped, then moved into inner space
     * before the layout looks up the character offset.
     */
    fun getOffsetForPosition(position: Long, coerceInVisibleBounds: Boolean = true): Int {
        val adjustedPosition = if (coerceInVisibleBounds) {
            coerceIntoBounds(position)
        } else {
            position
        }
        return layoutResult.getOffsetForPosition(decorationToInnerOffset(adjustedPosition))
    }

    fun isOffsetInsideText(offset: Long): Boolean {
        val adjustedOffset = decorationToInnerOffset(coerceIntoBounds(offset))
        // The low 32 bits hold the y float's bits and pick the line.
        val lineNumber = adjustedOffset.toInt().let { Float.fromBits(it) }
            .let { layoutResult.getLineForVerticalPosition(it) }
        // The high 32 bits hold x. The point counts as inside only between the line's left and
        // right edges, inclusive.
        val x = (adjustedOffset shr 32).toInt().let { Float.fromBits(it) }
        return x >= layoutResult.getLineLeft(lineNumber) &&
            x <= layoutResult.getLineRight(lineNumber)
    }
}
