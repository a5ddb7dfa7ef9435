/*
 * Maps both purchase overloads onto one AppsFlyer event, sent under the PURCHASE name and carrying
 * price, currency and content type.
 */
package ru.lorrevio.client.v2.analytics.appsflyer

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.PurchaseAnalyticsEndpoint
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff

class AppsFlyerPurchaseEndpoint @Inject constructor() : PurchaseAnalyticsEndpoint {

    /**
     * The price is passed on as the given string and is not parsed.
     */
    fun logPurchaseEvent(price : String, currency : String, contentType: ContentTypeParamValue) {
        AppsFlyerEvent.Builder(EventName.PURCHASE.eventName)
                .addBrand(0)
                .addBrand(27)
                .addParam(PurchaseParamName.PRICE.paramName, price)
                .addParam(PurchaseParamName.CURRENCY.paramName, currency)
                .addParam(PurchaseParamName.CONTENT_TYPE.paramName, contentType)
                .build()
                .send()
    }

    override fun sendPurchaseEvent(paymentType: String, tariff: Tariff, purchase: AnalyticsManager.PurchaseInfo?) {
        // Only the exact type "inapp" counts as coins; every other tariff type is reported as VIP.
        val contentType = if (tariff.type == "inapp") ContentTypeParamValue.CONTENT_TYPE_COINS else ContentTypeParamValue.CONTENT_TYPE_VIP
        val price = tariff.price
        val currency = tariff.currency
        logPurchaseEvent(price, currency, contentType)
    }

    override fun sendPurchaseEvent(product: PurchaseAnalyticsEndpoint.Product, purchase: AnalyticsManager.PurchaseInfo?) {
        // Takes the Product's string price, currency and prepared content type directly, with no
        // tariff type check.
        logPurchaseEvent(product.price, product.currency, product.type)
    }
}
