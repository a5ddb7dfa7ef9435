package unnamed

import android.content.Context
import ru.lorrevio.client.R

/**
 * The unit a Quantitative value is shown with: a count of days (product durations, the days left
 * of a chat's auto-delete timer), or a currency's symbol.
 */
sealed class Denomination {

    abstract fun resolve(context: Context): String

    /** The word "day" in the plural form that fits [count]. */
    class Count(private val count: Int) : Denomination() {
        override fun resolve(context: Context): String =
            context.resources.getQuantityString(R.plurals.denomination_days, count)
    }

    /** The currency's code or symbol as given (for example "\u20bd"). */
    class Currency(private val currencyCode: String) : Denomination() {
        override fun resolve(context: Context): String = currencyCode
    }
}
