/*
 * Decides whether a text layout can be reused: updateParagraph returns the given TextDelegate when
 * all its inputs match the new arguments and builds a new one otherwise. ceilToInt rounds up, so
 * 2.1 becomes 3 and -2.1 becomes -2.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Calculates the smallest integer that's equal to or is larger than the argument
 */
internal fun ceilToInt(f: Float) = ceil(f).roundToInt()

internal fun updateParagraph(
    current: TextDelegate,
    text: AnnotatedString,
    style: TextStyle,
    density: Density,
    resourceLoader: FontFamily.Resolver,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    placeholders: List<AnnotatedString.Range<Placeholder>>
): TextDelegate {
    // Check if any named params is different then re-create the paragraph.
    if (
        current.text != text ||
        current.style != style ||
        current.softWrap != softWrap ||
        current.overflow != overflow ||
        current.maxLines != maxLines ||
        current.minLines != minLines ||
        current.density != density ||
        current.placeholders != placeholders ||
        current.fontFamilyResolver !== resourceLoader
    ) {
        // One differing input, such as maxLines 2 against 3, is enough to rebuild with all the new
        // arguments. The font resolver is compared by reference and the other inputs with equals,
        // so an equal but separate resolver still forces a rebuild.
        return TextDelegate(
            text = text,
            style = style,
            maxLines = maxLines,
            minLines = minLines,
            softWrap = softWrap,
            overflow = overflow,
            density = density,
            fontFamilyResolver = resourceLoader,
            placeholders = placeholders
        )
    }
    // The same instance comes back, so nothing is allocated when no input changed.
    return current
}
