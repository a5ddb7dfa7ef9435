/*
 * Pairs a value with a Denomination so it can be shown as the number followed by the resolved unit
 * text, using either a given Context or LocalContext inside composition.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

abstract class Quantitative<T>(val value: T,
                               private val denomination: Denomination) {

    @get:Composable
    val denominationValue
        get() = denomination.resolve(LocalContext.current)

    open fun formattedValue() = value.toString()

    // a non-breaking space keeps the number and its unit together
    fun formattedValue(using: Context) = "${formattedValue()}\u00A0${denomination.resolve(using)}"

    @get:Composable
    val readableValue
        get() = formattedValue(LocalContext.current)

    /**
     * The count itself is passed to the denomination, so the unit text can depend on the number.
     */
    class IntegerQuantitative(value: Int) : Quantitative<Int>(value, Denomination.Count(value))

    class CurrencyQuantitative(value: Double,
                               val currencyCode: String,
                               private val useNormalization: Boolean = true)
        : Quantitative<Double>(value, Denomination.Currency(currencyCode)) {

        override fun formattedValue(): String = if (useNormalization) {
            normalizedValue()
        } else super.formattedValue()

        // Values with no fractional part go through NumberRounding.roundToWhole, while a value
        // such as 5.25 uses Double.toString unchanged.
        fun normalizedValue() = if ((value % 1.0) == 0.0) NumberRounding.roundToWhole(value).toString() else value.toString()
    }
}
