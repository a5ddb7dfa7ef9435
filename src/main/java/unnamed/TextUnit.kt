package unnamed

import androidx.compose.ui.unit.TextUnitType

@JvmInline
value class TextUnit(
    val packedValue: Long
) {
    companion object {
        /**
         * A [TextUnit] without a unit and without a value.
         */
        val Unspecified: TextUnit = TextUnit(packedValue = pack(0L, Float.NaN))

        private val units = arrayOf(
            TextUnitType.Unspecified,
            TextUnitType.Sp,
            TextUnitType.Em
        )
    }

    /**
     * Return the raw type bits of this [TextUnit].
     */
    val typeBits: Long get() = packedValue and 0xFF00000000L

    /**
     * Bits 32 to 39 index units: 0 Unspecified, 1 Sp, 2 Em. For example, typeBits 0x100000000
     * gives Sp.
     */
    val unitFactor: TextUnitType get() = units[(typeBits ushr 32).toInt()]

    /**
     * The low 32 bits hold the raw IEEE 754 bits of the float.
     */
    val value: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Indicates if this [TextUnit] has the sp unit.
     */
    public val isSp: Boolean get() = typeBits == 0x100000000L

    override fun toString(): String {
        val unit = unitFactor
        return when {
            unit == TextUnitType.Unspecified -> "Unspecified"
            unit == TextUnitType.Sp -> "$value.sp"
            unit == TextUnitType.Em -> "$value.em"
            else -> "Invalid"
        }
    }
}
