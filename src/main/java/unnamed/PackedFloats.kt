package unnamed

/**
 * The low-half mask keeps a negative second value's sign bits out of the high half.
 */
@JvmInline
@InlineValue
value class PackedFloats(val packedValue: Long) {
    // Packs first into the high 32 bits and second into the low 32 bits.
    constructor(first: Float, second: Float) : this(
        first.toRawBits().toLong() shl 32 or (second.toRawBits().toLong() and 0xFFFFFFFF)
    )

    /**
     * Unpacks the high 32 bits as first and the low 32 bits as second.
     */
    override fun toString(): String =
        "(${Float.fromBits((packedValue shr 32).toInt())}, ${Float.fromBits((packedValue and 0xFFFFFFFF).toInt())})"
}
