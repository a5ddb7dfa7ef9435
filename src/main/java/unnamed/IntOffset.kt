package unnamed

import androidx.compose.runtime.Immutable

/**
 * [IntOffset] holds two integer coordinates corresponding to the horizontal and vertical
 * position
 */
@Immutable
@kotlin.jvm.JvmInline
value class IntOffset(
    /**
     * The bit representation of the [IntOffset]. The upper 32 bits represent the x coordinate and
     * the lower 32 bits represent the y coordinate
     */
    @PublishedApi
    internal val packedValue: Long
) {

    /**
     * The x coordinate component of an offset in the int coordinate space
     */
    val x: Int
        get() = (packedValue shr 32).toInt()

    /**
     * The y coordinate component of an offset in the int coordinate space
     */
    val y: Int
        get() = (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * Subtraction operator.
     */
    operator fun minus(other: IntOffset): IntOffset =
        IntOffset(((x - other.x).toLong() shl 32) or ((y - other.y).toLong() and 0xFFFFFFFFL))

    /**
     * Addition operator.
     */
    operator fun plus(other: IntOffset): IntOffset =
        IntOffset(((x + other.x).toLong() shl 32) or ((y + other.y).toLong() and 0xFFFFFFFFL))

    /**
     * Unary negation operator.
     *
     * Returns an offset with the coordinates negated.
     *
     * If the [IntOffset] was used to represent a location, this would return a location
     * pointing the opposite direction.
     */
    operator fun unaryMinus(): IntOffset =
        IntOffset(((-y).toLong() and 0xFFFFFFFFL) or ((-x).toLong() shl 32))

    /**
     * Returns a copy of this offset with the given coordinates.
     */
    fun copy(
        x: Int = this.x,
        y: Int = this.y
    ): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))

    /**
     * Coordinates are signed. Packed value -1L prints as (-1, -1).
     */
    override fun toString(): String = "($x, $y)"

    /**
     * x fills the upper 32 bits. y is masked to 32 bits so a negative y can't sign-extend over x.
     * MAX packs Int.MAX_VALUE in both halves, 0x7FFFFFFF_7FFFFFFF.
     */
    companion object {
        /**
         * All bits zero means x and y are both 0.
         */
        val ZERO = IntOffset(0L)

        /**
         * A offset with the value corresponding to the maximum possible value
         * of int
         */
        val MAX: IntOffset = IntOffset(9223372034707292159L)
    }
}
