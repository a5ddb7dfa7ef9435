package unnamed

/**
 * Scale factors for resizing a source size ([srcSize]) to a destination size ([dstSize]).
 * Sizes are packed: the width's float bits in the high 32 bits, the height's in the low 32 bits.
 *
 * [fitScale] takes the smaller of the two axis ratios, so the source fits inside the destination.
 * [coverScale] takes the larger one, so the source covers the destination.
 */
fun fitScale(srcSize: Long, dstSize: Long): Float = minScaleFactor(srcSize, dstSize)

fun coverScale(srcSize: Long, dstSize: Long): Float = maxScaleFactor(srcSize, dstSize)

fun minScaleFactor(srcSize: Long, dstSize: Long): Float {
    // For a 200×100 source into 100×100: scaleX is 0.5 and scaleY is 1.0, so fit gives 0.5 and
    // cover gives 1.0.
    val scaleX = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
    // A zero source side divides by zero, giving Infinity or NaN rather than throwing.
    val scaleY = Float.fromBits((dstSize and 0xFFFFFFFFL).toInt()) / Float.fromBits((srcSize and 0xFFFFFFFFL).toInt())
    return minOf(scaleX, scaleY)
}

fun maxScaleFactor(srcSize: Long, dstSize: Long): Float {
    val scaleX = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
    val scaleY = Float.fromBits((dstSize and 0xFFFFFFFFL).toInt()) / Float.fromBits((srcSize and 0xFFFFFFFFL).toInt())
    return maxOf(scaleX, scaleY)
}
