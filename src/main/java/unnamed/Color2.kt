/*
 * Packs a color into one 64-bit value whose low 6 bits pick a color space and whose other bits
 * hold the components, and decodes them on every read. When those 6 bits are zero, the color is
 * four 8-bit channels: alpha in the top byte, then red, green and blue below it. Otherwise red,
 * green and blue are 16-bit half floats in bits 48–63, 32–47 and 16–31, and alpha is a 10-bit
 * field in bits 6–15. Each component getter tests the 6-bit id first and takes the matching
 * branch, and copy rebuilds a value through ColorFactory.fromComponents in the same space.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.d
import androidx.compose.ui.graphics.colorspace.e

/**
 * Equality compares the raw ULong bits, so the same visible color stored in two different spaces
 * compares unequal.
 */
@Immutable
@kotlin.jvm.JvmInline
value class Color2(
    val value: ULong
) {
    val alpha: Float
        get() {
            // In the 8-bit layout alpha is divided by 255 (0xFF gives 1.0); otherwise the 10-bit
            // field is divided by 1023 (0x3FF gives 1.0, 512 gives about 0.5005).
            return if ((this.value and 0x3fUL) == 0UL) {
                ((this.value shr 56) and 0xffUL).toFloat() / 255.0f
            } else {
                ((this.value shr 6) and 0x3ffUL).toFloat() / 1023.0f
            }
        }

    // The red component of the color in its own color space.
    val red: Float
        get() {
            if ((this.value and 0x3fUL) == 0UL) {
                return ((this.value shr 48) and 0xffUL).toFloat() / 255.0f
            } else {
                // Non-sRGB components are stored as 16-bit half floats.
                val half = ((this.value shr 48) and 0xffffUL).toShort().toInt()
                // toShort().toInt() sign-extends the half, so the exponent is read after masking
                // back to 16 bits, and sign keeps only bit 15.
                val sign = half and 0x8000
                var exponent = ((half and 0xffff) ushr 10) and 0x1f
                val mantissa = half and 0x3ff
                var outMantissa: Int
                // A zero exponent means either signed zero or a subnormal half, and neither can be
                // rebiased like a normal number.
                if (exponent == 0) {
                    if (mantissa != 0) {
                        // Subnormal halves are rebuilt by placing the mantissa into a float's bits
                        // and subtracting the offset from Float16Utils, then the sign is applied
                        // separately.
                        val denormal = Float.fromBits(mantissa + 0x3f000000) - Float16Utils.denormalOffset()
                        return if (sign == 0) denormal else -denormal
                    }
                    // A zero mantissa with a zero exponent keeps only the sign, giving +0.0 or
                    // -0.0.
                    outMantissa = 0
                } else {
                    // Widens the 10-bit half mantissa to the float's 23-bit mantissa by shifting
                    // it into the high bits.
                    outMantissa = mantissa shl 13
                    if (exponent == 31) {
                        // Exponent 31 marks infinity or NaN in a half, which maps to the all-ones
                        // float exponent 255.
                        exponent = 255
                        if (outMantissa != 0) {
                            // Sets the top mantissa bit so that a NaN stays a NaN after widening.
                            outMantissa = outMantissa or 0x400000
                        }
                    } else {
                        // Rebiases from the half bias 15 to the float bias 127; for example, half
                        // 0x3C00 has exponent 15, which becomes 127.
                        exponent += 112
                    }
                }
                // The sign bit moves from bit 15 to bit 31; for example, 0x3C00 becomes
                // 0x3F800000, which is 1.0f.
                return Float.fromBits((exponent shl 23) or (sign shl 16) or outMantissa)
            }
        }

    // The green component of the color in its own color space.
    val green: Float
        get() {
            if ((this.value and 0x3fUL) == 0UL) {
                return ((this.value shr 40) and 0xffUL).toFloat() / 255.0f
            } else {
                // Non-sRGB components are stored as 16-bit half floats.
                val half = ((this.value shr 32) and 0xffffUL).toShort().toInt()
                // Same half-float decoding as red, applied to bits 32–47.
                val sign = half and 0x8000
                var exponent = ((half and 0xffff) ushr 10) and 0x1f
                val mantissa = half and 0x3ff
                var outMantissa: Int
                if (exponent == 0) {
                    if (mantissa != 0) {
                        val denormal = Float.fromBits(mantissa + 0x3f000000) - Float16Utils.denormalOffset()
                        return if (sign == 0) denormal else -denormal
                    }
                    outMantissa = 0
                } else {
                    outMantissa = mantissa shl 13
                    if (exponent == 31) {
                        exponent = 255
                        if (outMantissa != 0) {
                            outMantissa = outMantissa or 0x400000
                        }
                    } else {
                        exponent += 112
                    }
                }
                return Float.fromBits((exponent shl 23) or (sign shl 16) or outMantissa)
            }
        }

    val blue: Float
        get() {
            if ((this.value and 0x3fUL) == 0UL) {
                // In the 8-bit layout, blue is bits 32–39.
                return ((value shr 32) and 0xffUL).toFloat() / 255.0f
            } else {
                // Non-sRGB components are stored as 16-bit half floats.
                val half = ((value shr 16) and 0xffffUL).toShort().toInt()
                // Same half-float decoding as red, applied to bits 16–31.
                val sign = half and 0x8000
                var exponent = ((half and 0xffff) ushr 10) and 0x1f
                val mantissa = half and 0x3ff
                var outMantissa: Int
                if (exponent == 0) {
                    if (mantissa != 0) {
                        val denormal = Float.fromBits(mantissa + 0x3f000000) - Float16Utils.denormalOffset()
                        return if (sign == 0) denormal else -denormal
                    }
                    outMantissa = 0
                } else {
                    outMantissa = mantissa shl 13
                    if (exponent == 31) {
                        exponent = 255
                        if (outMantissa != 0) {
                            outMantissa = outMantissa or 0x400000
                        }
                    } else {
                        exponent += 112
                    }
                }
                return Float.fromBits((exponent shl 23) or (sign shl 16) or outMantissa)
            }
        }

    // The ColorSpace of the color.
    val colorSpace: ColorSpace
        get() = e.a.p()[(this.value and 0x3fUL).toInt()]

    /**
     * Returns a copy of this color in the same color space, with the given alpha,
     * red, green or blue components replaced.
     */
    fun copy(
        alpha: Float = this.alpha,
        red: Float = this.red,
        green: Float = this.green,
        blue: Float = this.blue,
    ): Color2 = ColorFactory.fromComponents(
        red = red,
        green = green,
        blue = blue,
        alpha = alpha,
        colorSpace = this.colorSpace
    )

    fun convert(colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Color2 =
        d.i(this.colorSpace, colorSpace, 0, 2, null).a(this)

    /**
     * Prints red, green, blue, then alpha, which differs from the alpha-first parameter order of
     * copy.
     */
    override fun toString(): String {
        val alpha: Float
        val red: Float
        val green: Float
        val blue: Float
        val colorSpace: String

        alpha = this.alpha
        red = this.red
        green = this.green
        blue = this.blue
        colorSpace = this.colorSpace.h()

        return "Color($red, $green, $blue, $alpha, $colorSpace)"
    }

    companion object {
        /**
         * The ARGB literals are Long because values such as 0xFF000000 exceed the Int range.
         */
        val Black: Color2 = ColorFactory.fromArgb(0xFF000000)
        val DarkGray: Color2 = ColorFactory.fromArgb(0xFF444444)
        val Gray: Color2 = ColorFactory.fromArgb(0xFF888888)
        val LightGray: Color2 = ColorFactory.fromArgb(0xFFCCCCCC)
        val White: Color2 = ColorFactory.fromArgb(0xFFFFFFFF)
        val Red: Color2 = ColorFactory.fromArgb(0xFFFF0000)
        val Green: Color2 = ColorFactory.fromArgb(0xFF00FF00)
        val Blue: Color2 = ColorFactory.fromArgb(0xFF0000FF)
        val Yellow: Color2 = ColorFactory.fromArgb(0xFFFFFF00)
        val Cyan: Color2 = ColorFactory.fromArgb(0xFF00FFFF)
        val Magenta: Color2 = ColorFactory.fromArgb(0xFFFF00FF)
        /**
         * ARGB 0 makes every channel, including alpha, zero.
         */
        val Transparent: Color2 = ColorFactory.fromArgbInt(0)
        val Unspecified: Color2 = ColorFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, e.a.C())
    }
}
