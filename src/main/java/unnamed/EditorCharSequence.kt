/*
 * Holds editor text as a CharSequence together with a selection, an optional composition, an
 * optional highlight pair and span and paragraph style lists. At construction every range is
 * clamped into the text bounds. Character access, length, subSequence and toString all delegate to
 * the stored text.
 */
package unnamed

import androidx.compose.ui.text.b
import androidx.compose.ui.text.x

class EditorCharSequence(
    text: CharSequence = "",
    selection: Long = x.b.a(),
    composition: x? = null,
    ttsAnnotations: Pair<HighlightType, x>? = null,
    spanStyles: List<b.d<b.a>>? = null,
    paragraphStyles: List<b.d<b.a>>? = null
) : CharSequence {

    val spanStyles: List<b.d<b.a>>? = spanStyles
    val paragraphStyles: List<b.d<b.a>>? = paragraphStyles

    /**
     * An EditorCharSequence passed as text is unwrapped to its inner text, so wrappers never nest.
     */
    val text: CharSequence = if (text is EditorCharSequence) text.text else text
    /**
     * The selection is clamped to 0..length, so a selection beyond the end of a 5-character text
     * is pulled back to 5.
     */
    val selection: Long = TextRangeUtils.coerceIn(selection, 0, text.length)
    /**
     * The composition range is clamped the same way, and a null composition stays null.
     */
    val composition: x? = if (composition != null) x.b(TextRangeUtils.coerceIn(composition.r(), 0, text.length)) else null
    val ttsAnnotations: Pair<HighlightType, x>? = if (ttsAnnotations != null) {
        // Only the range half of the pair is clamped, and the HighlightType is kept as it was.
        ttsAnnotations.copy(second = x.b(TextRangeUtils.coerceIn(ttsAnnotations.second.r(), 0, text.length)))
    } else {
        null
    }

    fun textEquals(other: CharSequence): Boolean = StringUtils.contentEquals(text, other)

    fun getChar(index: Int): Char = text[index]

    override operator fun get(index: Int): Char = getChar(index)

    fun hasNoTtsAnnotations(): Boolean = ttsAnnotations == null

    fun copyChars(destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        CharSequenceUtils.toCharArray(text, destination, destinationOffset, startIndex, endIndex)
    }

    override val length: Int
        get() = textLength

    val textLength: Int
        get() = text.length

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)

    override fun toString(): String = text.toString()

    /**
     * Compares selection through x.g and text by content, so a String and a StringBuilder with the
     * same characters match. paragraphStyles takes no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditorCharSequence) return false
        if (!x.g(selection, other.selection)) return false
        if (composition != other.composition) return false
        if (ttsAnnotations != other.ttsAnnotations) return false
        if (spanStyles != other.spanStyles) return false
        if (!textEquals(other.text)) return false
        return true
    }

    /**
     * Combines the same fields as equals, hashing the text through toString so that equal content
     * gives an equal hash.
     */
    override fun hashCode(): Int {
        var result = text.toString().hashCode()
        result = (result * 31) + x.o(selection)
        result = (result * 31) + (composition?.let { x.o(it.r()) } ?: 0)
        result = (result * 31) + (ttsAnnotations?.hashCode() ?: 0)
        result = (result * 31) + (spanStyles?.hashCode() ?: 0)
        return result
    }
}
