package unnamed

/**
 * Inline float value with predefined special values.
 */
@Suppress("ConstPropertyName")
@JvmInline
internal value class Dimens3(val options: Float) {
    /**
     * UNSPECIFIED is NaN, so a raw check on options must use isNaN(), because NaN == NaN is false.
     */
    companion object {

        /**
         * A constant value representing an undefined dimension.
         */
        val UNSPECIFIED = Dimens3(Float.NaN)

        val MIN_SIZE = Dimens3(-3f)

        val maxSize = Dimens3(-4f)
    }
}
