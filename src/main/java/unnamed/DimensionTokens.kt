/*
 * Fixed dp spacing tokens plus values derived from them by addition and subtraction.
 */
package unnamed

object DimensionTokens {


    val padding12 = 12f.dpFloat()

    val padding16 = 16f.dpFloat()

    val padding24 = 24f.dpFloat()

    val padding40 = 40f.dpFloat()

    val padding80 = 80f.dpFloat()

    // values calculated by formulas
    val paddingSum = ((padding24 + padding16).dpFloat() + 4f.dpFloat()).dpFloat()
    /**
     * The difference of the 80 and 40 tokens.
     */
    val widthDelta = (padding80 - padding40).dpFloat()

    val padding20 = 20f.dpFloat()
    val padding12Small = 12f.dpFloat()
    /**
     * The difference of the 20 and 12 tokens.
     */
    val paddingDelta = (padding20 - padding12Small).dpFloat()

    /**
     * Sums the 12, 24, 16, 80 and 20 tokens in that order, applying dpFloat again after each
     * addition.
     */
    val paddingTotal =
        ((((padding12 + padding24).dpFloat() + padding16).dpFloat() + padding80).dpFloat() + padding20).dpFloat()
}
