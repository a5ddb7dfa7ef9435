/*
 * Describes a linear gradient by its colors, optional stops, start and end points and tile mode,
 * and builds a Shader from these for a given size. createShader replaces each coordinate equal to
 * positive infinity with the matching size dimension, repacks the points and passes them to
 * linearGradient. equals, hashCode and toString treat the brush as a value.
 */
package unnamed

import android.graphics.Shader

/**
 * start, end and the size passed to createShader each pack two float bit patterns into one Long: x
 * in the high 32 bits and y in the low 32.
 */
internal class LinearGradientBrush(
    val colors: List<Color2>,
    val stops: List<Float>?,
    val start: Long,
    val end: Long,
    val tileMode: Int,
) : Brush() {
    override fun createShader(size: Long): Shader {
        // With a size width of 300 and a start x of positive infinity, widthOffset becomes 300; a
        // finite x, or negative infinity, is kept as it is.
        val widthOffset = java.lang.Float.intBitsToFloat(
            (if (java.lang.Float.intBitsToFloat(start.shr(32).toInt()) == Float.POSITIVE_INFINITY) {
                size.shr(32)
            } else {
                start.shr(32)
            }).toInt()
        )
        val heightOffset = java.lang.Float.intBitsToFloat(
            (if (java.lang.Float.intBitsToFloat((start and 0xffffffffL).toInt()) == Float.POSITIVE_INFINITY) {
                size and 0xffffffffL
            } else {
                start and 0xffffffffL
            }).toInt()
        )
        val widthOffset2 = java.lang.Float.intBitsToFloat(
            (if (java.lang.Float.intBitsToFloat(end.shr(32).toInt()) == Float.POSITIVE_INFINITY) {
                size.shr(32)
            } else {
                end.shr(32)
            }).toInt()
        )
        val heightOffset2 = java.lang.Float.intBitsToFloat(
            (if (java.lang.Float.intBitsToFloat((end and 0xffffffffL).toInt()) == Float.POSITIVE_INFINITY) {
                size and 0xffffffffL
            } else {
                end and 0xffffffffL
            }).toInt()
        )
        val startOffset = Offset.constructorImpl(
            (java.lang.Float.floatToRawIntBits(widthOffset).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(heightOffset).toLong() and 0xffffffffL)
        )
        // The operands are ORed in the reverse order, but the layout is the same: x high, y low.
        val endOffset = Offset.constructorImpl(
            (java.lang.Float.floatToRawIntBits(heightOffset2).toLong() and 0xffffffffL) or
                (java.lang.Float.floatToRawIntBits(widthOffset2).toLong() shl 32)
        )
        return linearGradient(startOffset, endOffset, colors, stops, tileMode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientBrush) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (!Offset.equalsImpl0(start, other.start)) return false
        if (!Offset.equalsImpl0(end, other.end)) return false
        if (!TileModeUtil.equalsImpl(tileMode, other.tileMode)) return false

        return true
    }

    /**
     * Uses the same five fields as equals, so equal brushes hash alike; a null stops list
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + stops.hashCode()
        result = 31 * result + Offset.hashCodeImpl(start)
        result = 31 * result + Offset.hashCodeImpl(end)
        result = 31 * result + TileModeUtil.hashCodeImpl(tileMode)
        return result
    }

    /**
     * As a worked case for the check below, an offset of (0, 0) leaves both sign bits clear after
     * the subtraction and is printed. An infinite x yields 0xFFFFFFFF7F7FFFFF, whose top bit is
     * set, so start is omitted.
     */
    override fun toString(): String {
        // true when both packed coordinates are finite
        val start =
            if (((((this.start and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and
                    0x8000000080000000uL.toLong()) == 0L
            ) {
                "start=${Offset.toStringImpl(this.start)}, "
            } else {
                ""
            }

        val end =
            if (((((this.end and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and
                    0x8000000080000000uL.toLong()) == 0L
            ) {
                "end=${Offset.toStringImpl(this.end)}, "
            } else {
                ""
            }
        return "LinearGradient(colors=$colors, stops=$stops, ${start}${end}tileMode=${
            TileModeUtil.toStringImpl(
                tileMode
            )
        })"
    }
}
