/*
 * Contract for reporting completed purchases, either from a prepared Product or from a payment
 * type plus Tariff; the purchase details argument is optional and defaults to null.
 */
package ru.lorrevio.client.v2.analytics

import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff

interface PurchaseAnalyticsEndpoint {

    data class Product(val paymentType: String, val price: String, val priceValue: Double,
                       val currency: String, val volume: Long, val type: ContentTypeParamValue,
                       val productOriginalJson: String)

    fun sendPurchaseEvent(product: Product, purchase: AnalyticsManager.PurchaseInfo? = null)

    fun sendPurchaseEvent(paymentType: String, tariff: Tariff, purchase: AnalyticsManager.PurchaseInfo? = null)
}
