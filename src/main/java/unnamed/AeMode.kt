/*
 * Wraps a raw auto-exposure mode integer without boxing it, with named constants for 0 through 6
 * and a lookup from the raw number.
 */
package unnamed

/**
 * Режим автоэкспозиции
 */
@JvmInline
value class AeMode(val value: Int) {
    val isOn: Boolean
        get() = value != 0

    companion object {
        val OFF = AeMode(0)

        val ON = AeMode(1)

        val ON_AUTO_FLASH = AeMode(2)

        val ON_ALWAYS_FLASH = AeMode(3)

        val ON_AUTO_FLASH_REDEYE = AeMode(4)

        val MODE_5 = AeMode(5)
        val MODE_6 = AeMode(6)

        val values = listOf(OFF, ON, ON_AUTO_FLASH, ON_ALWAYS_FLASH, ON_AUTO_FLASH_REDEYE, MODE_5, MODE_6)

        /**
         * Returns null for any integer outside the values list, for example 7.
         */
        fun findByValue(value: Int): AeMode? = values.find { it.value == value }
    }
}
