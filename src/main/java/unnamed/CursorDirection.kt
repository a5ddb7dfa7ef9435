package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

fun TextLayoutResult.getTextDirectionAt(offset: Int): ResolvedTextDirection {
    return if (isNotBidiBoundary(offset)) {
        // The offset is both at the start and at the end of an empty line: use the paragraph direction
        getParagraphDirection(offset)
    } else {
        // Otherwise use the bidi run direction
        getBidiRunDirection(offset)
    }
}

fun TextLayoutResult.isNotBidiBoundary(offset: Int): Boolean {
    // Empty text counts as true and skips the line lookups.
    if (layoutInput.text.text.isEmpty()) {
        return true
    }

    val line = getLineForOffset(offset)
    // The offset starts a line if it is 0 or the previous character sits on another line. It must
    // also end its line for the result to be true.
    val atLineStart = offset == 0 || line != getLineForOffset(offset - 1)
    return atLineStart && (offset == layoutInput.text.text.length ||
            line != getLineForOffset(offset + 1))
}
