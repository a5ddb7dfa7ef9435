/*
 * Packs density and font scale into one Long, with the float bits of density in the high 32 bits
 * and those of font scale in the low 32, and unpacks them on every read.
 */
package unnamed

/**
 * This is a container class that encapsulates density and fontScale information.
 */
@JvmInline
internal value class InlineDensity constructor(private val packedValue: Long) {

    /**
     * The mask stops the sign-extended bits of a negative fontScale from overwriting the density
     * half.
     */
    constructor(density: Float, fontScale: Float) : this(
        (density.toRawBits().toLong() shl 32) or (fontScale.toRawBits().toLong() and 0xFFFFFFFF)
    )

    constructor(density: Density) : this(density.density, density.fontScale)

    val density: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val fontScale: Float
        get() = Float.fromBits(packedValue.toInt())

    override fun toString() = "InlineDensity(density=$density, fontScale=$fontScale)"

    companion object {
        /**
         * NaN marks unspecified. Equality compares the packed bits, so two Unspecified values are
         * equal even though NaN never equals itself as a float.
         */
        val Unspecified: InlineDensity = InlineDensity(Float.NaN, Float.NaN)
    }
}
