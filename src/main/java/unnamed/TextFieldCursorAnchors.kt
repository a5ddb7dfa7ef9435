/*
 * Adds the bounds of each text line that falls inside the inner text field to a CursorAnchorInfo
 * builder. The field's top and bottom are mapped to line indexes, which are clamped to the valid
 * range; when the field bounds are empty, the builder is returned unchanged.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

internal object TextFieldCursorAnchors {
    @JvmStatic
    fun addVisibleLineBounds(
        builder: CursorAnchorInfo.Builder,
        textLayoutResult: TextLayout,
        innerTextFieldBounds: Rect2,
    ): CursorAnchorInfo.Builder =
        if (innerTextFieldBounds.isEmpty) builder
        else builder.apply {
            // With zero lines, lineCount - 1 is -1, and the floor turns it into 0 so that
            // coerceIn(0, 0) stays a valid range.
            val lastLineIndex = (textLayoutResult.lineCount - 1).coerceAtLeast(0)
            val topLineIndex = textLayoutResult.getLineForVerticalPosition(innerTextFieldBounds.top)
                .coerceIn(0, lastLineIndex)
            val bottomLineIndex = textLayoutResult.getLineForVerticalPosition(innerTextFieldBounds.bottom)
                .coerceIn(0, lastLineIndex)
            for (lineIndex in topLineIndex..bottomLineIndex) {
                addVisibleLineBounds(
                    textLayoutResult.getLineLeft(lineIndex),
                    textLayoutResult.getLineTop(lineIndex),
                    textLayoutResult.getLineRight(lineIndex),
                    textLayoutResult.getLineBottom(lineIndex),
                )
            }
        }
}
