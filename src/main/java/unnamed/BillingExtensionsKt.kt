/*
 * Extensions on Play Billing types that read price data the same way for one-time and subscription
 * products, format a BillingResult for logs and set an account id inside a builder chain. The
 * price readers branch on productType: INAPP reads oneTimePurchaseOfferDetails, SUBS goes through
 * getSubscriptionPricingPhase, and any other type logs a warning and falls back to null or zero.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import ru.lorrevio.client.billing.BillingLogger

/**
 * @return the first pricing phase of the first subscription offer, or null if it is unavailable
 */
fun ProductDetails.getSubscriptionPricingPhase(): ProductDetails.PricingPhase? {
    return if(this.productType == BillingClient.ProductType.SUBS) {
        // A null at any step (no offer list, an empty offer list or an empty phase list) sends the
        // elvis into the run block, so every null result is logged.
        this.subscriptionOfferDetails?.let { offers ->
            offers.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        } ?: run {
            BillingLogger(null).logWarning("Subs offers details unavailable " + this.subscriptionOfferDetails)
            null
        }
    } else {
        BillingLogger(null).logWarning("Wrong product type! " + this.productType)
        null
    }
}

/**
 * Only unknown types give null here; in the INAPP and SUBS branches the !! throws
 * NullPointerException when offer details or a pricing phase are missing.
 */
fun ProductDetails.getPriceCurrencyCode2(): String? {
    return when(this.productType) {
        BillingClient.ProductType.INAPP -> {
            this.oneTimePurchaseOfferDetails!!.priceCurrencyCode
        }
        BillingClient.ProductType.SUBS -> {
            this.getSubscriptionPricingPhase()!!.priceCurrencyCode
        }
        else -> {
            BillingLogger(null).logWarning("Wrong product type! " + this.productType)
            null
        }
    }
}

/**
 * Takes the first listed product and throws IndexOutOfBoundsException if the purchase lists none.
 */
fun Purchase.getProductId(): String {
    return this.products[0]
}

fun ProductDetails.getFormattedPrice2(): String? {
    return when(this.productType) {
        BillingClient.ProductType.INAPP -> {
            this.oneTimePurchaseOfferDetails!!.formattedPrice
        }
        BillingClient.ProductType.SUBS -> {
            this.getSubscriptionPricingPhase()!!.formattedPrice
        }
        else -> {
            BillingLogger(null).logWarning("Wrong product type! " + this.productType)
            null
        }
    }
}

fun ProductDetails.getPriceAmountMicros2(): Long {
    return when(this.productType) {
        BillingClient.ProductType.INAPP -> {
            this.oneTimePurchaseOfferDetails!!.priceAmountMicros
        }
        BillingClient.ProductType.SUBS -> {
            this.getSubscriptionPricingPhase()!!.priceAmountMicros
        }
        else ->  {
            BillingLogger(null).logWarning("Wrong product type! " + this.productType)
            // Falls back to 0L rather than null because the return type is a non-null Long.
            0L
        }
    }
}

/**
 * Example: responseCode OK with message done gives OK: 'done', and a code of 3 gives NOT OK[3]:
 * 'done'.
 */
fun BillingResult.toDebugString() = "${if(this.responseCode == BillingClient.BillingResponseCode.OK)
    "OK" else "NOT OK[${this.responseCode}]"}: '${this.debugMessage}'"

/**
 * Mutates this builder and returns it, so the call can sit in the middle of a builder chain.
 */
fun BillingFlowParams.Builder.withObfuscatedAccountId(id: String): BillingFlowParams.Builder {
    this.setObfuscatedAccountId(id)
    return this
}
