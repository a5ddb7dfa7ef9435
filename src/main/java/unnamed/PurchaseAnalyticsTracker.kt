/*
 * Turns each purchase notification into a "purchase" analytics event. onPurchase maps the payment
 * type and the content type to short labels and marks zero-priced products as trials. logPurchase
 * then sends all six values as event parameters.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue

class PurchaseAnalyticsTracker : PurchaseListener {

    /**
     * Bank cards and SBP both map to "card". Any unlisted string throws IllegalArgumentException,
     * which leaves onPurchase before any event is sent.
     */
    fun mapPaymentMethod(paymentType: String): String = when (paymentType) {
        "BankCards" -> "card"
        "SbpNspk" -> "card"
        "MobileId" -> "phone"
        "GooglePlay" -> "iap"
        else -> throw IllegalArgumentException("Unknown purchase method type")
    }

    fun logPurchase(
        purchaseMethod: String,
        purchaseService: String,
        purchaseType: String,
        volume: Long,
        currency: String,
        price: Double
    ) {
        // The event is built and sent at once; these parameter names are the keys the analytics
        // event carries.
        AnalyticsEvent.Factory("purchase")
            .param("method", purchaseMethod)
            .param("service", purchaseService)
            .param("type", purchaseType)
            .param("volume", volume)
            .param("currency", currency)
            .param("value", price)
            .build()
            .send()
    }

    override fun onPurchase(product: PurchaseListener.ProductInfo, purchase: AnalyticsManager.PurchaseInfo) {
        val method = mapPaymentMethod(product.paymentType)

        // Top-ups and coin purchases share the "coins" label; an unlisted content type throws
        // before anything is logged.
        val service = when (product.type) {
            ContentTypeParamValue.CONTENT_TYPE_COINS -> "coins"
            ContentTypeParamValue.CONTENT_TYPE_VIP -> "vip"
            ContentTypeParamValue.CONTENT_TYPE_FEATURED_PHOTO -> "featured_photo"
            ContentTypeParamValue.CONTENT_TYPE_GIFTS -> "gifts"
            ContentTypeParamValue.CONTENT_TYPE_MAKE_TOP -> "make_top"
            ContentTypeParamValue.CONTENT_TYPE_VIP_GIFT -> "vip_gift"
            ContentTypeParamValue.CONTENT_TYPE_SUPERLIKE -> "superlike"
            ContentTypeParamValue.CONTENT_TYPE_TOPUP -> "coins"
            else -> throw NoWhenBranchMatchedException()
        }

        val type = when (product.priceValue) {
            // Only a price of exactly 0.0 counts as a trial, so 0.01 becomes "paid".
            0.0 -> "trial"
            else -> "paid"
        }

        // The raw price is sent as "value" along with the derived type.
        logPurchase(method, service, type, product.volume, product.currency, product.priceValue)
    }
}
