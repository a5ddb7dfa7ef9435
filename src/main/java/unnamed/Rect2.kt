package unnamed

import androidx.compose.ui.geometry.Size
import kotlin.math.max
import kotlin.math.min

/**
 * Holds 4 floating-point coordinates for a rectangle.
 *
 *
 * The rectangle is represented by the coordinates of its 4 edges (left, top, right bottom).
 * The order of the coordinates is assumed to be such that left <= right  and top <= bottom;
 * the validity of the rectangle can be checked with [isEmpty].
 *
 * The top-left corner of the screen is assumed to be the origin of the coordinate system,
 * and coordinates along the x axis extend towards the right and coordinates along the
 * y axis extend towards the bottom.
 *
 * @property left The offset of the left side of this rectangle from the y axis
 * @property top The offset of the top side of this rectangle from the x axis
 * @property right The offset of the right side of this rectangle from the y axis
 * @property bottom The offset of the bottom side of this rectangle from the x axis
 */
data class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    /**
     * Returns true if the point specified is within the rectangle.
     * The point is packed as x in the high 32 bits and y in the low 32 bits.
     */
    fun contains(offset: Long): Boolean {
        // Only the low 32 bits survive toInt, so the sign bits that arithmetic shr brings in do
        // not affect x.
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        // Left and top edges are inclusive, right and bottom exclusive, so a point on the right or
        // bottom edge is outside. An empty rectangle never contains a point, and NaN coordinates
        // always give false.
        return x >= left && x < right && y >= top && y < bottom
    }

    /**
     * The distance between the upper-left corner and the lower-right corner of this rectangle.
     */
    val size: Size
        get() {
            // An inverted rectangle gives a negative width or height here, and it is packed as is.
            val width = right - left
            val height = bottom - top
            // Size packs width in the high 32 bits and height in the low 32 bits.
            return Size(width, height)
        }

    /**
     * Whether this rectangle encloses a non-zero area. Negative areas are considered empty.
     */
    val isEmpty: Boolean get() = left >= right || top >= bottom

    /**
     * The offset to the intersection point of the y axis and the top edge of the rectangle
     */
    val topCenter: Offset
        get() {
            // This is the midpoint of the horizontal edges. For example, left 10 and right 30 give
            // x = 10 + 20 / 2 = 20.
            val x = left + (right - left) / 2.0f
            return Offset((x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
        }

    /**
     * The offset to the intersection point of the y axis and the bottom edge of the rectangle
     */
    val bottomCenter: Offset
        get() {
            val x = left + (right - left) / 2.0f
            return Offset((x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
        }

    /**
     * The offset to the point halfway between the upper-left corner and the lower-right corner of
     * this rectangle.
     */
    val center: Offset
        get() {
            // For example, Rect2(0f, 0f, 10f, 4f) has its center at (5, 2).
            val x = left + (right - left) / 2.0f
            val y = top + (bottom - top) / 2.0f
            return Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }

    /**
     * The offset to the intersection of the top and left edges of the rectangle
     */
    val topLeft: Offset
        get() = Offset((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))

    /**
     * The offset to the intersection of the top and right edges of the rectangle
     */
    val topRight: Offset
        get() = Offset((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))

    /**
     * The offset to the intersection of the bottom and left edges of the rectangle
     */
    val bottomLeft: Offset
        get() = Offset((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))

    /**
     * The offset to the intersection of the bottom and right edges of the rectangle
     */
    val bottomRight: Offset
        get() = Offset((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))

    /**
     * Returns a new rectangle translated by the given offset, packed as x in the high
     * 32 bits and y in the low 32 bits.
     *
     * To translate by separate x and y coordinates, see the other [translate].
     */
    fun translate(offset: Long): Rect2 {
        // The offset is unpacked the same way as in contains: x from the high bits, y from the low
        // bits.
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        return Rect2(left + x, top + y, right + x, bottom + y)
    }

    /**
     * Returns a new rectangle translated by the given offset.
     */
    fun translate(translateX: Float, translateY: Float): Rect2 = Rect2(
        this.left + translateX, this.top + translateY,
        this.right + translateX, this.bottom + translateY
    )

    /**
     * Returns a new rectangle that is the intersection of the given
     * rectangle and this rectangle. The two rectangles must overlap
     * for this to be meaningful. If the two rectangles do not overlap,
     * then the resulting Rect will have a negative width or height.
     */
    fun intersect(other: Rect2): Rect2 = Rect2(
        max(left, other.left),
        max(top, other.top),
        min(right, other.right),
        min(bottom, other.bottom)
    )

    /*
        If the two rectangles do not overlap, then the resulting width and or height values will be negative.
     */
    fun intersect(left: Float, top: Float, right: Float, bottom: Float): Rect2 = Rect2(
        max(this.left, left), max(this.top, top),
        min(this.right, right), min(this.bottom, bottom)
    )

    /**
     * Test whether this rectangle and another rectangle overlap
     *
     * @param other The rectangle that could overlap this rectangle
     */
    fun overlaps(other: Rect2): Boolean = (this.left < other.right && other.left < this.right
        && this.top < other.bottom && other.top < this.bottom)

    override fun toString(): String {
        return "Rect.fromLTRB(${left.toStringAsFixed(1)}, ${top.toStringAsFixed(1)}, " +
            "${right.toStringAsFixed(1)}, ${bottom.toStringAsFixed(1)})"
    }

    companion object {
        /**
         * All edges are 0, so isEmpty is true for this value.
         */
        val zero: Rect2 = Rect2(0f, 0f, 0f, 0f)
    }
}

/** The value with [digits] decimals, as Rect2.toString prints its edges. */
private fun Float.toStringAsFixed(digits: Int): String = FloatFormatting.toStringAsFixed(this, digits)
