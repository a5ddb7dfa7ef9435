/*
 * Implements Density by sending sp-to-dp and dp-to-sp conversion through the given
 * DensityConverter rather than through density and fontScale.
 */
package unnamed

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: DensityConverter
) : Density {
    override fun TextUnit.toDp(): Dp {
        return if (type == TextUnitType.Sp) {
            Dp(converter.spToDp(value))
        } else {
            // Units other than sp are passed to reportError and become zero dp instead of
            // throwing.
            reportError("Only Sp can convert to Px")
            Dp(0f)
        }
    }

    override fun Dp.toSp(): TextUnit {
        return converter.dpToSp(value).sp
    }
}
