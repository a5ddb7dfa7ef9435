package unnamed

interface OffsetMapping {

    /**
     * Maps character offset in original text to transformed text.
     * @param offset An character offset in original text.
     * @return An character offset in transformed text.
     */
    fun originalToTransformed(offset: Int): Int

    /**
     * Maps character offset in transformed text to original text.
     * @param offset An character offset in transformed text.
     * @return An character offset in original text.
     */
    fun transformedToOriginal(offset: Int): Int

    /**
     * Identity maps every offset to itself in both directions, so a round trip returns its input.
     */
    companion object {
        /**
         * An identity offset mapping.
         */
        val Identity = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset

            override fun transformedToOriginal(offset: Int) = offset
        }
    }
}
