package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Shows the phone field's text (the digits after the country prefix) as the whole number: the
 * country's "+prefix" drawn in [prefixColor], then the digits grouped as the number is typed in
 * [state]'s region. The edited text itself keeps only the digits.
 */
class PhoneVisualTransformation(
    private val state: PhoneInputViewModel.PhoneInputState,
    private val prefixColor: Color,
    private val phoneNumberUtil: PhoneNumberUtil
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val input = text.text
        val prefix = state.prefixText
        val formatted = format(prefix + input)
        // Where each typed character stands in the shown text; null when the formatter changed them.
        val positions = locate(formatted, prefix, input)
        val shown = if (positions != null) formatted else prefix + input
        val charPositions = positions ?: IntArray(input.length) { prefix.length + it }

        val annotated = buildAnnotatedString {
            withStyle(SpanStyle(color = prefixColor)) { append(shown.substring(0, prefix.length)) }
            append(shown.substring(prefix.length))
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                if (offset <= 0) prefix.length else charPositions[offset.coerceAtMost(input.length) - 1] + 1

            override fun transformedToOriginal(offset: Int): Int =
                charPositions.count { it < offset }
        }
        return TransformedText(annotated, mapping)
    }

    private fun format(number: String): String {
        val formatter = phoneNumberUtil.getAsYouTypeFormatter(state.regionCode)
        var result = number
        for (char in number) {
            result = formatter.inputDigit(char)
        }
        return result
    }

    /** The index in [formatted] of each character of [input], which follows [prefix]; null if one is missing. */
    private fun locate(formatted: String, prefix: String, input: String): IntArray? {
        if (!formatted.startsWith(prefix)) return null
        var from = prefix.length
        val positions = IntArray(input.length)
        for ((i, char) in input.withIndex()) {
            val at = formatted.indexOf(char, from)
            if (at < 0) return null
            positions[i] = at
            from = at + 1
        }
        return positions
    }
}
