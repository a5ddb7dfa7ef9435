/*
 * Fills a reusable CursorAnchorInfo.Builder with text-field geometry for the input method.
 * buildCursorAnchorInfo resets the builder and sets the matrix and selection. It then adds, if
 * asked, the insertion marker, the composing text with per-character bounds, editor bounds on
 * TIRAMISU and later, and visible line bounds on UPSIDE_DOWN_CAKE and later, before building.
 * Offsets in the original text go through OffsetMapping before the TextLayoutResult is queried.
 * Visibility flags come from testing boxes against innerTextFieldBounds.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Edges count as inside: with left 0 and right 100, x = 100 is contained.
 */
internal fun Rect2.containsPoint(
    x: Float,
    y: Float
): Boolean {
    return x in left..right &&
            y in top..bottom
}

internal fun CursorAnchorInfo.Builder.addCharacterBounds(
    startOffset: Int,
    endOffset: Int,
    offsetMapping: OffsetMapping,
    textLayoutResult: TextLayoutResult,
    innerTextFieldBounds: Rect2,
): CursorAnchorInfo.Builder = apply {
    val transformedStart = offsetMapping.originalToTransformed(startOffset)
    val transformedEnd = offsetMapping.originalToTransformed(endOffset)
    // Four floats per transformed character, e.g. transformed range 3..7 gives 16 floats filled in
    // one call.
    val rects = FloatArray((transformedEnd - transformedStart) * 4)
    textLayoutResult.multiParagraph.fillBoundingBoxes(
        TextRanges.range(transformedStart, transformedEnd),
        rects,
        0
    )

    for (index in startOffset until endOffset) {
        val offset = offsetMapping.originalToTransformed(index)
        // Each original index is mapped on its own to find its box, e.g. transformed offset 5 with
        // start 3 reads rects[8] to rects[11].
        val rectIndex = (offset - transformedStart) * 4

        val rect = Rect2(
            rects[rectIndex],
            rects[rectIndex + 1],
            rects[rectIndex + 2],
            rects[rectIndex + 3]
        )
        val characterStartX = rect.left
        val characterEndX = rect.right
        val characterStartY = rect.top
        val characterEndY = rect.bottom
        // The character is visible when it overlaps the visible text area.
        var characterFlags =
            if (innerTextFieldBounds.overlaps(rect)) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
        // A character not fully inside the visible text area also has an invisible region.
        if (!innerTextFieldBounds.containsPoint(characterStartX, characterStartY) ||
            !innerTextFieldBounds.containsPoint(characterEndX, characterEndY)
        ) {
            characterFlags = characterFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
        }
        // The RTL flag follows the bidi run at the transformed offset, not the text field's
        // overall direction.
        if (textLayoutResult.getBidiRunDirection(offset) == ResolvedTextDirection.Rtl) {
            characterFlags = characterFlags or CursorAnchorInfo.FLAG_IS_RTL
        }
        // Bounds are reported under the original index, so the input method sees positions in the
        // untransformed text.
        addCharacterBounds(
            index,
            characterStartX,
            characterStartY,
            characterEndX,
            characterEndY,
            characterFlags
        )
    }
}

internal fun CursorAnchorInfo.Builder.addInsertionMarker(
    selectionStart: Int,
    offsetMapping: OffsetMapping,
    textLayoutResult: TextLayoutResult,
    innerTextFieldBounds: Rect2,
): CursorAnchorInfo.Builder = apply {
    // A negative selection start leaves the builder without an insertion marker.
    if (selectionStart < 0) {
        return@apply
    }
    val insertionMarkerOffset = offsetMapping.originalToTransformed(selectionStart)
    val characterBox = textLayoutResult.getCursorRect(insertionMarkerOffset)
    val insertionMarkerHorizontal =
        characterBox.left.coerceIn(0f, textLayoutResult.size.width.toFloat())
    val insertionMarkerTop = characterBox.top
    val insertionMarkerBottom = characterBox.bottom

    // Only the marker's two ends are tested. One end inside gives a visible region, one end
    // outside an invisible one, so a clipped marker carries both flags.
    val insertionMarkerTopVisible =
        innerTextFieldBounds.containsPoint(insertionMarkerHorizontal, insertionMarkerTop)
    val insertionMarkerBottomVisible =
        innerTextFieldBounds.containsPoint(insertionMarkerHorizontal, insertionMarkerBottom
        )
    val insertionMarkerIsInRTL =
        textLayoutResult.getBidiRunDirection(insertionMarkerOffset) ==
                ResolvedTextDirection.Rtl
    var insertionMarkerFlags =
        if (insertionMarkerTopVisible || insertionMarkerBottomVisible) {
            CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
        } else {
            0
        }
    if (!insertionMarkerTopVisible || !insertionMarkerBottomVisible) {
        // marker is not fully visible
        insertionMarkerFlags = insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
    }
    if (insertionMarkerIsInRTL) {
        insertionMarkerFlags = insertionMarkerFlags or CursorAnchorInfo.FLAG_IS_RTL
    }

    // The marker bottom is passed as the baseline.
    setInsertionMarkerLocation(
        insertionMarkerHorizontal,
        insertionMarkerTop,
        insertionMarkerBottom,
        insertionMarkerBottom,
        insertionMarkerFlags
    )
}

internal fun CursorAnchorInfo.Builder.buildCursorAnchorInfo(
    textFieldValue: TextFieldValue,
    offsetMapping: OffsetMapping,
    textLayoutResult: TextLayoutResult,
    matrix: Matrix,
    innerTextFieldBounds: Rect2,
    decorationBoxBounds: Rect2,
    includeInsertionMarker: Boolean,
    includeCharacterBounds: Boolean,
    includeEditorBounds: Boolean,
    includeLineBounds: Boolean
): CursorAnchorInfo {
    // Clears values from an earlier build so a reused builder carries no stale bounds or composing
    // text.
    reset()

    // Send text layout matrix to IME.
    setMatrix(matrix)

    // Set selection range.
    val selectionStart = textFieldValue.selection.min
    setSelectionRange(selectionStart, textFieldValue.selection.max)

    if (includeInsertionMarker) {
        addInsertionMarker(selectionStart, offsetMapping, textLayoutResult, innerTextFieldBounds)
    }

    if (includeCharacterBounds) {
        // A missing composition becomes -1 so the check below skips it, and an empty one (start
        // equal to end) is skipped too.
        val compositionStart = textFieldValue.composition?.min ?: -1
        val compositionEnd = textFieldValue.composition?.max ?: -1
        if (compositionStart >= 0 && compositionStart < compositionEnd) {
            setComposingText(
                compositionStart,
                textFieldValue.text.subSequence(compositionStart, compositionEnd),
            )
            // Composition offsets are in the original text; addCharacterBounds maps them itself.
            addCharacterBounds(
                compositionStart,
                compositionEnd,
                offsetMapping,
                textLayoutResult,
                innerTextFieldBounds
            )
        }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (includeEditorBounds) {
            // The decoration box, not the inner text area, is sent as the editor bounds.
            Api33Impl.setEditorBounds(this, decorationBoxBounds)
        }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        if (includeLineBounds) {
            Api34Impl.addVisibleLineBounds(this, textLayoutResult, innerTextFieldBounds)
        }
    }
    return build()
}
