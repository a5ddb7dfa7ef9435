package unnamed

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/*
 * Price of a Play product: a one-time product's price, or for a subscription the price of the
 * last pricing phase of its first offer (the recurring price after any trial or intro phase).
 */

private fun ProductDetails.recurringPhase(): ProductDetails.PricingPhase? =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()

fun ProductDetails.getFormattedPrice(): String =
    oneTimePurchaseOfferDetails?.formattedPrice ?: recurringPhase()?.formattedPrice.orEmpty()

fun ProductDetails.getPriceAmountMicros(): Long =
    oneTimePurchaseOfferDetails?.priceAmountMicros ?: recurringPhase()?.priceAmountMicros ?: 0L

fun ProductDetails.getPriceCurrencyCode(): String =
    oneTimePurchaseOfferDetails?.priceCurrencyCode ?: recurringPhase()?.priceCurrencyCode.orEmpty()

/** The product bought (the app buys one product per purchase). */
fun Purchase.getProductId(): String = products.first()
