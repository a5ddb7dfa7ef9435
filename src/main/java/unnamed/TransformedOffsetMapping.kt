/*
 * Forwards both offset conversions to the delegate and validates each result against the other
 * side's length, but only when the input offset lies within its own text's bounds.
 */
package unnamed

class TransformedOffsetMapping(
    private val delegate: OffsetMapping,
    private val originalLength: Int,
    private val transformedLength: Int
): OffsetMapping {
    override fun transformedToOriginal(offset: Int): Int =
        delegate.transformedToOriginal(offset).also {
            // An offset of -1 or above transformedLength skips the check.
            if (offset in 0..transformedLength) {
                validateTransformedToOriginal(it, originalLength, offset)
            }
        }

    override fun originalToTransformed(offset: Int): Int =
        delegate.originalToTransformed(offset).also {
            if (offset in 0..originalLength) {
                validateOriginalToTransformed(it, transformedLength, offset)
            }
        }
}
