package unnamed

import kotlin.math.roundToLong

/**
 * Rounding of amounts for display (Quantitative.CurrencyQuantitative prints whole prices without
 * their ".0").
 */
object NumberRounding {

    /** The nearest whole number: 5.0 gives 5, 5.5 gives 6. */
    fun roundToWhole(value: Double): Long = value.roundToLong()
}
