/*
 * Packs two float radii into one Long, with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed

@JvmInline
value class CornerRadius(val packedValue: Long) {
    override fun toString(): String {
        val x = Float.fromBits((packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        // Equal radii print as circular, otherwise as elliptical.
        return if (x == y) {
            "CornerRadius.circular(${formatToFixed(x, 1)})"
        } else {
            "CornerRadius.elliptical(${formatToFixed(x, 1)}, ${formatToFixed(y, 1)})"
        }
    }

    companion object {
        val Zero = CornerRadius(0L)
    }
}
