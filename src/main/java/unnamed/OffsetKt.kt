package unnamed

// Packs x into the high and y into the low 32 bits.
inline fun Offset(x: Float, y: Float): Offset =
    Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

/**
 * Each axis is interpolated separately with the same fraction.
 */
fun lerp(start: Offset, stop: Offset, fraction: Float): Offset =
    Offset(
        lerp(start.x, stop.x, fraction),
        lerp(start.y, stop.y, fraction)
    )
