package unnamed

/**
 * Multiplies each component of this [PackedVector] by the matching component of [scaleFactor].
 */
fun PackedVector.times(scaleFactor: PackedScaleFactor): PackedVector {
    // High 32 bits hold x as float bits; low 32 bits hold y.
    val x = Float.fromBits((packedValue shr 32).toInt()) *
        Float.fromBits((scaleFactor.packedValue shr 32).toInt())
    val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) *
        Float.fromBits((scaleFactor.packedValue and 0xFFFFFFFFL).toInt())
    // y is masked so its sign extension cannot overwrite the x bits.
    return PackedVector((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
}

/**
 * Same product with the operands swapped.
 */
fun PackedScaleFactor.times(size: PackedVector): PackedVector = size.times(this)
