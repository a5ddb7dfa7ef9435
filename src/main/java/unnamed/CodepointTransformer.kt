/*
 * Applies a per-codepoint mapping to input text and builds the mapped string. Each codepoint that
 * changes is reported to an offset tracker, and the original text object is returned when nothing
 * changed.
 */
package unnamed

object CodepointTransformer {
    @JvmStatic
    fun transform(
        text: InputText,
        codepointTransformation: CodepointMapping,
        offsetMappingCalculator: OffsetTracker
    ): CharSequence {
        val builder = StringBuilder()
        var charIndex = 0
        var wasChanged = false
        var codepointIndex = 0

        while (charIndex < text.length) {
            val codepoint = CodepointUtils.codePointAt(text, charIndex)
            // codepointIndex counts codepoints rather than chars, so a surrogate pair advances it
            // by one.
            val transformed = codepointTransformation.map(codepointIndex, codepoint)
            val codepointCharCount = CodepointUtils.charCount(codepoint)
            if (transformed != codepoint) {
                val transformedCharCount = CodepointUtils.charCount(transformed)
                // The range is given in output positions, starting at builder.length before the
                // append and spanning the original codepoint's char count. For example, a 2-char
                // codepoint mapped to a 1-char one at builder length 5 records (5, 7, 1).
                offsetMappingCalculator.recordReplacement(
                    builder.length,
                    builder.length + codepointCharCount,
                    transformedCharCount
                )
                wasChanged = true
            }
            StringBuilderUtils.appendCodePointX(builder, transformed)
            charIndex += codepointCharCount
            codepointIndex++
        }

        val result = builder.toString()
        return if (wasChanged) result else text
    }
}
