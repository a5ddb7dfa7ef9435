package unnamed

object PackedFloatFlags {
    /**
     * Packs the [distance] and two boolean flags into a [DistanceAndFlags].
     */
    @JvmStatic
    fun pack(
        distance: Float,
        isInLayer: Boolean,
        isInExpandedBounds: Boolean = false
    ): DistanceAndFlags {
        // pack(1.0f, true, true) puts raw bits 0x3F800000 in the upper half and 3 in the lower
        // half, giving 0x3F80000000000003.
        val distanceBits = distance.toRawBits()

        // Pack flags into lower 32 bits with bitwise OR
        val flagsBits = (if (isInLayer) 1L else 0L) or
                (if (isInExpandedBounds) 2L else 0L)

        // Ensure flags only occupy lower 32 bits with a bitmask
        val maskedFlagsBits = flagsBits and 0xFFFFFFFFL

        // Shift the distance bits to the upper 32 bits and combine with flags
        return DistanceAndFlags((distanceBits.toLong() shl 32) or maskedFlagsBits)
    }

    /**
     * Same as pack, but the caller must give isInExpandedBounds, since it has no default here.
     */
    @JvmStatic
    fun create(
        distance: Float,
        isInLayer: Boolean,
        isInExpandedBounds: Boolean
    ): DistanceAndFlags {
        return pack(distance, isInLayer, isInExpandedBounds)
    }
}
