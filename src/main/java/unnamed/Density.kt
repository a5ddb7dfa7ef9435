/*
 * Converts between Sp text units and Dp values using fontScale, going through a nonlinear
 * converter when one applies and otherwise multiplying or dividing by the scale.
 */
package unnamed

interface Density {
    val fontScale: Float
    fun TextUnit.toPx(): Dp {
        // Any unit other than Sp is passed to failPrecondition before converting.
        if (type != TextUnitType.Sp) {
            failPrecondition("Only Sp can convert to Px")
        }
        // On the linear path, 10 sp at fontScale 2 gives Dp(20).
        if (!FontScaleConverters.isNonLinear(fontScale)) {
            return Dp(value * fontScale)
        }
        val converter = FontScaleConverters.forScale(fontScale)
        if (converter == null) {
            return Dp(value * fontScale)
        }
        return Dp(converter.convertSpToDp(value))
    }

    fun Float.toSp(): TextUnit {
        if (!FontScaleConverters.isNonLinear(fontScale)) {
            return (this / fontScale).sp
        }
        val converter = FontScaleConverters.forScale(fontScale)
        return (if (converter != null) converter.convertDpToSp(this) else this / fontScale).sp
    }

}
