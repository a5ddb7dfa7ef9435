/*
 * Wraps a raw white-balance mode integer with named constants, and isNotAuto is true for every
 * value except 0.
 */
package unnamed

/**
 * Режим баланса белого
 */
@JvmInline
value class AwbMode(val value: Int) {
    val isNotAuto: Boolean
        get() = value != 0

    companion object {
        val AUTO = AwbMode(0)

        val INCANDESCENT = AwbMode(1)

        val FLUORESCENT = AwbMode(2)

        val WARM_FLUORESCENT = AwbMode(3)

        val DAYLIGHT = AwbMode(6)

        val CLOUDY = AwbMode(5)

        val SHADE = AwbMode(8)

        val TWILIGHT = AwbMode(7)

        /**
         * The list is not in numeric order, since DAYLIGHT 6 comes before CLOUDY 5; findByValue
         * matches by value, so only iteration order depends on it.
         */
        val values =
            listOf(AUTO, INCANDESCENT, DAYLIGHT, CLOUDY, FLUORESCENT, WARM_FLUORESCENT, SHADE, TWILIGHT)

        fun findByValue(value: Int): AwbMode? = values.find { it.value == value }
    }
}
