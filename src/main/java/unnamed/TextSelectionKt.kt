package unnamed

/**
 * min and max keep a reversed selection in order.
 */
internal fun TextFieldCharSequence.selectedText(): CharSequence =
    subSequence(selection.min, selection.max)

/**
 * Takes up to maxChars characters after the selection. For example, max 10 and maxChars 5 gives 10
 * until 15, capped at length.
 */
internal fun TextFieldCharSequence.takeFromSelectionStart(maxChars: Int): CharSequence {
    val end = selection.max + maxChars
    // On overflow everything up to the end of the text is taken
    val limit = if (((maxChars xor end) and (selection.max xor end)) < 0) length else end
    return subSequence(selection.max, minOf(limit, length))
}

/**
 * Takes up to maxChars characters before the selection, stopping at 0.
 */
internal fun TextFieldCharSequence.takeFromSelectionEnd(maxChars: Int): CharSequence {
    val start = selection.min - maxChars
    // On overflow everything from the start of the text is taken
    val limit = if (((maxChars xor selection.min) and (selection.min xor start)) < 0) 0 else start
    return subSequence(maxOf(0, limit), selection.min)
}
