package unnamed

import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import kotlin.math.sqrt

/**
 * A two-dimensional offset whose x and y components are packed into one [Long]:
 * the bits of x in the upper 32 bits and the bits of y in the lower 32 bits.
 */
@Immutable
@JvmInline
value class Offset (
        @PublishedApi
        internal val packedValue: Long
) {

    /**
     * √( x<sup>2</sup> + y<sup>2</sup> )
     */
    fun getDistance(): Float {
        // x occupies the upper 32 bits, y the lower 32.
        val x = Float.fromBits((packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xffffffffL).toInt())
        // Components large enough to overflow when squared give an infinite distance; (3, 4) gives
        // 5.
        return sqrt(x * x + y * y)
    }

    /**
     * x<sup>2</sup> + y<sup>2</sup>
     */
    fun getDistanceSquared(): Float {
        val x = Float.fromBits((packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xffffffffL).toInt())
        return x * x + y * y
    }

    /**
     * Returns the component of the offset in the x direction
     */
    inline val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Returns the component of the offset in the y direction
     */
    inline val y: Float
        get() {
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

    companion object {
        /**
         * An offset with zero magnitude
         */
        val Zero: Offset = Offset(0L)

        /**
         * An offset with infinite x and y components
         */
        val Infinite: Offset = Offset(0x7f8000007f800000L)

        /**
         * An offset with unspecified (NaN) x and y components.
         */
        val Unspecified: Offset = Offset(0x7fc000007fc00000L)
    }

    /**
     * Divide both dimensions of the [Offset] by a scalar [operand] and return the result as a [Offset]
     */
    inline operator fun div(operand: Float): Offset {
        // Dividing by zero yields infinite or NaN components rather than throwing.
        val newX = x / operand
        val newY = y / operand
        // y's bits are masked before the OR because a negative y sign-extends: -1f becomes
        // 0xFFFFFFFFBF800000 and would overwrite x.
        return Offset((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    /**
     * Multiply both dimensions of the [Offset] by a scalar [operand] and return the result as a [Offset]
     */
    operator fun times(operand: Float): Offset {
        val newX = x * operand
        val newY = y * operand
        return Offset((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    /**
     * Subtract the dimensions of this [Offset] by the dimensions of [other] and return the result as a [Offset]
     */
    inline operator fun minus(other: Offset): Offset {
        val newX = x - other.x
        val newY = y - other.y
        return Offset((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    /**
     * Add the dimensions of this [Offset] with the dimensions of [other] and return the result as a [Offset]
     */
    inline operator fun plus(other: Offset): Offset {
        val newX = x + other.x
        val newY = y + other.y
        return Offset((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    /**
     * Returns an [Offset] with the given [x] and [y], defaulting to the values of `this` [Offset]
     */
    fun copy(x: Float = this.x, y: Float = this.y): Offset =
        Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    /**
     * Only this one NaN bit pattern prints as Unspecified; other NaNs print as numbers.
     */
    override fun toString(): String =
        // The sign bits are masked out before comparing with the unspecified value
        if ((packedValue and 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            "Offset.Unspecified"
        } else {
            "Offset(${FloatFormatting.toStringAsFixed(x, 1)}, ${FloatFormatting.toStringAsFixed(y, 1)})"
        }
}
