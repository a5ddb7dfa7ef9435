/*
 * Callback notified of a completed purchase. It receives a Product describing payment type, price
 * as text and as a number, currency, volume and content type, together with the analytics purchase
 * info.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue

interface PurchaseListener {
    data class Product(
        val paymentType: String,
        val price: String,
        val priceValue: Double,
        val currency: String,
        val volume: Long,
        val type: ContentTypeParamValue
    )

    fun onPurchase(product: Product, purchase: AnalyticsManager.PurchaseInfo)
}
