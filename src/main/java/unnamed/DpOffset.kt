/*
 * Packs two Dp values into one Long, with x as raw float bits in the upper 32 bits and y in the
 * lower 32.
 */
package unnamed

@JvmInline
value class DpOffset(val packedValue: Long) {
    val x: Dp
        get() = Dp(Float.fromBits((packedValue shr 32).toInt()))

    val y: Dp
        get() = Dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))

    override fun toString(): String {
        // The Unspecified constant prints by name instead of as coordinates.
        if (packedValue != 9205357640488583168L) {
            return "($x, $y)"
        }
        return "DpOffset.Unspecified"
    }

    companion object {
        val Zero: DpOffset = DpOffset(0L)
        val Unspecified: DpOffset = DpOffset(9205357640488583168L)
    }
}
