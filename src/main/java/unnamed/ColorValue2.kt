package unnamed

/**
 * An immutable color value in the ARGB format encoded into a 32-bit signed integer.
 * Each component (alpha, red, green, blue) is made up of 8 bits and ranges between 0..255.
 *
 * @param value The ARGB color value represented as a 32-bit integer.
 */
@JvmInline
value class ColorValue2(val value: Int) {

    /**
     * The alpha component of this ARGB color.
     */
    val alpha: Int
        get() = value ushr 24

    /**
     * The red component of this ARGB color.
     */
    val red: Int
        get() = (value shr 16) and 0xFF

    /**
     * The green component of this ARGB color.
     */
    val green: Int
        get() = (value shr 8) and 0xFF

    /**
     * The blue component of this ARGB color.
     */
    val blue: Int
        get() = value and 0xFF

    override fun toString(): String {
        // toHexString prints negative values (alpha >= 128) in eight digits; padStart only fills
        // shorter output, for example 0x00FF0000 gives "ff0000" and then "00ff0000".
        val hexString = Integer.toHexString(value).padStart(8, '0')
        // The output is always #AARRGGBB in upper case, whatever form the color was parsed from.
        return "#${hexString.uppercase()}"
    }

    companion object {

        /**
         * Constructs a [ColorValue2] instance from the ARGB color components.
         * Each component should be in the range 0..255.
         *
         * @param alpha The alpha component of the color to be constructed, in the range 0..255.
         * @param red The red component of the color to be constructed, in the range 0..255.
         * @param green The green component of the color to be constructed, in the range 0..255.
         * @param blue The blue component of the color to be constructed, in the range 0..255.
         */
        fun fromComponents(
            alpha: Int,
            red: Int,
            green: Int,
            blue: Int,
        ): ColorValue2 = ColorValue2((alpha shl 24) or (red shl 16) or (green shl 8) or blue)

        /**
         * Parse a color string in one of the hex formats "#RGB", "#ARGB",
         * "#RRGGBB" or "#AARRGGBB". The input string *must* start with "#".
         * Formats without alpha are made fully opaque.
         *
         * @param colorString The string representation of the color.
         */
        @Throws(IllegalArgumentException::class, NumberFormatException::class)
        fun parseColor(colorString: String): ColorValue2 {
            if (colorString.isNotEmpty()) {
                if (colorString[0] == '#') {
                    // The length includes '#', so 4, 5, 7 and 9 hold 3, 4, 6 and 8 hex digits.
                    // Digits are not checked here; a non-hex character makes toLong throw
                    // NumberFormatException below.
                    val hex = when (colorString.length) {
                        4 -> {
                            // Assume "#RGB"
                            val charC1 = colorString[1]
                            val charC2 = colorString[2]
                            val charC3 = colorString[3]
                            // Each digit is doubled and alpha is set opaque: "#f0a" becomes
                            // "ffff00aa", which is 0xFFFF00AA.
                            val longColorChars = charArrayOf('f', 'f', charC1, charC1, charC2, charC2, charC3, charC3)
                            String(longColorChars)
                        }
                        5 -> {
                            // Assume "#ARGB"
                            val charC0 = colorString[1]
                            val charC1 = colorString[2]
                            val charC2 = colorString[3]
                            val charC3 = colorString[4]
                            // Each digit is doubled, including alpha: "#8f0a" becomes "88ff00aa".
                            val longColorChars = charArrayOf(charC0, charC0, charC1, charC1, charC2, charC2, charC3, charC3)
                            String(longColorChars)
                        }
                        // Assume "#RRGGBB"
                        7 -> "ff" + colorString.substring(1)
                        // Assume "#AARRGGBB"
                        9 -> colorString.substring(1)
                        else -> {
                            // Any other length lands here; ColorValue2(0) is returned only if
                            // fail() returns.
                            ArgumentErrors.fail("Unknown color $colorString")
                            return ColorValue2(0)
                        }
                    }
                    // Use a long to avoid rollovers on #ffXXXXXX
                    return ColorValue2(hex.toLong(radix = 16).toInt())
                }
                // Reached for a non-empty string that does not start with '#'.
                FormatErrors.fail("Unknown color $colorString")
                return ColorValue2(0)
            }
            // Reached for an empty string.
            ArgumentErrors.fail("Expected color string, actual string is empty")
            return ColorValue2(0)
        }
    }
}
