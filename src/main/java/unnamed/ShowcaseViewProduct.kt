/*
 * Holds the display data of one showcase product: amount, cost, formatted price, payment type, and
 * optional trial and tariff details. Most fields have defaults, so callers pass only what a
 * product has.
 */
package unnamed

import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct

open class ShowcaseViewProduct(
    val id: String?,
    val amount: Int,
    val cost: Double,
    val internalCurrency: Boolean,
    val price: String,
    val paymentType: ShowcaseProduct.PaymentType,
    val profit: Int = 0,
    val description: String? = null,
    val trialDays: Int? = null,
    val popular: Boolean = false,
    val tariffType: ITariff.Type? = null,
    val offeredAmount: Boolean = false,
    val trialPrice: String? = null,
    val paymentFlowDescription: String?,
    /** The profit of the next offer; no mapper gives one yet, so it stays null. */
    val nextProfit: Int? = null
) {
    /**
     * A null trialDays counts as zero, so null or 0 gives false and 7 gives true.
     */
    fun hasTrialDays(): Boolean {
        return (trialDays ?: 0) > 0
    }

    override fun toString(): String {
        // Includes only amount and price.
        return "ShowcaseViewProduct for amount of '" + amount + "' for '" + price + "'"
    }
}
